/**
 * The outer class is final and declares nothing of its own. All values live in the nested
 * classes styleable, style, string, plurals and id, so callers write R2.styleable.NAME.
 */
public final class R2 {

    // Resource ID constants for Android View components
  public static final class styleable {
    /**
     * ActionBarLayout_android_layout_gravity is declared first but holds 6230, one past
     * ActionBar_titleTextStyle (6229). The ActionBar_ entries below take 6201 to 6229, so
     * declaration order here does not follow value order; find a constant by its name, not by
     * where it sits in the file. Each field in this class is a static final int with a literal
     * initializer, so the compiler copies the number into every class that reads it. After
     * changing a value, recompile all callers, or they keep the old number.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6230;
    /**
     * The ActionBar_ group fills 6201 to 6229 with no gaps, one value per name in name order.
     * background is 6201, and titleTextStyle, the 29th entry, is 6201 + 28 = 6229.
     */
    public static final int ActionBar_background = 6201;
    public static final int ActionBar_backgroundSplit = 6202;
    public static final int ActionBar_backgroundStacked = 6203;
    public static final int ActionBar_contentInsetEnd = 6204;
    public static final int ActionBar_contentInsetEndWithActions = 6205;
    public static final int ActionBar_contentInsetLeft = 6206;
    public static final int ActionBar_contentInsetRight = 6207;
    public static final int ActionBar_contentInsetStart = 6208;
    public static final int ActionBar_contentInsetStartWithNavigation = 6209;
    public static final int ActionBar_customNavigationLayout = 6210;
    public static final int ActionBar_displayOptions = 6211;
    public static final int ActionBar_divider = 6212;
    /**
     * ActionBar_elevation (6213) is a different number from AppBarLayout_elevation (6267),
     * BottomAppBar_elevation (6482) and DrawerLayout_elevation (7152). Each group carries its own
     * constant for a shared suffix, so code must use the constant of the group it reads from.
     */
    public static final int ActionBar_elevation = 6213;
    public static final int ActionBar_height = 6214;
    public static final int ActionBar_hideOnContentScroll = 6215;
    public static final int ActionBar_homeAsUpIndicator = 6216;
    public static final int ActionBar_homeLayout = 6217;
    public static final int ActionBar_icon = 6218;
    public static final int ActionBar_indeterminateProgressStyle = 6219;
    public static final int ActionBar_itemPadding = 6220;
    public static final int ActionBar_logo = 6221;
    public static final int ActionBar_navigationMode = 6222;
    public static final int ActionBar_popupTheme = 6223;
    public static final int ActionBar_progressBarPadding = 6224;
    public static final int ActionBar_progressBarStyle = 6225;
    public static final int ActionBar_subtitle = 6226;
    public static final int ActionBar_subtitleTextStyle = 6227;
    public static final int ActionBar_title = 6228;
    public static final int ActionBar_titleTextStyle = 6229;
    /**
     * ActionMenuItemView has a single entry, 6231, between ActionBarLayout (6230) and the
     * ActionMode_ group that starts at 6232.
     */
    public static final int ActionMenuItemView_android_minWidth = 6231;
    /**
     * ActionMode_ spans 6232 to 6237. Its background, backgroundSplit, height, subtitleTextStyle
     * and titleTextStyle repeat ActionBar_ suffixes under other numbers; for example,
     * ActionMode_height is 6235 against ActionBar_height at 6214.
     */
    public static final int ActionMode_background = 6232;
    public static final int ActionMode_backgroundSplit = 6233;
    public static final int ActionMode_closeItemLayout = 6234;
    public static final int ActionMode_height = 6235;
    public static final int ActionMode_subtitleTextStyle = 6236;
    public static final int ActionMode_titleTextStyle = 6237;
    /**
     * ActivityChooserView_ holds two consecutive values, 6238 and 6239, in name order.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6238;
    public static final int ActivityChooserView_initialActivityCount = 6239;
    /**
     * AddFloatingActionButton_fab_plusIconColor is 6240. The similarly named
     * FloatingActionsMenu_fab_addButtonPlusIconColor further down is 7189, a separate constant.
     */
    public static final int AddFloatingActionButton_fab_plusIconColor = 6240;
    /**
     * AdsAttrs_ covers 6241 to 6243. adSize (6241) and adSizes (6242) differ by one letter and one
     * number, so a typo between them still compiles and yields the neighbouring value.
     */
    public static final int AdsAttrs_adSize = 6241;
    public static final int AdsAttrs_adSizes = 6242;
    public static final int AdsAttrs_adUnitId = 6243;
    /**
     * AlertDialog_ runs 6244 to 6251. android_layout takes the lowest value, 6244, and the rest
     * follow in name order from buttonIconDimen at 6245 to singleChoiceItemLayout at 6251.
     */
    public static final int AlertDialog_android_layout = 6244;
    public static final int AlertDialog_buttonIconDimen = 6245;
    public static final int AlertDialog_buttonPanelSideLayout = 6246;
    public static final int AlertDialog_listItemLayout = 6247;
    public static final int AlertDialog_listLayout = 6248;
    public static final int AlertDialog_multiChoiceItemLayout = 6249;
    public static final int AlertDialog_showTitle = 6250;
    public static final int AlertDialog_singleChoiceItemLayout = 6251;
    /**
     * AnimatedStateListDrawableCompat_ holds 6252 to 6257 in the order dither, visible,
     * variablePadding, constantSize, enterFadeDuration, exitFadeDuration, which is not
     * alphabetical. StateListDrawable_ uses the same suffix order at 7928 to 7933, so the offset
     * from dither is the same in both groups: constantSize is dither + 3 in each (6255 and 7931).
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 6252;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6253;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6254;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6255;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6256;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6257;
    /**
     * AnimatedStateListDrawableItem_ puts id at 6258 and drawable at 6259.
     * StateListDrawableItem_android_drawable is a different constant, 7934.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 6258;
    public static final int AnimatedStateListDrawableItem_android_drawable = 6259;
    /**
     * AnimatedStateListDrawableTransition_ numbers drawable 6260, toId 6261, fromId 6262 and
     * reversible 6263. toId comes before fromId in value even though the names sort the other way.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6260;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6261;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6262;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6263;
    /**
     * AppBarLayout_ runs 6264 to 6272. The three android_ entries take 6264 to 6266, then
     * elevation through statusBarForeground follow in name order from 6267.
     */
    public static final int AppBarLayout_android_background = 6264;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6265;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6266;
    public static final int AppBarLayout_elevation = 6267;
    public static final int AppBarLayout_expanded = 6268;
    public static final int AppBarLayout_liftOnScroll = 6269;
    public static final int AppBarLayout_liftOnScrollColor = 6270;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6271;
    public static final int AppBarLayout_statusBarForeground = 6272;
    /**
     * AppBarLayoutStates_ (6273 to 6276) sits between AppBarLayout_statusBarForeground at 6272 and
     * AppBarLayout_Layout_ at 6277. Sharing the AppBarLayout prefix therefore does not mean
     * sharing one contiguous block of values.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6273;
    public static final int AppBarLayoutStates_state_collapsible = 6274;
    public static final int AppBarLayoutStates_state_liftable = 6275;
    public static final int AppBarLayoutStates_state_lifted = 6276;
    /**
     * AppBarLayout_Layout_ takes 6277 to 6279, the three values right after the States group.
     */
    public static final int AppBarLayout_Layout_layout_scrollEffect = 6277;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6278;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6279;
    /**
     * AppCompatImageView_ runs 6280 to 6283, with android_src first at 6280.
     */
    public static final int AppCompatImageView_android_src = 6280;
    public static final int AppCompatImageView_srcCompat = 6281;
    public static final int AppCompatImageView_tint = 6282;
    public static final int AppCompatImageView_tintMode = 6283;
    /**
     * AppCompatSeekBar_ holds 6284 to 6287. Its android_thumb is 6284, while
     * SwitchCompat_android_thumb is the separate value 7941.
     */
    public static final int AppCompatSeekBar_android_thumb = 6284;
    public static final int AppCompatSeekBar_tickMark = 6285;
    public static final int AppCompatSeekBar_tickMarkTint = 6286;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6287;
    /**
     * AppCompatTextHelper_ spans 6288 to 6294 in the order textAppearance, drawableTop,
     * drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd, which is not name
     * order. drawableEnd is the last of the seven, 6288 + 6 = 6294, although by name it would sort
     * before drawableLeft.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 6288;
    public static final int AppCompatTextHelper_android_drawableTop = 6289;
    public static final int AppCompatTextHelper_android_drawableBottom = 6290;
    public static final int AppCompatTextHelper_android_drawableLeft = 6291;
    public static final int AppCompatTextHelper_android_drawableRight = 6292;
    public static final int AppCompatTextHelper_android_drawableStart = 6293;
    public static final int AppCompatTextHelper_android_drawableEnd = 6294;
    /**
     * AppCompatTextView_ runs 6295 to 6316. Its drawable*Compat entries (6301 to 6305, plus
     * drawableTopCompat at 6308) are not the same numbers as the
     * AppCompatTextHelper_android_drawable* entries. For example, drawableTopCompat is 6308 while
     * the helper's android_drawableTop is 6289.
     */
    public static final int AppCompatTextView_android_textAppearance = 6295;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6296;
    public static final int AppCompatTextView_autoSizeMinTextSize = 6297;
    public static final int AppCompatTextView_autoSizePresetSizes = 6298;
    public static final int AppCompatTextView_autoSizeStepGranularity = 6299;
    public static final int AppCompatTextView_autoSizeTextType = 6300;
    public static final int AppCompatTextView_drawableBottomCompat = 6301;
    public static final int AppCompatTextView_drawableEndCompat = 6302;
    public static final int AppCompatTextView_drawableLeftCompat = 6303;
    public static final int AppCompatTextView_drawableRightCompat = 6304;
    public static final int AppCompatTextView_drawableStartCompat = 6305;
    public static final int AppCompatTextView_drawableTint = 6306;
    public static final int AppCompatTextView_drawableTintMode = 6307;
    public static final int AppCompatTextView_drawableTopCompat = 6308;
    public static final int AppCompatTextView_emojiCompatEnabled = 6309;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6310;
    public static final int AppCompatTextView_fontFamily = 6311;
    public static final int AppCompatTextView_fontVariationSettings = 6312;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6313;
    public static final int AppCompatTextView_lineHeight = 6314;
    public static final int AppCompatTextView_textAllCaps = 6315;
    public static final int AppCompatTextView_textLocale = 6316;
    /**
     * AppCompatTheme_ holds 127 values, 6317 to 6443, without gaps. The two android_ window
     * entries come first at 6317 and 6318. The rest follow in name order, starting with
     * actionBarDivider at 6319.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 6317;
    public static final int AppCompatTheme_android_windowAnimationStyle = 6318;
    public static final int AppCompatTheme_actionBarDivider = 6319;
    public static final int AppCompatTheme_actionBarItemBackground = 6320;
    public static final int AppCompatTheme_actionBarPopupTheme = 6321;
    public static final int AppCompatTheme_actionBarSize = 6322;
    public static final int AppCompatTheme_actionBarSplitStyle = 6323;
    public static final int AppCompatTheme_actionBarStyle = 6324;
    public static final int AppCompatTheme_actionBarTabBarStyle = 6325;
    public static final int AppCompatTheme_actionBarTabStyle = 6326;
    public static final int AppCompatTheme_actionBarTabTextStyle = 6327;
    public static final int AppCompatTheme_actionBarTheme = 6328;
    public static final int AppCompatTheme_actionBarWidgetTheme = 6329;
    public static final int AppCompatTheme_actionButtonStyle = 6330;
    public static final int AppCompatTheme_actionDropDownStyle = 6331;
    public static final int AppCompatTheme_actionMenuTextAppearance = 6332;
    public static final int AppCompatTheme_actionMenuTextColor = 6333;
    public static final int AppCompatTheme_actionModeBackground = 6334;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 6335;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 6336;
    public static final int AppCompatTheme_actionModeCloseDrawable = 6337;
    public static final int AppCompatTheme_actionModeCopyDrawable = 6338;
    public static final int AppCompatTheme_actionModeCutDrawable = 6339;
    public static final int AppCompatTheme_actionModeFindDrawable = 6340;
    public static final int AppCompatTheme_actionModePasteDrawable = 6341;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 6342;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 6343;
    public static final int AppCompatTheme_actionModeShareDrawable = 6344;
    public static final int AppCompatTheme_actionModeSplitBackground = 6345;
    public static final int AppCompatTheme_actionModeStyle = 6346;
    public static final int AppCompatTheme_actionModeTheme = 6347;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 6348;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 6349;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 6350;
    public static final int AppCompatTheme_activityChooserViewStyle = 6351;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6352;
    public static final int AppCompatTheme_alertDialogCenterButtons = 6353;
    public static final int AppCompatTheme_alertDialogStyle = 6354;
    public static final int AppCompatTheme_alertDialogTheme = 6355;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 6356;
    public static final int AppCompatTheme_borderlessButtonStyle = 6357;
    public static final int AppCompatTheme_buttonBarButtonStyle = 6358;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6359;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6360;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6361;
    public static final int AppCompatTheme_buttonBarStyle = 6362;
    public static final int AppCompatTheme_buttonStyle = 6363;
    public static final int AppCompatTheme_buttonStyleSmall = 6364;
    public static final int AppCompatTheme_checkboxStyle = 6365;
    public static final int AppCompatTheme_checkedTextViewStyle = 6366;
    public static final int AppCompatTheme_colorAccent = 6367;
    public static final int AppCompatTheme_colorBackgroundFloating = 6368;
    public static final int AppCompatTheme_colorButtonNormal = 6369;
    public static final int AppCompatTheme_colorControlActivated = 6370;
    public static final int AppCompatTheme_colorControlHighlight = 6371;
    public static final int AppCompatTheme_colorControlNormal = 6372;
    public static final int AppCompatTheme_colorError = 6373;
    public static final int AppCompatTheme_colorPrimary = 6374;
    public static final int AppCompatTheme_colorPrimaryDark = 6375;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 6376;
    public static final int AppCompatTheme_controlBackground = 6377;
    public static final int AppCompatTheme_dialogCornerRadius = 6378;
    public static final int AppCompatTheme_dialogPreferredPadding = 6379;
    public static final int AppCompatTheme_dialogTheme = 6380;
    public static final int AppCompatTheme_dividerHorizontal = 6381;
    public static final int AppCompatTheme_dividerVertical = 6382;
    public static final int AppCompatTheme_dropDownListViewStyle = 6383;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6384;
    public static final int AppCompatTheme_editTextBackground = 6385;
    public static final int AppCompatTheme_editTextColor = 6386;
    public static final int AppCompatTheme_editTextStyle = 6387;
    /**
     * AppCompatTheme_homeAsUpIndicator (6388) and ActionBar_homeAsUpIndicator (6216) share a
     * suffix but not a value. Pick the constant for the group actually being read.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 6388;
    public static final int AppCompatTheme_imageButtonStyle = 6389;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6390;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6391;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6392;
    public static final int AppCompatTheme_listDividerAlertDialog = 6393;
    public static final int AppCompatTheme_listMenuViewStyle = 6394;
    public static final int AppCompatTheme_listPopupWindowStyle = 6395;
    public static final int AppCompatTheme_listPreferredItemHeight = 6396;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 6397;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 6398;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6399;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6400;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 6401;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 6402;
    public static final int AppCompatTheme_panelBackground = 6403;
    public static final int AppCompatTheme_panelMenuListTheme = 6404;
    public static final int AppCompatTheme_panelMenuListWidth = 6405;
    public static final int AppCompatTheme_popupMenuStyle = 6406;
    public static final int AppCompatTheme_popupWindowStyle = 6407;
    public static final int AppCompatTheme_radioButtonStyle = 6408;
    public static final int AppCompatTheme_ratingBarStyle = 6409;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 6410;
    public static final int AppCompatTheme_ratingBarStyleSmall = 6411;
    public static final int AppCompatTheme_searchViewStyle = 6412;
    public static final int AppCompatTheme_seekBarStyle = 6413;
    public static final int AppCompatTheme_selectableItemBackground = 6414;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6415;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 6416;
    public static final int AppCompatTheme_spinnerStyle = 6417;
    public static final int AppCompatTheme_switchStyle = 6418;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6419;
    public static final int AppCompatTheme_textAppearanceListItem = 6420;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 6421;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 6422;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6423;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6424;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6425;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6426;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 6427;
    public static final int AppCompatTheme_textColorSearchUrl = 6428;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6429;
    public static final int AppCompatTheme_toolbarStyle = 6430;
    public static final int AppCompatTheme_tooltipForegroundColor = 6431;
    public static final int AppCompatTheme_tooltipFrameBackground = 6432;
    public static final int AppCompatTheme_viewInflaterClass = 6433;
    /**
     * windowActionBar (6434) through windowNoTitle (6443) close AppCompatTheme_. The
     * android_windowIsFloating and android_windowAnimationStyle entries are not part of this run;
     * they sit at the start of the group, at 6317 and 6318.
     */
    public static final int AppCompatTheme_windowActionBar = 6434;
    public static final int AppCompatTheme_windowActionBarOverlay = 6435;
    public static final int AppCompatTheme_windowActionModeOverlay = 6436;
    public static final int AppCompatTheme_windowFixedHeightMajor = 6437;
    public static final int AppCompatTheme_windowFixedHeightMinor = 6438;
    public static final int AppCompatTheme_windowFixedWidthMajor = 6439;
    public static final int AppCompatTheme_windowFixedWidthMinor = 6440;
    public static final int AppCompatTheme_windowMinWidthMajor = 6441;
    public static final int AppCompatTheme_windowMinWidthMinor = 6442;
    public static final int AppCompatTheme_windowNoTitle = 6443;
    /**
     * Badge_ covers 6444 to 6470, 27 names in name order, from autoAdjustToWithinGrandparentBounds
     * at 6444 to verticalOffsetWithText at 6470.
     */
    public static final int Badge_autoAdjustToWithinGrandparentBounds = 6444;
    public static final int Badge_backgroundColor = 6445;
    public static final int Badge_badgeGravity = 6446;
    public static final int Badge_badgeHeight = 6447;
    public static final int Badge_badgeRadius = 6448;
    public static final int Badge_badgeShapeAppearance = 6449;
    public static final int Badge_badgeShapeAppearanceOverlay = 6450;
    public static final int Badge_badgeText = 6451;
    public static final int Badge_badgeTextAppearance = 6452;
    public static final int Badge_badgeTextColor = 6453;
    public static final int Badge_badgeVerticalPadding = 6454;
    public static final int Badge_badgeWidePadding = 6455;
    public static final int Badge_badgeWidth = 6456;
    public static final int Badge_badgeWithTextHeight = 6457;
    public static final int Badge_badgeWithTextRadius = 6458;
    public static final int Badge_badgeWithTextShapeAppearance = 6459;
    public static final int Badge_badgeWithTextShapeAppearanceOverlay = 6460;
    public static final int Badge_badgeWithTextWidth = 6461;
    public static final int Badge_horizontalOffset = 6462;
    public static final int Badge_horizontalOffsetWithText = 6463;
    public static final int Badge_largeFontVerticalOffsetAdjustment = 6464;
    public static final int Badge_maxCharacterCount = 6465;
    public static final int Badge_maxNumber = 6466;
    public static final int Badge_number = 6467;
    public static final int Badge_offsetAlignmentMode = 6468;
    public static final int Badge_verticalOffset = 6469;
    public static final int Badge_verticalOffsetWithText = 6470;
    /**
     * BaseProgressIndicator_ runs 6471 to 6479, with android_indeterminate first at 6471.
     * CircularProgressIndicator_ (6606 to 6608) and LinearProgressIndicator_ (7433, 7434) are
     * separate groups with their own numbers, not offsets into this one.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 6471;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 6472;
    public static final int BaseProgressIndicator_indicatorColor = 6473;
    public static final int BaseProgressIndicator_minHideDelay = 6474;
    public static final int BaseProgressIndicator_showAnimationBehavior = 6475;
    public static final int BaseProgressIndicator_showDelay = 6476;
    public static final int BaseProgressIndicator_trackColor = 6477;
    public static final int BaseProgressIndicator_trackCornerRadius = 6478;
    public static final int BaseProgressIndicator_trackThickness = 6479;
    /**
     * BottomAppBar_ spans 6480 to 6496, 17 entries in name order.
     */
    public static final int BottomAppBar_addElevationShadow = 6480;
    public static final int BottomAppBar_backgroundTint = 6481;
    public static final int BottomAppBar_elevation = 6482;
    public static final int BottomAppBar_fabAlignmentMode = 6483;
    public static final int BottomAppBar_fabAlignmentModeEndMargin = 6484;
    public static final int BottomAppBar_fabAnchorMode = 6485;
    public static final int BottomAppBar_fabAnimationMode = 6486;
    public static final int BottomAppBar_fabCradleMargin = 6487;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6488;
    public static final int BottomAppBar_fabCradleVerticalOffset = 6489;
    public static final int BottomAppBar_hideOnScroll = 6490;
    public static final int BottomAppBar_menuAlignmentMode = 6491;
    public static final int BottomAppBar_navigationIconTint = 6492;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6493;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6494;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 6495;
    public static final int BottomAppBar_removeEmbeddedFabElevation = 6496;
    /**
     * BottomNavigationView_ holds 6497 to 6501, with android_minHeight first.
     */
    public static final int BottomNavigationView_android_minHeight = 6497;
    public static final int BottomNavigationView_compatShadowEnabled = 6498;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6499;
    public static final int BottomNavigationView_shapeAppearance = 6500;
    public static final int BottomNavigationView_shapeAppearanceOverlay = 6501;
    /**
     * BottomSheetBehavior_Layout_ starts at 6502 with maxWidth, maxHeight and elevation, in that
     * order. It continues to shouldRemoveExpandedCorners at 0x197d, which is 25 * 256 + 125 =
     * 6525. The whole group is therefore the 24 values 6502 to 6525.
     */
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 6502;
    public static final int BottomSheetBehavior_Layout_android_maxHeight = 6503;
    public static final int BottomSheetBehavior_Layout_android_elevation = 6504;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6505;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6506;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6507;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6508;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6509;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6510;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6511;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6512;
    public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 6513;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6514;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6515;
    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 6516;
    /**
     * From here the literals switch to hexadecimal, but the sequence does not break. 0x1975 is 25
     * * 256 + 117 = 6517, one above marginLeftSystemWindowInsets at 6516. Both forms are ordinary
     * int literals, so the notation changes neither the value nor anything callers see.
     */
    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets =
      0x1975;
    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets =
      0x1976;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets =
      0x1977;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets =
      0x1978;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets =
      0x1979;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets =
      0x197a;
    /**
     * BottomSheetBehavior_Layout_shapeAppearance is 0x197b (6523). Other groups keep their own
     * numbers for this suffix, such as Chip_shapeAppearance at 0x19c2 (6594) and
     * MaterialButton_shapeAppearance at 7501.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x197b;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay =
      0x197c;
    public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners =
      0x197d;
    /**
     * ButtonBarLayout_allowStacking is 0x197e, decimal 6526, the next value after the last
     * BottomSheetBehavior_Layout_ entry.
     */
    public static final int ButtonBarLayout_allowStacking = 0x197e;
    /**
     * Capability_ takes 0x197f and 0x1980 (6527 and 6528). Going from 0x..7f to 0x..80 is an
     * ordinary increment by one.
     */
    public static final int Capability_queryPatterns = 0x197f;
    public static final int Capability_shortcutMatchRequired = 0x1980;
    /**
     * CardView_android_minHeight is declared before minWidth but holds 0x1982 (6530), one above
     * minWidth's 0x1981 (6529). The remaining CardView_ entries continue in name order from
     * cardBackgroundColor at 0x1983 up to contentPaddingTop at 0x198d (6541).
     */
    public static final int CardView_android_minHeight = 0x1982;
    public static final int CardView_android_minWidth = 0x1981;
    public static final int CardView_cardBackgroundColor = 0x1983;
    public static final int CardView_cardCornerRadius = 0x1984;
    public static final int CardView_cardElevation = 0x1985;
    public static final int CardView_cardMaxElevation = 0x1986;
    public static final int CardView_cardPreventCornerOverlap = 0x1987;
    public static final int CardView_cardUseCompatPadding = 0x1988;
    public static final int CardView_contentPadding = 0x1989;
    public static final int CardView_contentPaddingBottom = 0x198a;
    public static final int CardView_contentPaddingLeft = 0x198b;
    public static final int CardView_contentPaddingRight = 0x198c;
    public static final int CardView_contentPaddingTop = 0x198d;
    /**
     * Carousel_ occupies 0x198e to 0x1998, decimal 6542 to 6552, eleven consecutive values in name
     * order.
     */
    public static final int Carousel_carousel_alignment = 0x198e;
    public static final int Carousel_carousel_backwardTransition = 0x198f;
    public static final int Carousel_carousel_emptyViewsBehavior = 0x1990;
    public static final int Carousel_carousel_firstView = 0x1991;
    public static final int Carousel_carousel_forwardTransition = 0x1992;
    public static final int Carousel_carousel_infinite = 0x1993;
    public static final int Carousel_carousel_nextState = 0x1994;
    public static final int Carousel_carousel_previousState = 0x1995;
    public static final int Carousel_carousel_touchUpMode = 0x1996;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 0x1997;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 0x1998;
    /**
     * CheckedTextView_ uses 0x1999 to 0x199c, decimal 6553 to 6556.
     */
    public static final int CheckedTextView_android_checkMark = 0x1999;
    public static final int CheckedTextView_checkMarkCompat = 0x199a;
    public static final int CheckedTextView_checkMarkTint = 0x199b;
    public static final int CheckedTextView_checkMarkTintMode = 0x199c;
    /**
     * The Chip_ android_ entries are declared in name order but numbered in another order:
     * textAppearance 0x199d, textSize 0x199e, textColor 0x199f, ellipsize 0x19a0, maxWidth 0x19a1,
     * text 0x19a2, checkable 0x19a3. So checkable, written first, is the highest of the seven at
     * 6563, and textAppearance, written last, is the lowest at 6557.
     */
    public static final int Chip_android_checkable = 0x19a3;
    public static final int Chip_android_ellipsize = 0x19a0;
    public static final int Chip_android_maxWidth = 0x19a1;
    public static final int Chip_android_text = 0x19a2;
    public static final int Chip_android_textAppearance = 0x199d;
    public static final int Chip_android_textColor = 0x199f;
    public static final int Chip_android_textSize = 0x199e;
    /**
     * After the android_ entries, the Chip_ names run in name order from checkedIcon at 0x19a4
     * (6564) to textStartPadding at 0x19c6 (6598).
     */
    public static final int Chip_checkedIcon = 0x19a4;
    public static final int Chip_checkedIconEnabled = 0x19a5;
    public static final int Chip_checkedIconTint = 0x19a6;
    public static final int Chip_checkedIconVisible = 0x19a7;
    public static final int Chip_chipBackgroundColor = 0x19a8;
    public static final int Chip_chipCornerRadius = 0x19a9;
    public static final int Chip_chipEndPadding = 0x19aa;
    public static final int Chip_chipIcon = 0x19ab;
    public static final int Chip_chipIconEnabled = 0x19ac;
    public static final int Chip_chipIconSize = 0x19ad;
    public static final int Chip_chipIconTint = 0x19ae;
    public static final int Chip_chipIconVisible = 0x19af;
    public static final int Chip_chipMinHeight = 0x19b0;
    public static final int Chip_chipMinTouchTargetSize = 0x19b1;
    public static final int Chip_chipStartPadding = 0x19b2;
    public static final int Chip_chipStrokeColor = 0x19b3;
    public static final int Chip_chipStrokeWidth = 0x19b4;
    public static final int Chip_chipSurfaceColor = 0x19b5;
    public static final int Chip_closeIcon = 0x19b6;
    public static final int Chip_closeIconEnabled = 0x19b7;
    public static final int Chip_closeIconEndPadding = 0x19b8;
    public static final int Chip_closeIconSize = 0x19b9;
    public static final int Chip_closeIconStartPadding = 0x19ba;
    public static final int Chip_closeIconTint = 0x19bb;
    public static final int Chip_closeIconVisible = 0x19bc;
    public static final int Chip_ensureMinTouchTargetSize = 0x19bd;
    public static final int Chip_hideMotionSpec = 0x19be;
    public static final int Chip_iconEndPadding = 0x19bf;
    public static final int Chip_iconStartPadding = 0x19c0;
    public static final int Chip_rippleColor = 0x19c1;
    public static final int Chip_shapeAppearance = 0x19c2;
    public static final int Chip_shapeAppearanceOverlay = 0x19c3;
    public static final int Chip_showMotionSpec = 0x19c4;
    public static final int Chip_textEndPadding = 0x19c5;
    public static final int Chip_textStartPadding = 0x19c6;
    /**
     * ChipGroup_ follows directly at 0x19c7 to 0x19cd, decimal 6599 to 6605. Chip_ and ChipGroup_
     * are separate groups even though one name is a prefix of the other.
     */
    public static final int ChipGroup_checkedChip = 0x19c7;
    public static final int ChipGroup_chipSpacing = 0x19c8;
    public static final int ChipGroup_chipSpacingHorizontal = 0x19c9;
    public static final int ChipGroup_chipSpacingVertical = 0x19ca;
    public static final int ChipGroup_selectionRequired = 0x19cb;
    public static final int ChipGroup_singleLine = 0x19cc;
    public static final int ChipGroup_singleSelection = 0x19cd;
    /**
     * CircularProgressIndicator_ spans 0x19ce to 0x19d0 (6606 to 6608). Its first declaration
     * wraps onto a second line, which has no effect on the value.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular =
      0x19ce;
    public static final int CircularProgressIndicator_indicatorInset = 0x19cf;
    public static final int CircularProgressIndicator_indicatorSize = 0x19d0;
    /**
     * ClockFaceView_ has 0x19d1 and 0x19d2 (6609, 6610). ClockHandView_ continues straight after
     * at 0x19d3.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 0x19d1;
    public static final int ClockFaceView_clockNumberTextColor = 0x19d2;
    /**
     * ClockHandView_ holds 0x19d3 to 0x19d5 (6611 to 6613). Its materialCircleRadius, 0x19d4
     * (6612), is a different number from RadialViewGroup_materialCircleRadius at 7782.
     */
    public static final int ClockHandView_clockHandColor = 0x19d3;
    public static final int ClockHandView_materialCircleRadius = 0x19d4;
    public static final int ClockHandView_selectorSize = 0x19d5;
    /**
     * The two CollapsingToolbarLayout_Layout_ entries are declared first but hold 0x19ee and
     * 0x19ef (6638, 6639). That is above every other CollapsingToolbarLayout_ value, which run
     * from 0x19d6 (6614) to 0x19ed (6637).
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode =
      0x19ee;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier =
      0x19ef;
    /**
     * collapsedTitleGravity at 0x19d6 starts the 24 plain CollapsingToolbarLayout_ values, and
     * toolbarId at 0x19ed ends them: 0x19ed − 0x19d6 = 23, plus one for the first.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x19d6;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance =
      0x19d7;
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x19d8;
    public static final int CollapsingToolbarLayout_contentScrim = 0x19d9;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x19da;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x19db;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x19dc;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x19dd;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x19de;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x19df;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance =
      0x19e0;
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x19e1;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled =
      0x19e2;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop =
      0x19e3;
    public static final int CollapsingToolbarLayout_maxLines = 0x19e4;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x19e5;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger =
      0x19e6;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0x19e7;
    /**
     * CollapsingToolbarLayout_title is 0x19e8 (6632). It is distinct from ActionBar_title (6228)
     * and Toolbar_title (8113).
     */
    public static final int CollapsingToolbarLayout_title = 0x19e8;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 0x19e9;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x19ea;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator =
      0x19eb;
    public static final int CollapsingToolbarLayout_titleTextEllipsize = 0x19ec;
    public static final int CollapsingToolbarLayout_toolbarId = 0x19ed;
    /**
     * ColorStateListItem_ holds 0x19f0 to 0x19f4 (6640 to 6644). android_alpha (0x19f1) and alpha
     * (0x19f3) are separate constants, as are android_lStar (0x19f2) and lStar (0x19f4). Picking
     * the wrong one of either pair still compiles.
     */
    public static final int ColorStateListItem_android_color = 0x19f0;
    public static final int ColorStateListItem_android_alpha = 0x19f1;
    public static final int ColorStateListItem_android_lStar = 0x19f2;
    public static final int ColorStateListItem_alpha = 0x19f3;
    public static final int ColorStateListItem_lStar = 0x19f4;
    /**
     * CompoundButton_ spans 0x19f5 to 0x19f8 (6645 to 6648). The next value used is 0x1a75 (6773),
     * on ConstraintLayout_Layout_android_orientation, which leaves 6649 to 6772 held by no
     * constant in this class.
     */
    public static final int CompoundButton_android_button = 0x19f5;
    public static final int CompoundButton_buttonCompat = 0x19f6;
    public static final int CompoundButton_buttonTint = 0x19f7;
    public static final int CompoundButton_buttonTintMode = 0x19f8;
    /**
     * The ConstraintLayout_Layout_android_ entries fill 0x1a75 to 0x1a8d (6773 to 6797), 25 values
     * in an order unlike their names. orientation is lowest at 0x1a75, padding through
     * paddingBottom take 0x1a76 to 0x1a7a, layout_width is 0x1a7c, layout_height is 0x1a7d, and
     * elevation, declared first, is near the top at 0x1a8b.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x1a8b;
    public static final int ConstraintLayout_Layout_android_layout_height = 0x1a7d;
    public static final int ConstraintLayout_Layout_android_layout_margin = 0x1a7e;
    public static final int ConstraintLayout_Layout_android_layout_marginBottom =
      0x1a82;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd =
      0x1a8a;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal =
      0x1a8c;
    public static final int ConstraintLayout_Layout_android_layout_marginLeft =
      0x1a7f;
    public static final int ConstraintLayout_Layout_android_layout_marginRight =
      0x1a81;
    public static final int ConstraintLayout_Layout_android_layout_marginStart =
      0x1a89;
    public static final int ConstraintLayout_Layout_android_layout_marginTop =
      0x1a80;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical =
      0x1a8d;
    public static final int ConstraintLayout_Layout_android_layout_width = 0x1a7c;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0x1a84;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0x1a83;
    public static final int ConstraintLayout_Layout_android_minHeight = 0x1a86;
    public static final int ConstraintLayout_Layout_android_minWidth = 0x1a85;
    public static final int ConstraintLayout_Layout_android_orientation = 0x1a75;
    public static final int ConstraintLayout_Layout_android_padding = 0x1a76;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 0x1a7a;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1a88;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1a77;
    public static final int ConstraintLayout_Layout_android_paddingRight = 0x1a79;
    public static final int ConstraintLayout_Layout_android_paddingStart = 0x1a87;
    public static final int ConstraintLayout_Layout_android_paddingTop = 0x1a78;
    public static final int ConstraintLayout_Layout_android_visibility = 0x1a7b;
    /**
     * From barrierAllowsGoneWidgets at 0x1a8e (6798), the ConstraintLayout_Layout_ names return to
     * name order and rise by one each. They end at layout_wrapBehaviorInParent, 0x1ae7 (6887).
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets =
      0x1a8e;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x1a8f;
    public static final int ConstraintLayout_Layout_barrierMargin = 0x1a90;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x1a91;
    public static final int ConstraintLayout_Layout_circularflow_angles = 0x1a92;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle =
      0x1a93;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius =
      0x1a94;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x1a95;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x1a96;
    public static final int ConstraintLayout_Layout_constraintSet = 0x1a97;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids =
      0x1a98;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags =
      0x1a99;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias =
      0x1a9a;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle =
      0x1a9b;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x1a9c;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle =
      0x1a9d;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x1a9e;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x1a9f;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x1aa0;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x1aa1;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias =
      0x1aa2;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle =
      0x1aa3;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x1aa4;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x1aa5;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x1aa6;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x1aa7;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x1aa8;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x1aa9;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x1aaa;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x1aab;
    public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x1aac;
    public static final int ConstraintLayout_Layout_layoutDescription = 0x1aad;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight =
      0x1aae;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth =
      0x1aaf;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator =
      0x1ab0;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf =
      0x1ab1;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf =
      0x1ab2;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf =
      0x1ab3;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator =
      0x1ab4;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf =
      0x1ab5;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf =
      0x1ab6;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1ab7;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle =
      0x1ab8;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius =
      0x1ab9;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio =
      0x1aba;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf =
      0x1abb;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf =
      0x1abc;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin =
      0x1abd;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end =
      0x1abe;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent =
      0x1abf;
    /**
     * layout_constraintHeight (0x1ac0) is its own value. The _default, _max, _min and _percent
     * variants that follow take 0x1ac1 to 0x1ac4.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight =
      0x1ac0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default =
      0x1ac1;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max =
      0x1ac2;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min =
      0x1ac3;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent =
      0x1ac4;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias =
      0x1ac5;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle =
      0x1ac6;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight =
      0x1ac7;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator =
      0x1ac8;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf =
      0x1ac9;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf =
      0x1aca;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator =
      0x1acb;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf =
      0x1acc;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf =
      0x1acd;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf =
      0x1ace;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf =
      0x1acf;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x1ad0;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator =
      0x1ad1;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf =
      0x1ad2;
    /**
     * ConstraintLayout_Layout_layout_constraintTop_toTopOf is 0x1ad3, or 6867, while the
     * identically suffixed Layout_layout_constraintTop_toTopOf is 7396. The distance between
     * matching entries of the two groups is not fixed: it is 529 here but 555 for
     * barrierAllowsGoneWidgets (7353 against 6798). One group's constant therefore cannot be
     * computed from the other's.
     */
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf =
      0x1ad3;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias =
      0x1ad4;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle =
      0x1ad5;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight =
      0x1ad6;
    public static final int ConstraintLayout_Layout_layout_constraintWidth =
      0x1ad7;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default =
      0x1ad8;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max =
      0x1ad9;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min =
      0x1ada;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent =
      0x1adb;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX =
      0x1adc;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY =
      0x1add;
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline =
      0x1ade;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom =
      0x1adf;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1ae0;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x1ae1;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x1ae2;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x1ae3;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1ae4;
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x1ae5;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel =
      0x1ae6;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent =
      0x1ae7;
    /**
     * ConstraintLayout_ReactiveGuide_ occupies 0x1ae8 to 0x1aeb (6888 to 6891), directly after the
     * Layout_ block.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange =
      0x1ae8;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets =
      0x1ae9;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet =
      0x1aea;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId =
      0x1aeb;
    /**
     * ConstraintLayout_placeholder_ takes 0x1aec and 0x1aed (6892, 6893).
     */
    public static final int ConstraintLayout_placeholder_content = 0x1aec;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =
      0x1aed;
    /**
     * The ConstraintOverride_android_ entries span 0x1aee to 0x1b08 (6894 to 6920), 27 values in
     * an order unlike their names. orientation is 0x1aee, id 0x1aef, visibility 0x1af0 and
     * layout_width 0x1af1. alpha, written first, is 0x1afb, and elevation is the highest at
     * 0x1b08.
     */
    public static final int ConstraintOverride_android_alpha = 0x1afb;
    public static final int ConstraintOverride_android_elevation = 0x1b08;
    public static final int ConstraintOverride_android_id = 0x1aef;
    public static final int ConstraintOverride_android_layout_height = 0x1af2;
    public static final int ConstraintOverride_android_layout_marginBottom =
      0x1af6;
    public static final int ConstraintOverride_android_layout_marginEnd = 0x1b06;
    public static final int ConstraintOverride_android_layout_marginLeft = 0x1af3;
    public static final int ConstraintOverride_android_layout_marginRight = 0x1af5;
    public static final int ConstraintOverride_android_layout_marginStart = 0x1b05;
    public static final int ConstraintOverride_android_layout_marginTop = 0x1af4;
    public static final int ConstraintOverride_android_layout_width = 0x1af1;
    public static final int ConstraintOverride_android_maxHeight = 0x1af8;
    public static final int ConstraintOverride_android_maxWidth = 0x1af7;
    public static final int ConstraintOverride_android_minHeight = 0x1afa;
    public static final int ConstraintOverride_android_minWidth = 0x1af9;
    public static final int ConstraintOverride_android_orientation = 0x1aee;
    public static final int ConstraintOverride_android_rotation = 0x1b02;
    public static final int ConstraintOverride_android_rotationX = 0x1b03;
    public static final int ConstraintOverride_android_rotationY = 0x1b04;
    public static final int ConstraintOverride_android_scaleX = 0x1b00;
    public static final int ConstraintOverride_android_scaleY = 0x1b01;
    public static final int ConstraintOverride_android_transformPivotX = 0x1afc;
    public static final int ConstraintOverride_android_transformPivotY = 0x1afd;
    public static final int ConstraintOverride_android_translationX = 0x1afe;
    public static final int ConstraintOverride_android_translationY = 0x1aff;
    public static final int ConstraintOverride_android_translationZ = 0x1b07;
    public static final int ConstraintOverride_android_visibility = 0x1af0;
    /**
     * animateCircleAngleTo at 0x1b09 (6921) starts the non-android ConstraintOverride_ entries,
     * which rise by one in name order.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 0x1b09;
    public static final int ConstraintOverride_animateRelativeTo = 0x1b0a;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x1b0b;
    public static final int ConstraintOverride_barrierDirection = 0x1b0c;
    public static final int ConstraintOverride_barrierMargin = 0x1b0d;
    public static final int ConstraintOverride_chainUseRtl = 0x1b0e;
    public static final int ConstraintOverride_constraint_referenced_ids = 0x1b0f;
    /**
     * ConstraintOverride_drawPath is 0x1b10 (6928). It differs from Motion_drawPath (7633) and
     * KeyPosition_drawPath (7299).
     */
    public static final int ConstraintOverride_drawPath = 0x1b10;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 0x1b11;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x1b12;
    public static final int ConstraintOverride_flow_firstVerticalBias = 0x1b13;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 0x1b14;
    public static final int ConstraintOverride_flow_horizontalAlign = 0x1b15;
    public static final int ConstraintOverride_flow_horizontalBias = 0x1b16;
    public static final int ConstraintOverride_flow_horizontalGap = 0x1b17;
    public static final int ConstraintOverride_flow_horizontalStyle = 0x1b18;
    /**
     * flow_lastHorizontalBias, 0x1b19 = 6912 + 25 = 6937, is the highest hexadecimal value here.
     * The next constant, CoordinatorLayout_statusBarBackground, is 7125, so 6938 to 7124 are held
     * by no constant in this class. The literals below are decimal again.
     */
    public static final int ConstraintOverride_flow_lastHorizontalBias = 0x1b19;
        /**
         * This entry is 7125, but the next entry starts at 7133. The numbers
         * 7126 to 7132 are not assigned to any name in this class. Code that steps through these
         * constants by adding one to a value would hit those missing numbers, so look each one up
         * by name instead.
         */
        public static final int
                        CoordinatorLayout_statusBarBackground = 7125;

        /**
         * CustomAttribute_ runs 7133 to 7143 in name order, from attributeName to methodName. The
         * blank lines and wrapped declarations that follow have no effect on the values.
         */
        public static final int CustomAttribute_attributeName = 7133;

        public static final int
                CustomAttribute_customBoolean = 7134;

        public static final int
                CustomAttribute_customColorDrawableValue = 7135;

        public static final int
                CustomAttribute_customColorValue = 7136;

        public static final int
                CustomAttribute_customDimension = 7137;

        public static final int
                CustomAttribute_customFloatValue = 7138;

        public static final int
                CustomAttribute_customIntegerValue = 7139;

        public static final int
                CustomAttribute_customPixelDimension = 7140;

        public static final int
                CustomAttribute_customReference = 7141;

        public static final int
                CustomAttribute_customStringValue = 7142;

        public static final int CustomAttribute_methodName = 7143;

        /**
         * DrawerArrowToggle_ spans 7144 to 7151, eight names in name order.
         */
        public static final int
                DrawerArrowToggle_arrowHeadLength = 7144;

        public static final int
                DrawerArrowToggle_arrowShaftLength = 7145;

        public static final int DrawerArrowToggle_barLength = 7146;

        public static final int DrawerArrowToggle_color = 7147;

        public static final int
                DrawerArrowToggle_drawableSize = 7148;

        public static final int
                DrawerArrowToggle_gapBetweenBars = 7149;

        public static final int DrawerArrowToggle_spinBars = 7150;

        public static final int DrawerArrowToggle_thickness = 7151;

        /**
         * DrawerLayout_elevation is a group of one at 7152, right after the DrawerArrowToggle_
         * block but not part of it.
         */
        public static final int DrawerLayout_elevation = 7152;

        /**
         * ExtendedFloatingActionButton_ holds 7153 to 7159. Its two _Behavior_Layout_ entries then
         * take 7160 and 7161, so the behavior values come after the whole widget block instead of
         * being mixed into it.
         */
        public static final int
                ExtendedFloatingActionButton_collapsedSize = 7153;

        public static final int
                ExtendedFloatingActionButton_elevation = 7154;

        public static final int
                ExtendedFloatingActionButton_extendMotionSpec = 7155;

        public static final int
                ExtendedFloatingActionButton_extendStrategy = 7156;

        public static final int
                ExtendedFloatingActionButton_hideMotionSpec = 7157;

        public static final int
                ExtendedFloatingActionButton_showMotionSpec = 7158;

        public static final int
                ExtendedFloatingActionButton_shrinkMotionSpec = 7159;

        public static final int
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7160;

        public static final int
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7161;

        /**
         * FloatingActionButton_ runs 7162 to 7185, with android_enabled lowest. It contains both
         * fabSize (7169) and fab_size (7174); the underscore makes these different identifiers
         * with different values.
         */
        public static final int FloatingActionButton_android_enabled = 7162;

        public static final int
                FloatingActionButton_backgroundTint = 7163;

        public static final int
                FloatingActionButton_backgroundTintMode = 7164;

        public static final int FloatingActionButton_borderWidth = 7165;

        public static final int FloatingActionButton_elevation = 7166;

        public static final int
                FloatingActionButton_ensureMinTouchTargetSize = 7167;

        public static final int
                FloatingActionButton_fabCustomSize = 7168;

        public static final int FloatingActionButton_fabSize = 7169;

        /**
         * The fab_ entries 7170 to 7176 sort after fabSize and before hideMotionSpec because '_'
         * (95) falls between 'S' (83) and 'h' (104) in character code.
         */
        public static final int
                FloatingActionButton_fab_colorDisabled = 7170;

        public static final int
                FloatingActionButton_fab_colorNormal = 7171;

        public static final int
                FloatingActionButton_fab_colorPressed = 7172;

        public static final int FloatingActionButton_fab_icon = 7173;

        public static final int FloatingActionButton_fab_size = 7174;

        public static final int
                FloatingActionButton_fab_stroke_visible = 7175;

        public static final int
                FloatingActionButton_fab_title = 7176;

        public static final int
                FloatingActionButton_hideMotionSpec = 7177;

        public static final int
                FloatingActionButton_hoveredFocusedTranslationZ = 7178;

        public static final int
                FloatingActionButton_maxImageSize = 7179;

        public static final int
                FloatingActionButton_pressedTranslationZ = 7180;

        public static final int FloatingActionButton_rippleColor = 7181;

        public static final int
                FloatingActionButton_shapeAppearance = 7182;

        public static final int
                FloatingActionButton_shapeAppearanceOverlay = 7183;

        public static final int
                FloatingActionButton_showMotionSpec = 7184;

        public static final int
                FloatingActionButton_useCompatPadding = 7185;

        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 7186, one past
         * useCompatPadding (7185). ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide,
         * with the same suffix, is 7160.
         */
        public static final int
                FloatingActionButton_Behavior_Layout_behavior_autoHide = 7186;

        /**
         * FloatingActionsMenu_ runs 7187 to 7194 in name order; each entry carries the fab_
         * prefix.
         */
        public static final int
                FloatingActionsMenu_fab_addButtonColorNormal = 7187;

        public static final int
                FloatingActionsMenu_fab_addButtonColorPressed = 7188;

        public static final int
                FloatingActionsMenu_fab_addButtonPlusIconColor = 7189;

        public static final int
                FloatingActionsMenu_fab_addButtonSize = 7190;

        public static final int
                FloatingActionsMenu_fab_addButtonStrokeVisible = 7191;

        public static final int
                FloatingActionsMenu_fab_expandDirection = 7192;

        public static final int
                FloatingActionsMenu_fab_labelStyle = 7193;

        public static final int
                FloatingActionsMenu_fab_labelsPosition = 7194;

        /**
         * FlowLayout_ uses 7195 and 7196.
         */
        public static final int FlowLayout_itemSpacing = 7195;

        public static final int FlowLayout_lineSpacing = 7196;

        /**
         * FontFamily_ spans 7197 to 7203, seven fontProvider entries in name order.
         */
        public static final int
                FontFamily_fontProviderAuthority = 7197;

        public static final int
                FontFamily_fontProviderCerts = 7198;

        public static final int
                FontFamily_fontProviderFetchStrategy = 7199;

        public static final int
                FontFamily_fontProviderFetchTimeout = 7200;

        public static final int
                FontFamily_fontProviderPackage = 7201;

        public static final int
                FontFamily_fontProviderQuery = 7202;

        public static final int
                FontFamily_fontProviderSystemFontFamily = 7203;

        /**
         * FontFamilyFont_ pairs each android_ entry with a plain one under a different number:
         * android_font 7204 and font 7209, android_fontWeight 7205 and fontWeight 7212,
         * android_ttcIndex 7207 and ttcIndex 7213. The android_ half (7204 to 7208) is ordered
         * font, fontWeight, fontStyle, ttcIndex, fontVariationSettings. The plain half (7209 to
         * 7213) is in name order.
         */
        public static final int FontFamilyFont_android_font = 7204;

        public static final int
                FontFamilyFont_android_fontWeight = 7205;

        public static final int
                FontFamilyFont_android_fontStyle = 7206;

        public static final int FontFamilyFont_android_ttcIndex = 7207;

        public static final int
                FontFamilyFont_android_fontVariationSettings = 7208;

        public static final int FontFamilyFont_font = 7209;

        public static final int FontFamilyFont_fontStyle = 7210;

        public static final int
                FontFamilyFont_fontVariationSettings = 7211;

        public static final int FontFamilyFont_fontWeight = 7212;

        public static final int FontFamilyFont_ttcIndex = 7213;

        /**
         * ForegroundLinearLayout_ takes 7214 to 7216, with android_foreground and
         * android_foregroundGravity before foregroundInsidePadding.
         */
        public static final int
                ForegroundLinearLayout_android_foreground = 7214;

        public static final int
                ForegroundLinearLayout_android_foregroundGravity = 7215;

        public static final int
                ForegroundLinearLayout_foregroundInsidePadding = 7216;

        /**
         * Fragment_ numbers name 7217, id 7218 and tag 7219. FragmentContainerView_ reuses the
         * name and tag suffixes at 7220 and 7221, so Fragment_android_tag and
         * FragmentContainerView_android_tag are different values.
         */
        public static final int Fragment_android_name = 7217;

        public static final int Fragment_android_id = 7218;

        public static final int Fragment_android_tag = 7219;

        public static final int FragmentContainerView_android_name = 7220;

        public static final int FragmentContainerView_android_tag = 7221;

        /**
         * GradientColor_ spans 7222 to 7233 in the order startColor, endColor, type, centerX,
         * centerY, gradientRadius, tileMode, centerColor, startX, startY, endX, endY, which is not
         * name order. For example, centerColor is 7229, four after centerX at 7225.
         */
        public static final int
                GradientColor_android_startColor = 7222;

        public static final int
                GradientColor_android_endColor = 7223;

        public static final int GradientColor_android_type = 7224;

        public static final int GradientColor_android_centerX = 7225;

        public static final int GradientColor_android_centerY = 7226;

        public static final int
                GradientColor_android_gradientRadius = 7227;

        public static final int
                GradientColor_android_tileMode = 7228;

        public static final int
                GradientColor_android_centerColor = 7229;

        public static final int
                GradientColor_android_startX = 7230;

        public static final int GradientColor_android_startY = 7231;

        public static final int GradientColor_android_endX = 7232;

        public static final int GradientColor_android_endY = 7233;

        /**
         * GradientColorItem_ takes color at 7234 and offset at 7235.
         */
        public static final int GradientColorItem_android_color = 7234;

        public static final int GradientColorItem_android_offset = 7235;

        /**
         * ImageFilterView_ runs 7236 to 7249, fourteen names in name order from altSrc to warmth.
         */
        public static final int ImageFilterView_altSrc = 7236;

        public static final int ImageFilterView_blendSrc = 7237;

        public static final int ImageFilterView_brightness = 7238;

        public static final int ImageFilterView_contrast = 7239;

        public static final int ImageFilterView_crossfade = 7240;

        public static final int ImageFilterView_imagePanX = 7241;

        public static final int ImageFilterView_imagePanY = 7242;

        public static final int ImageFilterView_imageRotate = 7243;

        public static final int ImageFilterView_imageZoom = 7244;

        public static final int ImageFilterView_overlay = 7245;

        public static final int ImageFilterView_round = 7246;

        public static final int ImageFilterView_roundPercent = 7247;

        public static final int ImageFilterView_saturation = 7248;

        public static final int ImageFilterView_warmth = 7249;

        /**
         * Insets_ spans 7250 to 7257. Its marginLeftSystemWindowInsets (7250) is not the same
         * number as BottomSheetBehavior_Layout_marginLeftSystemWindowInsets (6516). The same holds
         * for the other suffixes it shares with BottomSheetBehavior_Layout_, BottomAppBar_ and
         * NavigationRailView_.
         */
        public static final int Insets_marginLeftSystemWindowInsets =
                7250;

        public static final int Insets_marginRightSystemWindowInsets =
                7251;

        public static final int Insets_marginTopSystemWindowInsets =
                7252;

        public static final int Insets_paddingBottomSystemWindowInsets =
                7253;

        public static final int Insets_paddingLeftSystemWindowInsets =
                7254;

        public static final int Insets_paddingRightSystemWindowInsets =
                7255;

        public static final int Insets_paddingStartSystemWindowInsets =
                7256;

        public static final int Insets_paddingTopSystemWindowInsets =
                7257;

        /**
         * The KeyAttribute_android_ entries run 7258 to 7269 in the order alpha, transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ, elevation.
         */
        public static final int KeyAttribute_android_alpha = 7258;

        public static final int
                KeyAttribute_android_transformPivotX = 7259;

        public static final int
                KeyAttribute_android_transformPivotY = 7260;

        public static final int
                KeyAttribute_android_translationX = 7261;

        public static final int
                KeyAttribute_android_translationY = 7262;

        public static final int KeyAttribute_android_scaleX = 7263;

        public static final int KeyAttribute_android_scaleY = 7264;

        public static final int KeyAttribute_android_rotation = 7265;

        public static final int KeyAttribute_android_rotationX = 7266;

        public static final int KeyAttribute_android_rotationY = 7267;

        public static final int
                KeyAttribute_android_translationZ = 7268;

        public static final int
                KeyAttribute_android_elevation = 7269;

        /**
         * curveFit at 7270 starts the plain KeyAttribute_ names, which run in name order to
         * transitionPathRotate at 7276.
         */
        public static final int KeyAttribute_curveFit = 7270;

        public static final int KeyAttribute_framePosition = 7271;

        public static final int KeyAttribute_motionProgress = 7272;

        public static final int KeyAttribute_motionTarget = 7273;

        public static final int
                KeyAttribute_transformPivotTarget = 7274;

        public static final int
                KeyAttribute_transitionEasing = 7275;

        public static final int
                KeyAttribute_transitionPathRotate = 7276;

        /**
         * KeyCycle_ repeats most KeyAttribute_ suffixes with its own numbers:
         * KeyCycle_android_alpha is 7277 against KeyAttribute_android_alpha at 7258. KeyCycle_ has
         * no transformPivot entries, so the offsets from alpha differ between the two groups.
         * translationX is alpha + 1 here but alpha + 3 in KeyAttribute_.
         */
        public static final int KeyCycle_android_alpha = 7277;

        public static final int
                KeyCycle_android_translationX = 7278;

        public static final int
                KeyCycle_android_translationY = 7279;

        public static final int KeyCycle_android_scaleX = 7280;

        public static final int KeyCycle_android_scaleY = 7281;

        public static final int KeyCycle_android_rotation = 7282;

        public static final int KeyCycle_android_rotationX = 7283;

        public static final int KeyCycle_android_rotationY = 7284;

        public static final int
                KeyCycle_android_translationZ = 7285;

        public static final int KeyCycle_android_elevation = 7286;

        public static final int KeyCycle_curveFit = 7287;

        public static final int KeyCycle_framePosition = 7288;

        public static final int KeyCycle_motionProgress = 7289;

        public static final int KeyCycle_motionTarget = 7290;

        public static final int KeyCycle_transitionEasing = 7291;

        public static final int
                KeyCycle_transitionPathRotate = 7292;

        /**
         * The wave entries 7293 to 7297 close the KeyCycle_ group; KeyPosition_ begins at 7298.
         */
        public static final int KeyCycle_waveOffset = 7293;

        public static final int KeyCycle_wavePeriod = 7294;

        public static final int KeyCycle_wavePhase = 7295;

        public static final int KeyCycle_waveShape = 7296;

        public static final int KeyCycle_waveVariesBy = 7297;

        /**
         * KeyPosition_ has no android_ entries and runs 7298 to 7309 in name order.
         */
        public static final int KeyPosition_curveFit = 7298;

        public static final int KeyPosition_drawPath = 7299;

        public static final int KeyPosition_framePosition = 7300;

        public static final int KeyPosition_keyPositionType = 7301;

        public static final int KeyPosition_motionTarget = 7302;

        public static final int KeyPosition_pathMotionArc = 7303;

        public static final int KeyPosition_percentHeight = 7304;

        public static final int KeyPosition_percentWidth = 7305;

        public static final int KeyPosition_percentX = 7306;

        public static final int KeyPosition_percentY = 7307;

        public static final int KeyPosition_sizePercent = 7308;

        public static final int KeyPosition_transitionEasing = 7309;

        /**
         * KeyTimeCycle_ spans 7310 to 7330. Its order matches KeyCycle_ from alpha through
         * transitionPathRotate, so each of those values is exactly 33 above the KeyCycle_ one:
         * 7310 − 7277 = 33 for alpha, and 7325 − 7292 = 33 for transitionPathRotate. The offset
         * breaks at the wave entries, because KeyTimeCycle_ adds waveDecay at 7326 and has no
         * waveVariesBy.
         */
        public static final int KeyTimeCycle_android_alpha = 7310;

        public static final int
                KeyTimeCycle_android_translationX = 7311;

        public static final int
                KeyTimeCycle_android_translationY = 7312;

        public static final int KeyTimeCycle_android_scaleX = 7313;

        public static final int KeyTimeCycle_android_scaleY = 7314;

        public static final int
                KeyTimeCycle_android_rotation = 7315;

        public static final int
                KeyTimeCycle_android_rotationX = 7316;

        public static final int
                KeyTimeCycle_android_rotationY = 7317;

        public static final int
                KeyTimeCycle_android_translationZ = 7318;

        public static final int
                KeyTimeCycle_android_elevation = 7319;

        public static final int KeyTimeCycle_curveFit = 7320;

        public static final int KeyTimeCycle_framePosition = 7321;

        public static final int KeyTimeCycle_motionProgress = 7322;

        public static final int KeyTimeCycle_motionTarget = 7323;

        public static final int
                KeyTimeCycle_transitionEasing = 7324;

        public static final int
                KeyTimeCycle_transitionPathRotate = 7325;

        public static final int KeyTimeCycle_waveDecay = 7326;

        public static final int KeyTimeCycle_waveOffset = 7327;

        public static final int KeyTimeCycle_wavePeriod = 7328;

        public static final int KeyTimeCycle_wavePhase = 7329;

        public static final int KeyTimeCycle_waveShape = 7330;

        /**
         * KeyTrigger_ runs 7331 to 7343 in name order. The motion_ entries (7333, 7334) come after
         * motionTarget (7332) because '_' (95) sorts after 'T' (84).
         */
        public static final int KeyTrigger_framePosition = 7331;

        public static final int KeyTrigger_motionTarget = 7332;

        public static final int
                KeyTrigger_motion_postLayoutCollision = 7333;

        public static final int
                KeyTrigger_motion_triggerOnCollision = 7334;

        public static final int KeyTrigger_onCross = 7335;

        public static final int
                KeyTrigger_onNegativeCross = 7336;

        public static final int
                KeyTrigger_onPositiveCross = 7337;

        public static final int KeyTrigger_triggerId = 7338;

        public static final int
                KeyTrigger_triggerReceiver = 7339;

        public static final int KeyTrigger_triggerSlack = 7340;

        public static final int
                KeyTrigger_viewTransitionOnCross = 7341;

        public static final int
                KeyTrigger_viewTransitionOnNegativeCross = 7342;

        public static final int
                KeyTrigger_viewTransitionOnPositiveCross = 7343;

        /**
         * Layout_android_ takes 7344 to 7352 in the order orientation, layout_width,
         * layout_height, marginLeft, marginTop, marginRight, marginBottom, marginStart, marginEnd.
         */
        public static final int Layout_android_orientation = 7344;

        public static final int Layout_android_layout_width = 7345;

        public static final int Layout_android_layout_height = 7346;

        public static final int Layout_android_layout_marginLeft = 7347;

        public static final int Layout_android_layout_marginTop = 7348;

        public static final int
                Layout_android_layout_marginRight = 7349;

        public static final int
                Layout_android_layout_marginBottom = 7350;

        public static final int
                Layout_android_layout_marginStart = 7351;

        public static final int Layout_android_layout_marginEnd = 7352;

        /**
         * From barrierAllowsGoneWidgets at 7353, the Layout_ names run in name order to
         * layout_wrapBehaviorInParent at 7415. maxHeight, maxWidth, minHeight and minWidth follow
         * at 7416 to 7419.
         */
        public static final int
                Layout_barrierAllowsGoneWidgets = 7353;

        public static final int Layout_barrierDirection = 7354;

        public static final int Layout_barrierMargin = 7355;

        public static final int Layout_chainUseRtl = 7356;

        public static final int
                Layout_constraint_referenced_ids = 7357;

        public static final int
                Layout_constraint_referenced_tags = 7358;

        public static final int Layout_guidelineUseRtl = 7359;

        public static final int Layout_layout_constrainedHeight =
                7360;

        public static final int Layout_layout_constrainedWidth = 7361;

        public static final int
                Layout_layout_constraintBaseline_creator = 7362;

        public static final int
                Layout_layout_constraintBaseline_toBaselineOf = 7363;

        public static final int
                Layout_layout_constraintBaseline_toBottomOf = 7364;

        public static final int
                Layout_layout_constraintBaseline_toTopOf = 7365;

        public static final int
                Layout_layout_constraintBottom_creator = 7366;

        public static final int
                Layout_layout_constraintBottom_toBottomOf = 7367;

        public static final int
                Layout_layout_constraintBottom_toTopOf = 7368;

        public static final int Layout_layout_constraintCircle = 7369;

        public static final int
                Layout_layout_constraintCircleAngle = 7370;

        public static final int
                Layout_layout_constraintCircleRadius = 7371;

        public static final int
                Layout_layout_constraintDimensionRatio = 7372;

        public static final int
                Layout_layout_constraintEnd_toEndOf = 7373;

        public static final int
                Layout_layout_constraintEnd_toStartOf = 7374;

        public static final int
                Layout_layout_constraintGuide_begin = 7375;

        public static final int
                Layout_layout_constraintGuide_end = 7376;

        public static final int
                Layout_layout_constraintGuide_percent = 7377;

        public static final int Layout_layout_constraintHeight = 7378;

        public static final int
                Layout_layout_constraintHeight_default = 7379;

        public static final int Layout_layout_constraintHeight_max =
                7380;

        public static final int Layout_layout_constraintHeight_min =
                7381;

        public static final int
                Layout_layout_constraintHeight_percent = 7382;

        public static final int
                Layout_layout_constraintHorizontal_bias = 7383;

        public static final int
                Layout_layout_constraintHorizontal_chainStyle = 7384;

        public static final int
                Layout_layout_constraintHorizontal_weight = 7385;

        public static final int
                Layout_layout_constraintLeft_creator = 7386;

        public static final int
                Layout_layout_constraintLeft_toLeftOf = 7387;

        public static final int
                Layout_layout_constraintLeft_toRightOf = 7388;

        public static final int
                Layout_layout_constraintRight_creator = 7389;

        public static final int
                Layout_layout_constraintRight_toLeftOf = 7390;

        public static final int
                Layout_layout_constraintRight_toRightOf = 7391;

        public static final int
                Layout_layout_constraintStart_toEndOf = 7392;

        public static final int
                Layout_layout_constraintStart_toStartOf = 7393;

        public static final int
                Layout_layout_constraintTop_creator = 7394;

        public static final int
                Layout_layout_constraintTop_toBottomOf = 7395;

        /**
         * Layout_layout_constraintTop_toTopOf (7396) and
         * ConstraintLayout_Layout_layout_constraintTop_toTopOf (0x1ad3, 6867) carry the same tail
         * but are 529 apart. The two groups have different member sets, so no fixed offset links
         * matching names.
         */
        public static final int
                Layout_layout_constraintTop_toTopOf = 7396;

        public static final int
                Layout_layout_constraintVertical_bias = 7397;

        public static final int
                Layout_layout_constraintVertical_chainStyle = 7398;

        public static final int
                Layout_layout_constraintVertical_weight = 7399;

        public static final int Layout_layout_constraintWidth = 7400;

        public static final int
                Layout_layout_constraintWidth_default = 7401;

        public static final int Layout_layout_constraintWidth_max =
                7402;

        public static final int Layout_layout_constraintWidth_min =
                7403;

        public static final int
                Layout_layout_constraintWidth_percent = 7404;

        public static final int Layout_layout_editor_absoluteX = 7405;

        public static final int Layout_layout_editor_absoluteY = 7406;

        public static final int
                Layout_layout_goneMarginBaseline = 7407;

        public static final int Layout_layout_goneMarginBottom = 7408;

        public static final int Layout_layout_goneMarginEnd = 7409;

        public static final int Layout_layout_goneMarginLeft = 7410;

        public static final int Layout_layout_goneMarginRight = 7411;

        public static final int Layout_layout_goneMarginStart = 7412;

        public static final int Layout_layout_goneMarginTop = 7413;

        public static final int Layout_layout_marginBaseline = 7414;

        public static final int
                Layout_layout_wrapBehaviorInParent = 7415;

        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth (7416 to 7419) have no android_
         * prefix and are separate from the Layout_android_ entries above.
         */
        public static final int Layout_maxHeight = 7416;

        public static final int Layout_maxWidth = 7417;

        public static final int Layout_minHeight = 7418;

        public static final int Layout_minWidth = 7419;

        /**
         * LinearLayoutCompat_ holds 7420 to 7428. The android_ entries gravity, orientation,
         * baselineAligned, baselineAlignedChildIndex and weightSum take 7420 to 7424, then
         * divider, dividerPadding, measureWithLargestChild and showDividers follow.
         */
        public static final int LinearLayoutCompat_android_gravity = 7420;

        public static final int
                LinearLayoutCompat_android_orientation = 7421;

        public static final int
                LinearLayoutCompat_android_baselineAligned = 7422;

        public static final int
                LinearLayoutCompat_android_baselineAlignedChildIndex = 7423;

        public static final int
                LinearLayoutCompat_android_weightSum = 7424;

        public static final int LinearLayoutCompat_divider = 7425;

        public static final int
                LinearLayoutCompat_dividerPadding = 7426;

        public static final int
                LinearLayoutCompat_measureWithLargestChild = 7427;

        public static final int
                LinearLayoutCompat_showDividers = 7428;

        /**
         * LinearLayoutCompat_Layout_ takes 7429 to 7432 in the order layout_gravity, layout_width,
         * layout_height, layout_weight.
         */
        public static final int
                LinearLayoutCompat_Layout_android_layout_gravity =
                7429;

        public static final int
                LinearLayoutCompat_Layout_android_layout_width = 7430;

        public static final int
                LinearLayoutCompat_Layout_android_layout_height =
                7431;

        public static final int
                LinearLayoutCompat_Layout_android_layout_weight =
                7432;

        /**
         * LinearProgressIndicator_ uses 7433 and 7434, separate from BaseProgressIndicator_ (6471
         * to 6479).
         */
        public static final int
                LinearProgressIndicator_indeterminateAnimationType =
                7433;

        public static final int
                LinearProgressIndicator_indicatorDirectionLinear =
                7434;

        /**
         * ListPopupWindow_ has only android_ entries: the horizontal offset at 7435, then the
         * vertical offset at 7436.
         */
        public static final int
                ListPopupWindow_android_dropDownHorizontalOffset =
                7435;

        public static final int
                ListPopupWindow_android_dropDownVerticalOffset = 7436;

        /**
         * LoadingImageView_ runs 7437 to 7439. imageAspectRatio (7438) and imageAspectRatioAdjust
         * (7439) are adjacent but distinct.
         */
        public static final int LoadingImageView_circleCrop = 7437;

        public static final int LoadingImageView_imageAspectRatio =
                7438;

        public static final int
                LoadingImageView_imageAspectRatioAdjust = 7439;

        /**
         * MapAttrs_ spans 7440 to 7465, 26 names in name order from ambientEnabled to zOrderOnTop.
         */
        public static final int MapAttrs_ambientEnabled = 7440;

        public static final int MapAttrs_backgroundColor = 7441;

        public static final int MapAttrs_cameraBearing = 7442;

        public static final int
                MapAttrs_cameraMaxZoomPreference = 7443;

        public static final int
                MapAttrs_cameraMinZoomPreference = 7444;

        public static final int MapAttrs_cameraTargetLat = 7445;

        public static final int MapAttrs_cameraTargetLng = 7446;

        public static final int MapAttrs_cameraTilt = 7447;

        public static final int MapAttrs_cameraZoom = 7448;

        public static final int
                MapAttrs_latLngBoundsNorthEastLatitude = 7449;

        public static final int
                MapAttrs_latLngBoundsNorthEastLongitude = 7450;

        public static final int
                MapAttrs_latLngBoundsSouthWestLatitude = 7451;

        public static final int
                MapAttrs_latLngBoundsSouthWestLongitude = 7452;

        public static final int MapAttrs_liteMode = 7453;

        public static final int MapAttrs_mapId = 7454;

        public static final int MapAttrs_mapType = 7455;

        public static final int MapAttrs_uiCompass = 7456;

        public static final int MapAttrs_uiMapToolbar = 7457;

        public static final int MapAttrs_uiRotateGestures = 7458;

        public static final int MapAttrs_uiScrollGestures = 7459;

        public static final int
                MapAttrs_uiScrollGesturesDuringRotateOrZoom = 7460;

        public static final int MapAttrs_uiTiltGestures = 7461;

        public static final int MapAttrs_uiZoomControls = 7462;

        public static final int MapAttrs_uiZoomGestures = 7463;

        public static final int MapAttrs_useViewLifecycle = 7464;

        public static final int MapAttrs_zOrderOnTop = 7465;

        /**
         * The value jumps from 7465 (MapAttrs_zOrderOnTop) to 7471 here. The numbers 7466 to 7470
         * belong to the MaterialAlertDialog_ entries further down. The entries that follow again
         * rise by one, up to 7475.
         */
        public static final int
                MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle =
                7471;

        public static final int
                MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility =
                7472;

        public static final int
                MaterialAlertDialogTheme_materialAlertDialogTheme =
                7473;

        public static final int
                MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle =
                7474;

        public static final int
                MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle =
                7475;
        /**
         * Each number in this class appears on exactly one constant, so a value maps back to a
         * single name. Two entries sharing a number would make a switch that lists both as case
         * labels fail to compile.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7466;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7467;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7468;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7469;
        public static final int MaterialAlertDialog_backgroundTint = 7470;
        /**
         * Numbering jumps from 7470 on the entry above to 7476 here; 7471 to 7475 are the other
         * MaterialAlertDialogTheme_ entries above. One constant therefore cannot be reached from
         * another by arithmetic.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7476;
        /**
         * MaterialAutoCompleteTextView_ runs 7477 to 7483, starting right after
         * MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle at 7476. android_inputType
         * and android_popupElevation come first.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7477;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 7478;
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 7479;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 7480;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 7481;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 7482;
        public static final int MaterialAutoCompleteTextView_simpleItems = 7483;
        /**
         * The MaterialButton_android_ entries are declared in name order but numbered background
         * 7484, insetLeft 7485, insetRight 7486, insetTop 7487, insetBottom 7488, checkable 7489.
         * The rest follow name order, from backgroundTint at 7490 to toggleCheckedStateOnClick at
         * 7505.
         */
        public static final int MaterialButton_android_background = 7484;
        public static final int MaterialButton_android_checkable = 7489;
        public static final int MaterialButton_android_insetBottom = 7488;
        public static final int MaterialButton_android_insetLeft = 7485;
        public static final int MaterialButton_android_insetRight = 7486;
        public static final int MaterialButton_android_insetTop = 7487;
        public static final int MaterialButton_backgroundTint = 7490;
        public static final int MaterialButton_backgroundTintMode = 7491;
        public static final int MaterialButton_cornerRadius = 7492;
        public static final int MaterialButton_elevation = 7493;
        public static final int MaterialButton_icon = 7494;
        public static final int MaterialButton_iconGravity = 7495;
        public static final int MaterialButton_iconPadding = 7496;
        public static final int MaterialButton_iconSize = 7497;
        public static final int MaterialButton_iconTint = 7498;
        public static final int MaterialButton_iconTintMode = 7499;
        public static final int MaterialButton_rippleColor = 7500;
        public static final int MaterialButton_shapeAppearance = 7501;
        public static final int MaterialButton_shapeAppearanceOverlay = 7502;
        public static final int MaterialButton_strokeColor = 7503;
        public static final int MaterialButton_strokeWidth = 7504;
        public static final int MaterialButton_toggleCheckedStateOnClick = 7505;
        /**
         * MaterialButtonToggleGroup_ holds 7506 to 7509, with android_enabled first.
         */
        public static final int MaterialButtonToggleGroup_android_enabled = 7506;
        public static final int MaterialButtonToggleGroup_checkedButton = 7507;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7508;
        public static final int MaterialButtonToggleGroup_singleSelection = 7509;
        /**
         * MaterialCalendar_ spans 7510 to 7520, with android_windowFullscreen first.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7510;
        public static final int MaterialCalendar_backgroundTint = 7511;
        public static final int MaterialCalendar_dayInvalidStyle = 7512;
        public static final int MaterialCalendar_daySelectedStyle = 7513;
        public static final int MaterialCalendar_dayStyle = 7514;
        public static final int MaterialCalendar_dayTodayStyle = 7515;
        public static final int MaterialCalendar_nestedScrollable = 7516;
        public static final int MaterialCalendar_rangeFillColor = 7517;
        public static final int MaterialCalendar_yearSelectedStyle = 7518;
        public static final int MaterialCalendar_yearStyle = 7519;
        public static final int MaterialCalendar_yearTodayStyle = 7520;
        /**
         * MaterialCalendarItem_ uses the same inset order as MaterialButton_: left 7521, right
         * 7522, top 7523, bottom 7524. So insetBottom is insetLeft + 3 in both groups (7524 and
         * 7488).
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7524;
        public static final int MaterialCalendarItem_android_insetLeft = 7521;
        public static final int MaterialCalendarItem_android_insetRight = 7522;
        public static final int MaterialCalendarItem_android_insetTop = 7523;
        public static final int MaterialCalendarItem_itemFillColor = 7525;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7526;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7527;
        public static final int MaterialCalendarItem_itemStrokeColor = 7528;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7529;
        public static final int MaterialCalendarItem_itemTextColor = 7530;
        /**
         * MaterialCardView_ runs 7531 to 7543. state_dragged at 7541 lies inside this group,
         * between shapeAppearanceOverlay and strokeColor, not in a separate States group.
         */
        public static final int MaterialCardView_android_checkable = 7531;
        public static final int MaterialCardView_cardForegroundColor = 7532;
        public static final int MaterialCardView_checkedIcon = 7533;
        public static final int MaterialCardView_checkedIconGravity = 7534;
        public static final int MaterialCardView_checkedIconMargin = 7535;
        public static final int MaterialCardView_checkedIconSize = 7536;
        public static final int MaterialCardView_checkedIconTint = 7537;
        public static final int MaterialCardView_rippleColor = 7538;
        public static final int MaterialCardView_shapeAppearance = 7539;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7540;
        public static final int MaterialCardView_state_dragged = 7541;
        public static final int MaterialCardView_strokeColor = 7542;
        public static final int MaterialCardView_strokeWidth = 7543;
        /**
         * MaterialCheckBox_ holds 7544 to 7554, and MaterialCheckBoxStates_ follows at 7555 and
         * 7556. MaterialCheckBox_buttonTint (7549) differs from MaterialRadioButton_buttonTint
         * (7562) and CompoundButton_buttonTint (0x19f7, 6647).
         */
        public static final int MaterialCheckBox_android_button = 7544;
        public static final int MaterialCheckBox_buttonCompat = 7545;
        public static final int MaterialCheckBox_buttonIcon = 7546;
        public static final int MaterialCheckBox_buttonIconTint = 7547;
        public static final int MaterialCheckBox_buttonIconTintMode = 7548;
        public static final int MaterialCheckBox_buttonTint = 7549;
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 7550;
        public static final int MaterialCheckBox_checkedState = 7551;
        public static final int MaterialCheckBox_errorAccessibilityLabel = 7552;
        public static final int MaterialCheckBox_errorShown = 7553;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7554;
        public static final int MaterialCheckBoxStates_state_error = 7555;
        public static final int MaterialCheckBoxStates_state_indeterminate = 7556;
        /**
         * MaterialDivider_ spans 7557 to 7561 in name order.
         */
        public static final int MaterialDivider_dividerColor = 7557;
        public static final int MaterialDivider_dividerInsetEnd = 7558;
        public static final int MaterialDivider_dividerInsetStart = 7559;
        public static final int MaterialDivider_dividerThickness = 7560;
        public static final int MaterialDivider_lastItemDecorated = 7561;
        /**
         * MaterialRadioButton_ takes 7562 and 7563. Its useMaterialThemeColors is a different
         * constant from MaterialCheckBox_useMaterialThemeColors (7554) and
         * SwitchMaterial_useMaterialThemeColors (7953).
         */
        public static final int MaterialRadioButton_buttonTint = 7562;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7563;
        /**
         * MaterialShape_ holds 7564 and 7565.
         */
        public static final int MaterialShape_shapeAppearance = 7564;
        public static final int MaterialShape_shapeAppearanceOverlay = 7565;
        /**
         * MaterialSwitch_ runs 7566 to 7572 with only thumbIcon* and trackDecoration* names.
         * SwitchCompat_thumbTint and SwitchCompat_track are elsewhere, at 7948 and 7950.
         */
        public static final int MaterialSwitch_thumbIcon = 7566;
        public static final int MaterialSwitch_thumbIconSize = 7567;
        public static final int MaterialSwitch_thumbIconTint = 7568;
        public static final int MaterialSwitch_thumbIconTintMode = 7569;
        public static final int MaterialSwitch_trackDecoration = 7570;
        public static final int MaterialSwitch_trackDecorationTint = 7571;
        public static final int MaterialSwitch_trackDecorationTintMode = 7572;
        /**
         * MaterialTextAppearance_ has android_letterSpacing at 7573, android_lineHeight at 7574
         * and lineHeight at 7575: two lineHeight constants one apart.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7573;
        public static final int MaterialTextAppearance_android_lineHeight = 7574;
        public static final int MaterialTextAppearance_lineHeight = 7575;
        /**
         * MaterialTextView_android_lineHeight is declared first but is 7577, one above
         * android_textAppearance at 7576. Plain lineHeight is 7578.
         */
        public static final int MaterialTextView_android_lineHeight = 7577;
        public static final int MaterialTextView_android_textAppearance = 7576;
        public static final int MaterialTextView_lineHeight = 7578;
        /**
         * MaterialTimePicker_ holds 7579 to 7581.
         */
        public static final int MaterialTimePicker_backgroundTint = 7579;
        public static final int MaterialTimePicker_clockIcon = 7580;
        public static final int MaterialTimePicker_keyboardIcon = 7581;
        /**
         * MaterialToolbar_ spans 7582 to 7586. Its navigationIconTint (7584) differs from
         * BottomAppBar_navigationIconTint (6492) and SearchBar_navigationIconTint (7810).
         */
        public static final int MaterialToolbar_logoAdjustViewBounds = 7582;
        public static final int MaterialToolbar_logoScaleType = 7583;
        public static final int MaterialToolbar_navigationIconTint = 7584;
        public static final int MaterialToolbar_subtitleCentered = 7585;
        public static final int MaterialToolbar_titleCentered = 7586;
        /**
         * MenuGroup_ numbers enabled 7587, id 7588, visible 7589, menuCategory 7590,
         * orderInCategory 7591 and checkableBehavior 7592. checkableBehavior, declared first, is
         * therefore the highest.
         */
        public static final int MenuGroup_android_checkableBehavior = 7592;
        public static final int MenuGroup_android_enabled = 7587;
        public static final int MenuGroup_android_id = 7588;
        public static final int MenuGroup_android_menuCategory = 7590;
        public static final int MenuGroup_android_orderInCategory = 7591;
        public static final int MenuGroup_android_visible = 7589;
        /**
         * MenuItem_ covers 7593 to 7615. The thirteen android_ entries take 7593 to 7605 in the
         * order icon, enabled, id, checked, visible, menuCategory, orderInCategory, title,
         * titleCondensed, alphabeticShortcut, numericShortcut, checkable, onClick. The plain
         * names, including actionLayout declared here first, follow at 7606 to 7615 in name order.
         */
        public static final int MenuItem_actionLayout = 7606;
        public static final int MenuItem_actionProviderClass = 7607;
        public static final int MenuItem_actionViewClass = 7608;
        public static final int MenuItem_alphabeticModifiers = 7609;
        public static final int MenuItem_android_alphabeticShortcut = 7602;
        public static final int MenuItem_android_checkable = 7604;
        public static final int MenuItem_android_checked = 7596;
        public static final int MenuItem_android_enabled = 7594;
        public static final int MenuItem_android_icon = 7593;
        public static final int MenuItem_android_id = 7595;
        public static final int MenuItem_android_menuCategory = 7598;
        public static final int MenuItem_android_numericShortcut = 7603;
        public static final int MenuItem_android_onClick = 7605;
        public static final int MenuItem_android_orderInCategory = 7599;
        public static final int MenuItem_android_title = 7600;
        public static final int MenuItem_android_titleCondensed = 7601;
        public static final int MenuItem_android_visible = 7597;
        public static final int MenuItem_contentDescription = 7610;
        public static final int MenuItem_iconTint = 7611;
        public static final int MenuItem_iconTintMode = 7612;
        public static final int MenuItem_numericModifiers = 7613;
        public static final int MenuItem_showAsAction = 7614;
        public static final int MenuItem_tooltipText = 7615;
        /**
         * The MenuView_android_ entries run 7616 to 7622 in the order windowAnimationStyle,
         * itemTextAppearance, horizontalDivider, verticalDivider, headerBackground,
         * itemBackground, itemIconDisabledAlpha. preserveIconSpacing and subMenuArrow follow at
         * 7623 and 7624.
         */
        public static final int MenuView_android_headerBackground = 7620;
        public static final int MenuView_android_horizontalDivider = 7618;
        public static final int MenuView_android_itemBackground = 7621;
        public static final int MenuView_android_itemIconDisabledAlpha = 7622;
        public static final int MenuView_android_itemTextAppearance = 7617;
        public static final int MenuView_android_verticalDivider = 7619;
        public static final int MenuView_android_windowAnimationStyle = 7616;
        public static final int MenuView_preserveIconSpacing = 7623;
        public static final int MenuView_subMenuArrow = 7624;
        /**
         * MockView_ holds 7625 to 7630, all prefixed mock_, in name order.
         */
        public static final int MockView_mock_diagonalsColor = 7625;
        public static final int MockView_mock_label = 7626;
        public static final int MockView_mock_labelBackgroundColor = 7627;
        public static final int MockView_mock_labelColor = 7628;
        public static final int MockView_mock_showDiagonals = 7629;
        public static final int MockView_mock_showLabel = 7630;
        /**
         * Motion_ spans 7631 to 7640 in name order. Its drawPath (7633) is separate from the
         * drawPath entries of ConstraintOverride_ and KeyPosition_.
         */
        public static final int Motion_animateCircleAngleTo = 7631;
        public static final int Motion_animateRelativeTo = 7632;
        public static final int Motion_drawPath = 7633;
        public static final int Motion_motionPathRotate = 7634;
        public static final int Motion_motionStagger = 7635;
        public static final int Motion_pathMotionArc = 7636;
        public static final int Motion_quantizeMotionInterpolator = 7637;
        public static final int Motion_quantizeMotionPhase = 7638;
        public static final int Motion_quantizeMotionSteps = 7639;
        public static final int Motion_transitionEasing = 7640;
        /**
         * MotionEffect_ takes 7641 to 7648, and MotionHelper_ takes 7649 and 7650.
         */
        public static final int MotionEffect_motionEffect_alpha = 7641;
        public static final int MotionEffect_motionEffect_end = 7642;
        public static final int MotionEffect_motionEffect_move = 7643;
        public static final int MotionEffect_motionEffect_start = 7644;
        public static final int MotionEffect_motionEffect_strict = 7645;
        public static final int MotionEffect_motionEffect_translationX = 7646;
        public static final int MotionEffect_motionEffect_translationY = 7647;
        public static final int MotionEffect_motionEffect_viewTransition = 7648;
        public static final int MotionHelper_onHide = 7649;
        public static final int MotionHelper_onShow = 7650;
        /**
         * The MotionLabel_android_ entries occupy 7651 to 7659 in the order textSize, typeface,
         * textStyle, textColor, gravity, text, shadowRadius, fontFamily, autoSizeTextType. The
         * plain names continue from borderRound at 7660 to textureWidth at 7675.
         */
        public static final int MotionLabel_android_autoSizeTextType = 7659;
        public static final int MotionLabel_android_fontFamily = 7658;
        public static final int MotionLabel_android_gravity = 7655;
        public static final int MotionLabel_android_shadowRadius = 7657;
        public static final int MotionLabel_android_text = 7656;
        public static final int MotionLabel_android_textColor = 7654;
        public static final int MotionLabel_android_textSize = 7651;
        public static final int MotionLabel_android_textStyle = 7653;
        public static final int MotionLabel_android_typeface = 7652;
        public static final int MotionLabel_borderRound = 7660;
        public static final int MotionLabel_borderRoundPercent = 7661;
        public static final int MotionLabel_scaleFromTextSize = 7662;
        public static final int MotionLabel_textBackground = 7663;
        public static final int MotionLabel_textBackgroundPanX = 7664;
        public static final int MotionLabel_textBackgroundPanY = 7665;
        public static final int MotionLabel_textBackgroundRotate = 7666;
        public static final int MotionLabel_textBackgroundZoom = 7667;
        public static final int MotionLabel_textOutlineColor = 7668;
        public static final int MotionLabel_textOutlineThickness = 7669;
        public static final int MotionLabel_textPanX = 7670;
        public static final int MotionLabel_textPanY = 7671;
        public static final int MotionLabel_textureBlurFactor = 7672;
        public static final int MotionLabel_textureEffect = 7673;
        public static final int MotionLabel_textureHeight = 7674;
        public static final int MotionLabel_textureWidth = 7675;
        /**
         * MotionLayout_ runs 7676 to 7681. MotionLayout_motionProgress (7680) differs from
         * KeyAttribute_motionProgress (7272) and PropertySet_motionProgress (7780).
         */
        public static final int MotionLayout_applyMotionScene = 7676;
        public static final int MotionLayout_currentState = 7677;
        public static final int MotionLayout_layoutDescription = 7678;
        public static final int MotionLayout_motionDebug = 7679;
        public static final int MotionLayout_motionProgress = 7680;
        public static final int MotionLayout_showPaths = 7681;
        /**
         * MotionScene_ holds 7682 and 7683. Its layoutDuringTransition is not the same constant as
         * Transition_layoutDuringTransition (8147).
         */
        public static final int MotionScene_defaultDuration = 7682;
        public static final int MotionScene_layoutDuringTransition = 7683;
        /**
         * MotionTelltales_ takes 7684 to 7686, all prefixed telltales_.
         */
        public static final int MotionTelltales_telltales_tailColor = 7684;
        public static final int MotionTelltales_telltales_tailScale = 7685;
        public static final int MotionTelltales_telltales_velocityMode = 7686;
        /**
         * The NavigationBarActiveIndicator_android_ entries are numbered height 7687, width 7688,
         * color 7689, so color, declared first, is the highest of the three. marginHorizontal and
         * shapeAppearance follow at 7690 and 7691.
         */
        public static final int NavigationBarActiveIndicator_android_color = 7689;
        public static final int NavigationBarActiveIndicator_android_height = 7687;
        public static final int NavigationBarActiveIndicator_android_width = 7688;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 7690;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 7691;
        /**
         * NavigationBarView_ spans 7692 to 7707 in name order, from activeIndicatorLabelPadding to
         * menu.
         */
        public static final int NavigationBarView_activeIndicatorLabelPadding = 7692;
        public static final int NavigationBarView_backgroundTint = 7693;
        public static final int NavigationBarView_elevation = 7694;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 7695;
        public static final int NavigationBarView_itemBackground = 7696;
        public static final int NavigationBarView_itemIconSize = 7697;
        public static final int NavigationBarView_itemIconTint = 7698;
        public static final int NavigationBarView_itemPaddingBottom = 7699;
        public static final int NavigationBarView_itemPaddingTop = 7700;
        public static final int NavigationBarView_itemRippleColor = 7701;
        public static final int NavigationBarView_itemTextAppearanceActive = 7702;
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 7703;
        public static final int NavigationBarView_itemTextAppearanceInactive = 7704;
        public static final int NavigationBarView_itemTextColor = 7705;
        public static final int NavigationBarView_labelVisibilityMode = 7706;
        public static final int NavigationBarView_menu = 7707;
        /**
         * NavigationRailView_ holds 7708 to 7715. Its headerLayout (7708) is separate from
         * NavigationView_headerLayout (7725).
         */
        public static final int NavigationRailView_headerLayout = 7708;
        public static final int NavigationRailView_itemMinHeight = 7709;
        public static final int NavigationRailView_menuGravity = 7710;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 7711;
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 7712;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 7713;
        public static final int NavigationRailView_shapeAppearance = 7714;
        public static final int NavigationRailView_shapeAppearanceOverlay = 7715;
        /**
         * The NavigationView_android_ entries are numbered layout_gravity 7716, background 7717,
         * fitsSystemWindows 7718, maxWidth 7719. The other NavigationView_ names follow in name
         * order up to topInsetScrimEnabled at 7751.
         */
        public static final int NavigationView_android_background = 7717;
        public static final int NavigationView_android_fitsSystemWindows = 7718;
        public static final int NavigationView_android_layout_gravity = 7716;
        public static final int NavigationView_android_maxWidth = 7719;
        public static final int NavigationView_bottomInsetScrimEnabled = 7720;
        public static final int NavigationView_dividerInsetEnd = 7721;
        public static final int NavigationView_dividerInsetStart = 7722;
        public static final int NavigationView_drawerLayoutCornerSize = 7723;
        public static final int NavigationView_elevation = 7724;
        public static final int NavigationView_headerLayout = 7725;
        public static final int NavigationView_itemBackground = 7726;
        public static final int NavigationView_itemHorizontalPadding = 7727;
        public static final int NavigationView_itemIconPadding = 7728;
        public static final int NavigationView_itemIconSize = 7729;
        public static final int NavigationView_itemIconTint = 7730;
        public static final int NavigationView_itemMaxLines = 7731;
        public static final int NavigationView_itemRippleColor = 7732;
        public static final int NavigationView_itemShapeAppearance = 7733;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7734;
        public static final int NavigationView_itemShapeFillColor = 7735;
        public static final int NavigationView_itemShapeInsetBottom = 7736;
        public static final int NavigationView_itemShapeInsetEnd = 7737;
        public static final int NavigationView_itemShapeInsetStart = 7738;
        public static final int NavigationView_itemShapeInsetTop = 7739;
        public static final int NavigationView_itemTextAppearance = 7740;
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 7741;
        public static final int NavigationView_itemTextColor = 7742;
        public static final int NavigationView_itemVerticalPadding = 7743;
        public static final int NavigationView_menu = 7744;
        public static final int NavigationView_shapeAppearance = 7745;
        public static final int NavigationView_shapeAppearanceOverlay = 7746;
        public static final int NavigationView_subheaderColor = 7747;
        public static final int NavigationView_subheaderInsetEnd = 7748;
        public static final int NavigationView_subheaderInsetStart = 7749;
        public static final int NavigationView_subheaderTextAppearance = 7750;
        public static final int NavigationView_topInsetScrimEnabled = 7751;
        /**
         * OnClick_ takes 7752 and 7753.
         */
        public static final int OnClick_clickAction = 7752;
        public static final int OnClick_targetId = 7753;
        /**
         * OnSwipe_ runs 7754 to 7772, nineteen names in name order.
         */
        public static final int OnSwipe_autoCompleteMode = 7754;
        public static final int OnSwipe_dragDirection = 7755;
        public static final int OnSwipe_dragScale = 7756;
        public static final int OnSwipe_dragThreshold = 7757;
        public static final int OnSwipe_limitBoundsTo = 7758;
        public static final int OnSwipe_maxAcceleration = 7759;
        public static final int OnSwipe_maxVelocity = 7760;
        public static final int OnSwipe_moveWhenScrollAtTop = 7761;
        public static final int OnSwipe_nestedScrollFlags = 7762;
        public static final int OnSwipe_onTouchUp = 7763;
        public static final int OnSwipe_rotationCenterId = 7764;
        public static final int OnSwipe_springBoundary = 7765;
        public static final int OnSwipe_springDamping = 7766;
        public static final int OnSwipe_springMass = 7767;
        public static final int OnSwipe_springStiffness = 7768;
        public static final int OnSwipe_springStopThreshold = 7769;
        public static final int OnSwipe_touchAnchorId = 7770;
        public static final int OnSwipe_touchAnchorSide = 7771;
        public static final int OnSwipe_touchRegionId = 7772;
        /**
         * PopupWindow_ holds 7773 to 7775. popupBackground comes before popupAnimationStyle in
         * value, although the names sort the other way.
         */
        public static final int PopupWindow_android_popupBackground = 7773;
        public static final int PopupWindow_android_popupAnimationStyle = 7774;
        public static final int PopupWindow_overlapAnchor = 7775;
        /**
         * PopupWindowBackgroundState_state_above_anchor is a group of one at 7776.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7776;
        /**
         * PropertySet_ numbers android_visibility 7777 before android_alpha 7778, then runs the
         * plain names to visibilityMode at 7781.
         */
        public static final int PropertySet_android_visibility = 7777;
        public static final int PropertySet_android_alpha = 7778;
        public static final int PropertySet_layout_constraintTag = 7779;
        public static final int PropertySet_motionProgress = 7780;
        public static final int PropertySet_visibilityMode = 7781;
        /**
         * RadialViewGroup_materialCircleRadius is 7782, while ClockHandView_materialCircleRadius
         * (0x19d4, 6612) is a different constant for the same suffix.
         */
        public static final int RadialViewGroup_materialCircleRadius = 7782;
        /**
         * RangeSlider_ holds 7783 and 7784. Its values entry (7784) is unrelated to
         * Slider_android_value (7876).
         */
        public static final int RangeSlider_minSeparation = 7783;
        public static final int RangeSlider_values = 7784;
        /**
         * RecycleListView_ (7785, 7786) and RecyclerView_ (7787 to 7798) differ by two letters but
         * are separate groups.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7785;
        public static final int RecycleListView_paddingTopNoTitle = 7786;
        /**
         * The RecyclerView_android_ entries take 7787 to 7789 in the order orientation,
         * clipToPadding, descendantFocusability. fastScrollEnabled through stackFromEnd follow at
         * 7790 to 7798.
         */
        public static final int RecyclerView_android_orientation = 7787;
        public static final int RecyclerView_android_clipToPadding = 7788;
        public static final int RecyclerView_android_descendantFocusability = 7789;
        public static final int RecyclerView_fastScrollEnabled = 7790;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7791;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7792;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7793;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7794;
        public static final int RecyclerView_layoutManager = 7795;
        public static final int RecyclerView_reverseLayout = 7796;
        public static final int RecyclerView_spanCount = 7797;
        public static final int RecyclerView_stackFromEnd = 7798;
        /**
         * ScrimInsetsFrameLayout_insetForeground (7799) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (7800) are single-entry groups.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7799;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7800;
        /**
         * SearchBar_ spans 7801 to 7813. android_textAppearance, android_text and android_hint
         * take 7801 to 7803, then the plain names follow in name order.
         */
        public static final int SearchBar_android_textAppearance = 7801;
        public static final int SearchBar_android_text = 7802;
        public static final int SearchBar_android_hint = 7803;
        public static final int SearchBar_backgroundTint = 7804;
        public static final int SearchBar_defaultMarginsEnabled = 7805;
        public static final int SearchBar_defaultScrollFlagsEnabled = 7806;
        public static final int SearchBar_elevation = 7807;
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 7808;
        public static final int SearchBar_hideNavigationIcon = 7809;
        public static final int SearchBar_navigationIconTint = 7810;
        public static final int SearchBar_strokeColor = 7811;
        public static final int SearchBar_strokeWidth = 7812;
        public static final int SearchBar_tintNavigationIcon = 7813;
        /**
         * This group is not contiguous: it uses 7815, 7818 and 7820, and the SearchView_ entries
         * below hold 7814, 7816, 7817 and 7819.
         */
        public static final int SearchView_android_focusable = 7815;
        public static final int SearchView_android_hint = 7818;
        public static final int SearchView_android_imeOptions = 7820;
        public static final int SearchView_android_inputType = 7819;
        public static final int SearchView_android_maxWidth = 7816;
        public static final int SearchView_android_text = 7817;
        public static final int SearchView_android_textAppearance = 7814;
        /**
         * animateMenuItems at 7821 begins the plain SearchView_ names, which rise by one in name
         * order to voiceIcon at 7842.
         */
        public static final int SearchView_animateMenuItems = 7821;
        public static final int SearchView_animateNavigationIcon = 7822;
        public static final int SearchView_autoShowKeyboard = 7823;
        public static final int SearchView_backHandlingEnabled = 7824;
        public static final int SearchView_backgroundTint = 7825;
        public static final int SearchView_closeIcon = 7826;
        public static final int SearchView_commitIcon = 7827;
        public static final int SearchView_defaultQueryHint = 7828;
        public static final int SearchView_goIcon = 7829;
        public static final int SearchView_headerLayout = 7830;
        public static final int SearchView_hideNavigationIcon = 7831;
        public static final int SearchView_iconifiedByDefault = 7832;
        public static final int SearchView_layout = 7833;
        public static final int SearchView_queryBackground = 7834;
        public static final int SearchView_queryHint = 7835;
        public static final int SearchView_searchHintIcon = 7836;
        public static final int SearchView_searchIcon = 7837;
        public static final int SearchView_searchPrefixText = 7838;
        public static final int SearchView_submitBackground = 7839;
        public static final int SearchView_suggestionRowLayout = 7840;
        public static final int SearchView_useDrawerArrowDrawable = 7841;
        public static final int SearchView_voiceIcon = 7842;
        /**
         * ShapeAppearance_ holds 7843 to 7852: cornerFamily and its four corner variants, then
         * cornerSize and its four corner variants.
         */
        public static final int ShapeAppearance_cornerFamily = 7843;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7844;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7845;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7846;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7847;
        public static final int ShapeAppearance_cornerSize = 7848;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7849;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7850;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7851;
        public static final int ShapeAppearance_cornerSizeTopRight = 7852;
        /**
         * ShapeableImageView_ runs 7853 to 7863. Its contentPadding (7853) differs from
         * CardView_contentPadding (0x1989, 6537).
         */
        public static final int ShapeableImageView_contentPadding = 7853;
        public static final int ShapeableImageView_contentPaddingBottom = 7854;
        public static final int ShapeableImageView_contentPaddingEnd = 7855;
        public static final int ShapeableImageView_contentPaddingLeft = 7856;
        public static final int ShapeableImageView_contentPaddingRight = 7857;
        public static final int ShapeableImageView_contentPaddingStart = 7858;
        public static final int ShapeableImageView_contentPaddingTop = 7859;
        public static final int ShapeableImageView_shapeAppearance = 7860;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7861;
        public static final int ShapeableImageView_strokeColor = 7862;
        public static final int ShapeableImageView_strokeWidth = 7863;
        /**
         * The SideSheetBehavior_Layout_android_ entries are declared elevation, maxHeight,
         * maxWidth but numbered maxWidth 7864, maxHeight 7865, elevation 7866.
         * BottomSheetBehavior_Layout_ uses the same order at 6502 to 6504.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 7866;
        public static final int SideSheetBehavior_Layout_android_maxHeight = 7865;
        public static final int SideSheetBehavior_Layout_android_maxWidth = 7864;
        public static final int SideSheetBehavior_Layout_backgroundTint = 7867;
        public static final int SideSheetBehavior_Layout_behavior_draggable = 7868;
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 7869;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 7870;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 7871;
        /**
         * SignInButton_ holds 7872 to 7874.
         */
        public static final int SignInButton_buttonSize = 7872;
        public static final int SignInButton_colorScheme = 7873;
        public static final int SignInButton_scopeUris = 7874;
        /**
         * The Slider_android_ entries are numbered enabled 7875, value 7876, stepSize 7877,
         * valueFrom 7878, valueTo 7879, so stepSize and value are swapped compared with their
         * declaration order. The plain Slider_ names run 7880 to 7899.
         */
        public static final int Slider_android_enabled = 7875;
        public static final int Slider_android_stepSize = 7877;
        public static final int Slider_android_value = 7876;
        public static final int Slider_android_valueFrom = 7878;
        public static final int Slider_android_valueTo = 7879;
        public static final int Slider_haloColor = 7880;
        public static final int Slider_haloRadius = 7881;
        public static final int Slider_labelBehavior = 7882;
        public static final int Slider_labelStyle = 7883;
        public static final int Slider_minTouchTargetSize = 7884;
        public static final int Slider_thumbColor = 7885;
        public static final int Slider_thumbElevation = 7886;
        public static final int Slider_thumbRadius = 7887;
        public static final int Slider_thumbStrokeColor = 7888;
        public static final int Slider_thumbStrokeWidth = 7889;
        public static final int Slider_tickColor = 7890;
        public static final int Slider_tickColorActive = 7891;
        public static final int Slider_tickColorInactive = 7892;
        public static final int Slider_tickRadiusActive = 7893;
        public static final int Slider_tickRadiusInactive = 7894;
        public static final int Slider_tickVisible = 7895;
        public static final int Slider_trackColor = 7896;
        public static final int Slider_trackColorActive = 7897;
        public static final int Slider_trackColorInactive = 7898;
        public static final int Slider_trackHeight = 7899;
        /**
         * Snackbar_ (7900 to 7902) and SnackbarLayout_ (7903 to 7912) are separate groups.
         */
        public static final int Snackbar_snackbarButtonStyle = 7900;
        public static final int Snackbar_snackbarStyle = 7901;
        public static final int Snackbar_snackbarTextViewStyle = 7902;
        /**
         * SnackbarLayout_android_maxWidth is declared second but is the lowest, 7903;
         * actionTextColorAlpha follows at 7904.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7904;
        public static final int SnackbarLayout_android_maxWidth = 7903;
        public static final int SnackbarLayout_animationMode = 7905;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7906;
        public static final int SnackbarLayout_backgroundTint = 7907;
        public static final int SnackbarLayout_backgroundTintMode = 7908;
        public static final int SnackbarLayout_elevation = 7909;
        public static final int SnackbarLayout_maxActionInlineWidth = 7910;
        public static final int SnackbarLayout_shapeAppearance = 7911;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 7912;
        /**
         * dropDownWidth is declared first by name, yet its value is 7916, the highest of the four
         * android_ entries, while entries holds 7913.
         * popupTheme follows all of them at 7917.
         */
        public static final int Spinner_android_dropDownWidth = 7916;
        public static final int Spinner_android_entries = 7913;
        public static final int Spinner_android_popupBackground = 7914;
        public static final int Spinner_android_prompt = 7915;
        /**
         * Spinner_popupTheme (7917) is separate from ActionBar_popupTheme (6223) and
         * Toolbar_popupTheme (8109).
         */
        public static final int Spinner_popupTheme = 7917;
        /**
         * StaggeredGridView_ spans 7918 to 7925 in name order.
         */
        public static final int StaggeredGridView_column_count = 7918;
        public static final int StaggeredGridView_column_count_landscape = 7919;
        public static final int StaggeredGridView_column_count_portrait = 7920;
        public static final int StaggeredGridView_grid_paddingBottom = 7921;
        public static final int StaggeredGridView_grid_paddingLeft = 7922;
        public static final int StaggeredGridView_grid_paddingRight = 7923;
        public static final int StaggeredGridView_grid_paddingTop = 7924;
        public static final int StaggeredGridView_item_margin = 7925;
        /**
         * State_ holds android_id at 7926 and constraints at 7927. Variant_constraints is a
         * different constant, at 8153.
         */
        public static final int State_android_id = 7926;
        public static final int State_constraints = 7927;
        /**
         * StateListDrawable_ is declared in name order, but constantSize, written first, is 7931,
         * while dither, written second, is the lowest at 7928.
         */
        public static final int StateListDrawable_android_constantSize = 7931;
        public static final int StateListDrawable_android_dither = 7928;
        public static final int StateListDrawable_android_enterFadeDuration = 7932;
        public static final int StateListDrawable_android_exitFadeDuration = 7933;
        public static final int StateListDrawable_android_variablePadding = 7930;
        public static final int StateListDrawable_android_visible = 7929;
        /**
         * StateListDrawableItem_android_drawable (7934) and StateSet_defaultState (7935) are both
         * one-entry groups.
         */
        public static final int StateListDrawableItem_android_drawable = 7934;
        public static final int StateSet_defaultState = 7935;
        /**
         * SwipeMenu_ takes 7936 to 7938, all prefixed sml_.
         */
        public static final int SwipeMenu_sml_auto_open_percent = 7936;
        public static final int SwipeMenu_sml_scroller_duration = 7937;
        public static final int SwipeMenu_sml_scroller_interpolator = 7938;
        /**
         * SwitchCompat_ numbers android_textOn 7939 before android_textOff 7940, then
         * android_thumb 7941, then the plain names up to trackTintMode at 7952.
         */
        public static final int SwitchCompat_android_textOff = 7940;
        public static final int SwitchCompat_android_textOn = 7939;
        public static final int SwitchCompat_android_thumb = 7941;
        public static final int SwitchCompat_showText = 7942;
        public static final int SwitchCompat_splitTrack = 7943;
        public static final int SwitchCompat_switchMinWidth = 7944;
        public static final int SwitchCompat_switchPadding = 7945;
        public static final int SwitchCompat_switchTextAppearance = 7946;
        public static final int SwitchCompat_thumbTextPadding = 7947;
        public static final int SwitchCompat_thumbTint = 7948;
        public static final int SwitchCompat_thumbTintMode = 7949;
        public static final int SwitchCompat_track = 7950;
        public static final int SwitchCompat_trackTint = 7951;
        public static final int SwitchCompat_trackTintMode = 7952;
        /**
         * SwitchMaterial_useMaterialThemeColors is a group of one at 7953.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7953;
        /**
         * TabItem_ has only android_ entries: icon 7954, layout 7955, text 7956.
         */
        public static final int TabItem_android_icon = 7954;
        public static final int TabItem_android_layout = 7955;
        public static final int TabItem_android_text = 7956;
        /**
         * TabLayout_ spans 7957 to 7983, 27 names, each starting with tab, in name order.
         */
        public static final int TabLayout_tabBackground = 7957;
        public static final int TabLayout_tabContentStart = 7958;
        public static final int TabLayout_tabGravity = 7959;
        public static final int TabLayout_tabIconTint = 7960;
        public static final int TabLayout_tabIconTintMode = 7961;
        public static final int TabLayout_tabIndicator = 7962;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7963;
        public static final int TabLayout_tabIndicatorAnimationMode = 7964;
        public static final int TabLayout_tabIndicatorColor = 7965;
        public static final int TabLayout_tabIndicatorFullWidth = 7966;
        public static final int TabLayout_tabIndicatorGravity = 7967;
        public static final int TabLayout_tabIndicatorHeight = 7968;
        public static final int TabLayout_tabInlineLabel = 7969;
        public static final int TabLayout_tabMaxWidth = 7970;
        public static final int TabLayout_tabMinWidth = 7971;
        public static final int TabLayout_tabMode = 7972;
        public static final int TabLayout_tabPadding = 7973;
        public static final int TabLayout_tabPaddingBottom = 7974;
        public static final int TabLayout_tabPaddingEnd = 7975;
        public static final int TabLayout_tabPaddingStart = 7976;
        public static final int TabLayout_tabPaddingTop = 7977;
        public static final int TabLayout_tabRippleColor = 7978;
        public static final int TabLayout_tabSelectedTextAppearance = 7979;
        public static final int TabLayout_tabSelectedTextColor = 7980;
        public static final int TabLayout_tabTextAppearance = 7981;
        public static final int TabLayout_tabTextColor = 7982;
        public static final int TabLayout_tabUnboundedRipple = 7983;
        /**
         * The TextAppearance_android_ entries take 7984 to 7995 in the order textSize, typeface,
         * textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx, shadowDy,
         * shadowRadius, fontFamily, textFontWeight.
         */
        public static final int TextAppearance_android_fontFamily = 7994;
        public static final int TextAppearance_android_shadowColor = 7990;
        public static final int TextAppearance_android_shadowDx = 7991;
        public static final int TextAppearance_android_shadowDy = 7992;
        public static final int TextAppearance_android_shadowRadius = 7993;
        public static final int TextAppearance_android_textColor = 7987;
        public static final int TextAppearance_android_textColorHint = 7988;
        public static final int TextAppearance_android_textColorLink = 7989;
        public static final int TextAppearance_android_textFontWeight = 7995;
        public static final int TextAppearance_android_textSize = 7984;
        public static final int TextAppearance_android_textStyle = 7986;
        public static final int TextAppearance_android_typeface = 7985;
        /**
         * TextAppearance_fontFamily (7996) and TextAppearance_android_fontFamily (7994) are two
         * different constants. Using one in place of the other compiles without complaint.
         */
        public static final int TextAppearance_fontFamily = 7996;
        public static final int TextAppearance_fontVariationSettings = 7997;
        public static final int TextAppearance_textAllCaps = 7998;
        public static final int TextAppearance_textLocale = 7999;
        /**
         * The TextEffects_android_ entries use 8000 to 8008 in the order textSize, typeface,
         * textStyle, text, shadowColor, shadowDx, shadowDy, shadowRadius, fontFamily. Compared
         * with TextAppearance_, text is inserted and there are no textColor entries.
         */
        public static final int TextEffects_android_fontFamily = 8008;
        public static final int TextEffects_android_shadowColor = 8004;
        public static final int TextEffects_android_shadowDx = 8005;
        public static final int TextEffects_android_shadowDy = 8006;
        public static final int TextEffects_android_shadowRadius = 8007;
        public static final int TextEffects_android_text = 8003;
        public static final int TextEffects_android_textSize = 8000;
        public static final int TextEffects_android_textStyle = 8002;
        public static final int TextEffects_android_typeface = 8001;
        public static final int TextEffects_borderRound = 8009;
        public static final int TextEffects_borderRoundPercent = 8010;
        public static final int TextEffects_textFillColor = 8011;
        public static final int TextEffects_textOutlineColor = 8012;
        public static final int TextEffects_textOutlineThickness = 8013;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is a group of one at 8014.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8014;
        /**
         * The TextInputLayout_android_ entries are numbered enabled 8015, textColorHint 8016,
         * maxWidth 8017, minWidth 8018, hint 8019, maxEms 8020, minEms 8021. The plain names
         * follow from boxBackgroundColor at 8022 to suffixTextColor at 8088.
         */
        public static final int TextInputLayout_android_enabled = 8015;
        public static final int TextInputLayout_android_hint = 8019;
        public static final int TextInputLayout_android_maxEms = 8020;
        public static final int TextInputLayout_android_maxWidth = 8017;
        public static final int TextInputLayout_android_minEms = 8021;
        public static final int TextInputLayout_android_minWidth = 8018;
        public static final int TextInputLayout_android_textColorHint = 8016;
        public static final int TextInputLayout_boxBackgroundColor = 8022;
        public static final int TextInputLayout_boxBackgroundMode = 8023;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8024;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8025;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8026;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8027;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8028;
        public static final int TextInputLayout_boxStrokeColor = 8029;
        public static final int TextInputLayout_boxStrokeErrorColor = 8030;
        public static final int TextInputLayout_boxStrokeWidth = 8031;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8032;
        public static final int TextInputLayout_counterEnabled = 8033;
        public static final int TextInputLayout_counterMaxLength = 8034;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8035;
        public static final int TextInputLayout_counterOverflowTextColor = 8036;
        public static final int TextInputLayout_counterTextAppearance = 8037;
        public static final int TextInputLayout_counterTextColor = 8038;
        public static final int TextInputLayout_cursorColor = 8039;
        public static final int TextInputLayout_cursorErrorColor = 8040;
        public static final int TextInputLayout_endIconCheckable = 8041;
        public static final int TextInputLayout_endIconContentDescription = 8042;
        public static final int TextInputLayout_endIconDrawable = 8043;
        public static final int TextInputLayout_endIconMinSize = 8044;
        public static final int TextInputLayout_endIconMode = 8045;
        public static final int TextInputLayout_endIconScaleType = 8046;
        public static final int TextInputLayout_endIconTint = 8047;
        public static final int TextInputLayout_endIconTintMode = 8048;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 8049;
        public static final int TextInputLayout_errorContentDescription = 8050;
        public static final int TextInputLayout_errorEnabled = 8051;
        public static final int TextInputLayout_errorIconDrawable = 8052;
        public static final int TextInputLayout_errorIconTint = 8053;
        public static final int TextInputLayout_errorIconTintMode = 8054;
        public static final int TextInputLayout_errorTextAppearance = 8055;
        public static final int TextInputLayout_errorTextColor = 8056;
        public static final int TextInputLayout_expandedHintEnabled = 8057;
        public static final int TextInputLayout_helperText = 8058;
        public static final int TextInputLayout_helperTextEnabled = 8059;
        public static final int TextInputLayout_helperTextTextAppearance = 8060;
        public static final int TextInputLayout_helperTextTextColor = 8061;
        public static final int TextInputLayout_hintAnimationEnabled = 8062;
        public static final int TextInputLayout_hintEnabled = 8063;
        public static final int TextInputLayout_hintTextAppearance = 8064;
        public static final int TextInputLayout_hintTextColor = 8065;
        /**
         * The passwordToggle entries, 8066 to 8070, sit in name order between hintTextColor and
         * placeholderText. They are separate from the endIcon entries at 8041 to 8048.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8066;
        public static final int TextInputLayout_passwordToggleDrawable = 8067;
        public static final int TextInputLayout_passwordToggleEnabled = 8068;
        public static final int TextInputLayout_passwordToggleTint = 8069;
        public static final int TextInputLayout_passwordToggleTintMode = 8070;
        public static final int TextInputLayout_placeholderText = 8071;
        public static final int TextInputLayout_placeholderTextAppearance = 8072;
        public static final int TextInputLayout_placeholderTextColor = 8073;
        public static final int TextInputLayout_prefixText = 8074;
        public static final int TextInputLayout_prefixTextAppearance = 8075;
        public static final int TextInputLayout_prefixTextColor = 8076;
        public static final int TextInputLayout_shapeAppearance = 8077;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8078;
        public static final int TextInputLayout_startIconCheckable = 8079;
        public static final int TextInputLayout_startIconContentDescription = 8080;
        public static final int TextInputLayout_startIconDrawable = 8081;
        public static final int TextInputLayout_startIconMinSize = 8082;
        public static final int TextInputLayout_startIconScaleType = 8083;
        public static final int TextInputLayout_startIconTint = 8084;
        public static final int TextInputLayout_startIconTintMode = 8085;
        public static final int TextInputLayout_suffixText = 8086;
        public static final int TextInputLayout_suffixTextAppearance = 8087;
        public static final int TextInputLayout_suffixTextColor = 8088;
        /**
         * ThemeEnforcement_ holds 8089 to 8091.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8089;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8090;
        public static final int ThemeEnforcement_enforceTextAppearance = 8091;
        /**
         * Toolbar_ spans 8092 to 8121. Its contentInset entries (8097 to 8102) repeat the
         * ActionBar_ suffixes at 6204 to 6209, and each pair is 8097 − 6204 = 1893 apart. Use the
         * names, since no other group shown keeps that distance.
         */
        public static final int Toolbar_android_gravity = 8092;
        public static final int Toolbar_android_minHeight = 8093;
        public static final int Toolbar_buttonGravity = 8094;
        public static final int Toolbar_collapseContentDescription = 8095;
        public static final int Toolbar_collapseIcon = 8096;
        public static final int Toolbar_contentInsetEnd = 8097;
        public static final int Toolbar_contentInsetEndWithActions = 8098;
        public static final int Toolbar_contentInsetLeft = 8099;
        public static final int Toolbar_contentInsetRight = 8100;
        public static final int Toolbar_contentInsetStart = 8101;
        public static final int Toolbar_contentInsetStartWithNavigation = 8102;
        public static final int Toolbar_logo = 8103;
        public static final int Toolbar_logoDescription = 8104;
        public static final int Toolbar_maxButtonHeight = 8105;
        public static final int Toolbar_menu = 8106;
        public static final int Toolbar_navigationContentDescription = 8107;
        public static final int Toolbar_navigationIcon = 8108;
        public static final int Toolbar_popupTheme = 8109;
        public static final int Toolbar_subtitle = 8110;
        public static final int Toolbar_subtitleTextAppearance = 8111;
        public static final int Toolbar_subtitleTextColor = 8112;
        public static final int Toolbar_title = 8113;
        public static final int Toolbar_titleMargin = 8114;
        public static final int Toolbar_titleMarginBottom = 8115;
        public static final int Toolbar_titleMarginEnd = 8116;
        public static final int Toolbar_titleMarginStart = 8117;
        public static final int Toolbar_titleMarginTop = 8118;
        /**
         * Toolbar_titleMargins (8119) is separate from Toolbar_titleMargin (8114) and from the
         * four side-specific entries at 8115 to 8118.
         */
        public static final int Toolbar_titleMargins = 8119;
        public static final int Toolbar_titleTextAppearance = 8120;
        public static final int Toolbar_titleTextColor = 8121;
        /**
         * The Tooltip_android_ entries are numbered textAppearance 8122, textColor 8123, padding
         * 8124, layout_margin 8125, minWidth 8126, minHeight 8127, text 8128. backgroundTint
         * follows at 8129.
         */
        public static final int Tooltip_android_layout_margin = 8125;
        public static final int Tooltip_android_minHeight = 8127;
        public static final int Tooltip_android_minWidth = 8126;
        public static final int Tooltip_android_padding = 8124;
        public static final int Tooltip_android_text = 8128;
        public static final int Tooltip_android_textAppearance = 8122;
        public static final int Tooltip_android_textColor = 8123;
        public static final int Tooltip_backgroundTint = 8129;
        /**
         * The Transform_android_ entries use 8130 to 8140 in the order transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ, elevation. transformPivotTarget closes the group at 8141.
         */
        public static final int Transform_android_elevation = 8140;
        public static final int Transform_android_rotation = 8136;
        public static final int Transform_android_rotationX = 8137;
        public static final int Transform_android_rotationY = 8138;
        public static final int Transform_android_scaleX = 8134;
        public static final int Transform_android_scaleY = 8135;
        public static final int Transform_android_transformPivotX = 8130;
        public static final int Transform_android_transformPivotY = 8131;
        public static final int Transform_android_translationX = 8132;
        public static final int Transform_android_translationY = 8133;
        public static final int Transform_android_translationZ = 8139;
        public static final int Transform_transformPivotTarget = 8141;
        /**
         * Transition_ runs 8142 to 8152. android_id is lowest, then the plain names follow in name
         * order.
         */
        public static final int Transition_android_id = 8142;
        public static final int Transition_autoTransition = 8143;
        public static final int Transition_constraintSetEnd = 8144;
        public static final int Transition_constraintSetStart = 8145;
        public static final int Transition_duration = 8146;
        public static final int Transition_layoutDuringTransition = 8147;
        public static final int Transition_motionInterpolator = 8148;
        public static final int Transition_pathMotionArc = 8149;
        public static final int Transition_staggered = 8150;
        public static final int Transition_transitionDisable = 8151;
        public static final int Transition_transitionFlags = 8152;
        /**
         * Variant_ holds 8153 to 8157. The next constant, ViewBackgroundHelper_android_background,
         * is 8163, so 8158 to 8162 are held by no constant in this class.
         */
        public static final int Variant_constraints = 8153;
        public static final int Variant_region_heightLessThan = 8154;
        public static final int Variant_region_heightMoreThan = 8155;
        public static final int Variant_region_widthLessThan = 8156;
        public static final int Variant_region_widthMoreThan = 8157;
        /**
         * ViewBackgroundHelper_ takes 8163 to 8165, with android_background first.
         */
        public static final int ViewBackgroundHelper_android_background = 8163;
        public static final int ViewBackgroundHelper_backgroundTint = 8164;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8165;
        /**
         * ViewPager2_android_orientation is a group of one at 8166.
         */
        public static final int ViewPager2_android_orientation = 8166;
        /**
         * ViewStubCompat_ numbers android_id 8167, android_layout 8168 and android_inflatedId
         * 8169. inflatedId is declared second but is the highest.
         */
        public static final int ViewStubCompat_android_id = 8167;
        public static final int ViewStubCompat_android_inflatedId = 8169;
        public static final int ViewStubCompat_android_layout = 8168;
        /**
         * ViewTransition_SharedValue (8171) and SharedValueId (8172) are declared before
         * android_id because uppercase 'S' (83) sorts before lowercase 'a' (97), yet android_id
         * holds the lowest value, 8170. The group ends at transitionDisable, 8182, the highest
         * value in this class.
         */
        public static final int ViewTransition_SharedValue = 8171;
        public static final int ViewTransition_SharedValueId = 8172;
        public static final int ViewTransition_android_id = 8170;
        public static final int ViewTransition_clearsTag = 8173;
        public static final int ViewTransition_duration = 8174;
        public static final int ViewTransition_ifTagNotSet = 8175;
        public static final int ViewTransition_ifTagSet = 8176;
        public static final int ViewTransition_motionInterpolator = 8177;
        public static final int ViewTransition_motionTarget = 8178;
        public static final int ViewTransition_onStateTransition = 8179;
        public static final int ViewTransition_pathMotionArc = 8180;
        public static final int ViewTransition_setsTag = 8181;
        public static final int ViewTransition_transitionDisable = 8182;
  }

    /**
     * The 60 style constants run from 6141 to 6200, so styleable's first value, 6201, continues
     * this numbering directly. No constant in R2 holds 5054 to 6140, the range between the last
     * string value and the first style value.
     */
    public static final class style {

        /**
         * One statement declares every name, separated by commas, so each shares public static
         * final int. A new entry in the middle needs its own trailing comma, and one added after
         * amu_ClusterIcon_TextAppearance needs the semicolon moved to it. Order is by character
         * code: the lowercase amu_ names come after every Widget_ name because 'a' (97) follows
         * 'W' (87). Spacing around '=' varies and has no effect.
         */
        public static final int
                Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 6141,
                Widget_MaterialComponents_MaterialCalendar_Item = 6142,
                Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton= 6143,
                Widget_MaterialComponents_MaterialCalendar_MonthTextView= 6144,
                Widget_MaterialComponents_MaterialCalendar_Year = 6145,
                Widget_MaterialComponents_MaterialCalendar_Year_Selected = 6146,
                Widget_MaterialComponents_MaterialCalendar_Year_Today = 6147,
                Widget_MaterialComponents_MaterialCalendar_YearNavigationButton= 6148,
                Widget_MaterialComponents_MaterialDivider = 6149,
                Widget_MaterialComponents_NavigationRailView = 6150,
                Widget_MaterialComponents_NavigationRailView_Colored = 6151,
                Widget_MaterialComponents_NavigationRailView_Colored_Compact = 6152,
                Widget_MaterialComponents_NavigationRailView_Compact = 6153,
                Widget_MaterialComponents_NavigationRailView_PrimarySurface= 6154,
                Widget_MaterialComponents_NavigationView= 6155,
                Widget_MaterialComponents_PopupMenu= 6156,
                Widget_MaterialComponents_PopupMenu_ContextMenu= 6157,
                Widget_MaterialComponents_PopupMenu_ListPopupWindow= 6158,
                Widget_MaterialComponents_PopupMenu_Overflow= 6159,
                Widget_MaterialComponents_ProgressIndicator = 6160,
                Widget_MaterialComponents_ShapeableImageView = 6161,
                Widget_MaterialComponents_Slider = 6162,
                Widget_MaterialComponents_Snackbar= 6163,
                Widget_MaterialComponents_Snackbar_FullWidth= 6164,
                Widget_MaterialComponents_Snackbar_TextView= 6165,
                Widget_MaterialComponents_TabLayout= 6166,
                Widget_MaterialComponents_TabLayout_Colored= 6167,
                Widget_MaterialComponents_TabLayout_PrimarySurface= 6168,
                Widget_MaterialComponents_TextInputEditText_FilledBox= 6169,
                Widget_MaterialComponents_TextInputEditText_FilledBox_Dense= 6170,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox= 6171,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense= 6172,
                Widget_MaterialComponents_TextInputLayout_FilledBox= 6173,
                Widget_MaterialComponents_TextInputLayout_FilledBox_Dense= 6174,
                Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu= 6175,
                Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu= 6176,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox= 6177,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense= 6178,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu= 6179,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu= 6180,
                Widget_MaterialComponents_TextView= 6181,
                Widget_MaterialComponents_TimePicker= 6182,
                Widget_MaterialComponents_TimePicker_Button= 6183,
                Widget_MaterialComponents_TimePicker_Clock= 6184,
                Widget_MaterialComponents_TimePicker_Display= 6185,
                Widget_MaterialComponents_TimePicker_Display_Divider= 6186,
                Widget_MaterialComponents_TimePicker_Display_HelperText= 6187,
                Widget_MaterialComponents_TimePicker_Display_TextInputEditText= 6188,
                Widget_MaterialComponents_TimePicker_Display_TextInputLayout= 6189,
                Widget_MaterialComponents_TimePicker_ImageButton= 6190,
                Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance= 6191,
                Widget_MaterialComponents_Toolbar= 6192,
                Widget_MaterialComponents_Toolbar_Primary= 6193,
                Widget_MaterialComponents_Toolbar_PrimarySurface= 6194,
                Widget_MaterialComponents_Toolbar_Surface= 6195,
                Widget_MaterialComponents_Tooltip= 6196,
                Widget_Support_CoordinatorLayout= 6197,
                amu_Bubble_TextAppearance_Dark= 6198,
                amu_Bubble_TextAppearance_Light= 6199,
                amu_ClusterIcon_TextAppearance= 6200;

    }

    /**
     * The string constants run 4776 to 5053, 278 values, starting right after the last plurals
     * value, 4775. Plurals and string together therefore cover 4756 to 5053 without a gap.
     */
    public static final class string {

            /**
             * A single comma-separated declaration holds every string name in character-code
             * order. For example, the m3_ names come before the material_ names because '3' (51)
             * sorts before 'a' (97). The extra spaces before '=' on the offline_ entries change
             * nothing.
             */
            public static final int abc_action_bar_home_description = 4776,
                abc_action_bar_up_description = 4777,
                abc_action_menu_overflow_description = 4778,
                abc_action_mode_done = 4779,
                abc_activity_chooser_view_see_all = 4780,
                abc_activitychooserview_choose_application = 4781,
                abc_capital_off = 4782,
                abc_capital_on = 4783,
                abc_menu_alt_shortcut_label = 4784,
                abc_menu_ctrl_shortcut_label = 4785,
                abc_menu_delete_shortcut_label = 4786,
                abc_menu_enter_shortcut_label = 4787,
                abc_menu_function_shortcut_label = 4788,
                abc_menu_meta_shortcut_label = 4789,
                abc_menu_shift_shortcut_label = 4790,
                abc_menu_space_shortcut_label = 4791,
                abc_menu_sym_shortcut_label = 4792,
                abc_prepend_shortcut_label = 4793,
                abc_search_hint = 4794,
                abc_searchview_description_clear = 4795,
                abc_searchview_description_query = 4796,
                abc_searchview_description_search = 4797,
                abc_searchview_description_submit = 4798,
                abc_searchview_description_voice = 4799,
                abc_shareactionprovider_share_with = 4800,
                abc_shareactionprovider_share_with_application = 4801,
                abc_toolbar_collapse_description = 4802,
                action_calendar = 4803,
                action_favorite = 4804,
                action_mics = 4805,
                action_quake = 4806,
                action_select_date = 4807,
                action_select_list = 4808,
                action_select_map = 4809,
                action_settings = 4810,
                action_today = 4811,
                action_tsunami = 4812,
                action_typh = 4813,
                action_ui_mode = 4814,
                action_ui_switch = 4815,
                ad_size = 4816,
                androidx_startup = 4817,
                app_name = 4818,
                app_subtitle = 4819,
                appbar_scrolling_view_behavior = 4820,
                banner_ad_unit_id_1 = 4821,
                banner_ad_unit_id_2 = 4822,
                banner_ad_unit_id_3 = 4823,
                banner_ad_unit_id_4 = 4824,
                banner_ad_unit_id_5 = 4825,
                banner_ad_unit_id_6 = 4826,
                banner_ad_unit_id_7 = 4827,
                banner_ad_unit_id_8 = 4828,
                bottom_sheet_behavior = 4829,
                bottomsheet_action_collapse = 4830,
                bottomsheet_action_expand = 4831,
                bottomsheet_action_expand_halfway = 4832,
                bottomsheet_drag_handle_clicked = 4833,
                bottomsheet_drag_handle_content_description = 4834,
                card_weather_exhibit = 4835,
                character_counter_content_description = 4836,
                character_counter_overflowed_content_description = 4837,
                character_counter_pattern = 4838,
                clear_text_end_icon_content_description = 4839,
                com_google_firebase_crashlytics_mapping_file_id = 4840,
                common_google_play_services_enable_button = 4841,
                common_google_play_services_enable_text = 4842,
                common_google_play_services_enable_title = 4843,
                common_google_play_services_install_button = 4844,
                common_google_play_services_install_text = 4845,
                common_google_play_services_install_title = 4846,
                common_google_play_services_notification_channel_name = 4847,
                common_google_play_services_notification_ticker = 4848,
                common_google_play_services_unknown_issue = 4849,
                common_google_play_services_unsupported_text = 4850,
                common_google_play_services_update_button = 4851,
                common_google_play_services_update_text = 4852,
                common_google_play_services_update_title = 4853,
                common_google_play_services_updating_text = 4854,
                common_google_play_services_wear_update_text = 4855,
                common_open_on_phone = 4856,
                common_signin_button_text = 4857,
                common_signin_button_text_long = 4858,
                copy_toast_msg = 4859,
                default_web_client_id = 4860,
                error_a11y_label = 4861,
                error_icon_content_description = 4862,
                exo_download_completed = 4863,
                exo_download_description = 4864,
                exo_download_downloading = 4865,
                exo_download_failed = 4866,
                exo_download_notification_channel_name = 4867,
                exo_download_paused = 4868,
                exo_download_paused_for_network = 4869,
                exo_download_paused_for_wifi = 4870,
                exo_download_removing = 4871,
                exposed_dropdown_menu_content_description = 4872,
                fab_transformation_scrim_behavior = 4873,
                fab_transformation_sheet_behavior = 4874,
                fallback_menu_item_copy_link = 4875,
                fallback_menu_item_open_in_browser = 4876,
                fallback_menu_item_share_link = 4877,
                favorite_empty = 4878,
                favorite_list_title= 4879,
                firebase_database_url = 4880,
                gcm_defaultSenderId = 4881,
                gcm_fallback_notification_channel_label = 4882,
                google_api_key = 4883,
                google_app_id = 4884,
                google_crash_reporting_api_key= 4885,
                google_maps_api_key = 4886,
                google_storage_bucket = 4887,
                hello_blank_fragment = 4888,
                hello_world = 4889,
                hide_bottom_view_on_scroll_behavior = 4890,
                icon_content_description = 4891,
                item_view_role_description = 4892,
                joda_time_android_date_time = 4893,
                joda_time_android_preposition_for_date = 4894,
                joda_time_android_preposition_for_time = 4895,
                joda_time_android_relative_time = 4896,
                m3_exceed_max_badge_text_suffix = 4897,
                m3_ref_typeface_brand_medium = 4898,
                m3_ref_typeface_brand_regular = 4899,
                m3_ref_typeface_plain_medium = 4900,
                m3_ref_typeface_plain_regular = 4901,
                m3_sys_motion_easing_emphasized = 4902,
                m3_sys_motion_easing_emphasized_accelerate = 4903,
                m3_sys_motion_easing_emphasized_decelerate = 4904,
                m3_sys_motion_easing_emphasized_path_data = 4905,
                m3_sys_motion_easing_legacy = 4906,
                m3_sys_motion_easing_legacy_accelerate = 4907,
                m3_sys_motion_easing_legacy_decelerate = 4908,
                m3_sys_motion_easing_linear = 4909,
                m3_sys_motion_easing_standard = 4910,
                m3_sys_motion_easing_standard_accelerate= 4911,
                m3_sys_motion_easing_standard_decelerate= 4912,
                material_clock_display_divider = 4913,
                material_clock_toggle_content_description= 4914,
                material_hour_24h_suffix = 4915,
                material_hour_selection = 4916,
                material_hour_suffix = 4917,
                material_minute_selection = 4918,
                material_minute_suffix = 4919,
                material_motion_easing_accelerated = 4920,
                material_motion_easing_decelerated = 4921,
                material_motion_easing_emphasized = 4922,
                material_motion_easing_linear = 4923,
                material_motion_easing_standard = 4924,
                material_slider_range_end = 4925,
                material_slider_range_start = 4926,
                material_slider_value = 4927,
                material_timepicker_am = 4928,
                material_timepicker_clock_mode_description= 4929,
                material_timepicker_hour = 4930,
                material_timepicker_minute = 4931,
                material_timepicker_pm = 4932,
                material_timepicker_select_time = 4933,
                material_timepicker_text_input_mode_description= 4934,
                mtrl_badge_numberless_content_description= 4935,
                mtrl_checkbox_button_icon_path_checked = 4936,
                mtrl_checkbox_button_icon_path_group_name= 4937,
                mtrl_checkbox_button_icon_path_indeterminate= 4938,
                mtrl_checkbox_button_icon_path_name = 4939,
                mtrl_checkbox_button_path_checked = 4940,
                mtrl_checkbox_button_path_group_name = 4941,
                mtrl_checkbox_button_path_name = 4942,
                mtrl_checkbox_button_path_unchecked = 4943,
                mtrl_checkbox_state_description_checked = 4944,
                mtrl_checkbox_state_description_indeterminate= 4945,
                mtrl_checkbox_state_description_unchecked= 4946,
                mtrl_chip_close_icon_content_description= 4947,
                mtrl_exceed_max_badge_number_content_description= 4948,
                mtrl_exceed_max_badge_number_suffix = 4949,
                mtrl_picker_a11y_next_month = 4950,
                mtrl_picker_a11y_prev_month = 4951,
                mtrl_picker_announce_current_range_selection= 4952,
                mtrl_picker_announce_current_selection = 4953,
                mtrl_picker_announce_current_selection_none= 4954,
                mtrl_picker_cancel = 4955,
                mtrl_picker_confirm = 4956,
                mtrl_picker_date_header_selected = 4957,
                mtrl_picker_date_header_title = 4958,
                mtrl_picker_date_header_unselected = 4959,
                mtrl_picker_day_of_week_column_header = 4960,
                mtrl_picker_end_date_description = 4961,
                mtrl_picker_invalid_format = 4962,
                mtrl_picker_invalid_format_example = 4963,
                mtrl_picker_invalid_format_use = 4964,
                mtrl_picker_invalid_range = 4965,
                mtrl_picker_navigate_to_current_year_description= 4966,
                mtrl_picker_navigate_to_year_description= 4967,
                mtrl_picker_out_of_range = 4968,
                mtrl_picker_range_header_only_end_selected= 4969,
                mtrl_picker_range_header_only_start_selected= 4970,
                mtrl_picker_range_header_selected = 4971,
                mtrl_picker_range_header_title = 4972,
                mtrl_picker_range_header_unselected = 4973,
                mtrl_picker_save = 4974,
                mtrl_picker_start_date_description = 4975,
                mtrl_picker_text_input_date_hint = 4976,
                mtrl_picker_text_input_date_range_end_hint= 4977,
                mtrl_picker_text_input_date_range_start_hint= 4978,
                mtrl_picker_text_input_day_abbr = 4979,
                mtrl_picker_text_input_month_abbr = 4980,
                mtrl_picker_text_input_year_abbr = 4981,
                mtrl_picker_today_description = 4982,
                mtrl_picker_toggle_to_calendar_input_mode= 4983,
                mtrl_picker_toggle_to_day_selection = 4984,
                mtrl_picker_toggle_to_text_input_mode= 4985,
                mtrl_picker_toggle_to_year_selection= 4986,
                mtrl_switch_thumb_group_name = 4987,
                mtrl_switch_thumb_path_checked = 4988,
                mtrl_switch_thumb_path_morphing = 4989,
                mtrl_switch_thumb_path_name = 4990,
                mtrl_switch_thumb_path_pressed = 4991,
                mtrl_switch_thumb_path_unchecked = 4992,
                mtrl_switch_track_decoration_path = 4993,
                mtrl_switch_track_path = 4994,
                mtrl_timepicker_cancel = 4995,
                mtrl_timepicker_confirm = 4996,
                native_body = 4997,
                native_headline = 4998,
                native_media_view = 4999,
                notifications_permission_confirm = 5000,
                notifications_permission_decline = 5001,
                notifications_permission_title = 5002,
                offline_notification_text    = 5003,
                offline_notification_title   = 5004,
                offline_opt_in_confirm       = 5005,
                offline_opt_in_confirmation  = 5006,
                offline_opt_in_decline       = 5007,
                offline_opt_in_message       = 5008,
                offline_opt_in_title         = 5009,
                password_toggle_content_description= 5010,
                path_password_eye = 5011,
                path_password_eye_mask_strike_through= 5012,
                path_password_eye_mask_visible = 5013,
                path_password_strike_through = 5014,
                places_autocomplete_clear_button = 5015,
                places_autocomplete_label = 5016,
                places_autocomplete_no_results_for_query = 5017,
                places_autocomplete_search_hint = 5018,
                places_cancel = 5019,
                places_powered_by_google = 5020,
                places_search_error = 5021,
                places_try_again = 5022,
                project_id = 5023,
                s1 = 5024,
                s2 = 5025,
                s3 = 5026,
                s4 = 5027,
                s5 = 5028,
                s6 = 5029,
                s7 = 5030,
                search_menu_title = 5031,
                searchbar_scrolling_view_behavior = 5032,
                searchview_clear_text_content_description= 5033,
                searchview_navigation_content_description= 5034,
                side_sheet_accessibility_pane_title = 5035,
                side_sheet_behavior = 5036,
                status_bar_notification_info_overflow = 5037,
                subtitle_activity_observatory_custom= 5038,
                subtitle_activity_observatory_select= 5039,
                subtitle_activity_select_map = 5040,
                title_activity_bookmark_edit = 5041,
                title_activity_calendar = 5042,
                title_activity_init = 5043,
                title_activity_mics = 5044,
                title_activity_observatory_custom= 5045,
                title_activity_observatory_detail= 5046,
                title_activity_observatory_select= 5047,
                title_activity_select_map = 5048,
                title_activity_tidal = 5049,
                title_activity_weather = 5050,
                title_activity_weather_map = 5051,
                title_activity_web_clip = 5052,
                watermark_label_prefix = 5053;
    }

    /**
     * The 20 plurals constants take 4756 to 4775, the values just below string's first value,
     * 4776.
     */
    public static final class plurals {

            /**
             * Like style and string, this is one declaration with comma-separated names and the
             * semicolon on the last. mtrl_badge_content_description is the only name without the
             * prefix shared by all the others, and it is last at 4775.
             */
            public static final int joda_time_android_abbrev_in_num_days = 4756,
                joda_time_android_abbrev_in_num_hours = 4757,
                joda_time_android_abbrev_in_num_minutes = 4758,
                joda_time_android_abbrev_in_num_seconds = 4759,
                joda_time_android_abbrev_num_days_ago = 4760,
                joda_time_android_abbrev_num_hours_ago = 4761,
                joda_time_android_abbrev_num_minutes_ago= 4762,
                joda_time_android_abbrev_num_seconds_ago= 4763,
                joda_time_android_duration_hours   = 4764,
                joda_time_android_duration_minutes = 4765,
                joda_time_android_duration_seconds = 4766,
                joda_time_android_in_num_days = 4767,
                joda_time_android_in_num_hours = 4768,
                joda_time_android_in_num_minutes = 4769,
                joda_time_android_in_num_seconds = 4770,
                joda_time_android_num_days_ago = 4771,
                joda_time_android_num_hours_ago = 4772,
                joda_time_android_num_minutes_ago = 4773,
                joda_time_android_num_seconds_ago = 4774,
                mtrl_badge_content_description  = 4775;

    }

    /**
     * The id constants run from 3811 to 4334, one value per name with no gaps, 524 entries. Each
     * uses the modifier order final static, which the language treats exactly like static final.
     * The range ends below plurals' 4756, so no id number is shared with the other nested classes,
     * and 4335 to 4755 are held by no constant in R2.
     */
    public static final class id {
        /**
         * Entries are in character-code order, which puts digits before uppercase letters and
         * uppercase before lowercase. The names show no numeric pattern, so look each one up by
         * name instead of adding to a known value.
         */
        public final static int autoCompleteToEnd = 3811;
        public final static int autoCompleteToStart = 3812;
        public final static int barrier = 3813;
        public final static int baseline = 3814;
        public final static int beginOnFirstDraw = 3815;
        public final static int beginning = 3816;
        public final static int bestChoice = 3817;
        public final static int blocking = 3818;
        public final static int bottom = 3819;
        public final static int bounce = 3820;
        public final static int bounceBoth = 3821;
        public final static int bounceEnd = 3822;
        public final static int bounceStart = 3823;
        public final static int browser_actions_header_text = 3824;
        public final static int browser_actions_menu_item_icon = 3825;
        public final static int browser_actions_menu_item_text = 3826;
        public final static int browser_actions_menu_items = 3827;
        public final static int browser_actions_menu_view = 3828;
        /**
         * Numeric suffixes sort as text, so button24h (3831) sits between button2 (3830) and
         * button3 (3832).
         */
        public final static int button1 = 3829;
        public final static int button2 = 3830;
        public final static int button24h = 3831;
        public final static int button3 = 3832;
        public final static int button4 = 3833;
        public final static int button5 = 3834;
        public final static int button6 = 3835;
        public final static int button7 = 3836;
        /**
         * buttonCancel (3837) follows button7 (3836) because 'C' (67) comes after '7' (55).
         */
        public final static int buttonCancel = 3837;
        public final static int buttonClose = 3838;
        public final static int buttonDelete = 3839;
        public final static int buttonGetUrl = 3840;
        public final static int buttonHelpSuction = 3841;
        public final static int buttonMap = 3842;
        public final static int buttonMinusDay = 3843;
        public final static int buttonMinusWeek = 3844;
        public final static int buttonNavi = 3845;
        public final static int buttonOK = 3846;
        public final static int buttonPanel = 3847;
        public final static int buttonPlusDay = 3848;
        public final static int buttonPlusWeek = 3849;
        public final static int buttonPreview = 3850;
        public final static int buttonRecordTime = 3851;
        public final static int buttonRestart = 3852;
        public final static int buttonReviewUp = 3853;
        public final static int buttonSelectMap = 3854;
        public final static int buttonSelectMovie = 3855;
        public final static int buttonSelectPicture = 3856;
        public final static int buttonShortcut = 3857;
        public final static int buttonStreet = 3858;
        public final static int buttonTakeMovie = 3859;
        public final static int buttonTakePicture = 3860;
        public final static int buttonToday = 3861;
        public final static int buttonTommorow = 3862;
        public final static int buttonUrlPaste = 3863;
        public final static int buttonYesterday = 3864;
        /**
         * button_action (3865) comes after buttonYesterday (3864) because '_' (95) sorts after 'Y'
         * (89).
         */
        public final static int button_action = 3865;
        public final static int cache_measures = 3866;
        public final static int callMeasure = 3867;
        public final static int cancel_action = 3868;
        public final static int cancel_button = 3869;
        public final static int carryVelocity = 3870;
        public final static int center = 3871;
        public final static int centerCrop = 3872;
        public final static int centerInside = 3873;
        public final static int center_horizontal = 3874;
        public final static int center_vertical = 3875;
        public final static int chain = 3876;
        public final static int chain2 = 3877;
        public final static int chains = 3878;
        /**
         * checkBox (3879) and checkbox (3883) differ only in case and hold different values. Java
         * names are case-sensitive, so each is its own constant, and the uppercase form sorts
         * first.
         */
        public final static int checkBox = 3879;
        public final static int checkBoxAllPoints = 3880;
        public final static int checkBoxPreview = 3881;
        public final static int checkBoxSuction = 3882;
        public final static int checkbox = 3883;
        public final static int checked = 3884;
        public final static int chronometer = 3885;
        public final static int circle_center = 3886;
        public final static int clear_text = 3887;
        public final static int clip_horizontal = 3888;
        public final static int clip_vertical = 3889;
        public final static int clockwise = 3890;
        public final static int closest = 3891;
        public final static int collapseActionView = 3892;
        public final static int compress = 3893;
        public final static int confirm_button = 3894;
        public final static int constraint = 3895;
        public final static int container = 3896;
        public final static int containerDays = 3897;
        public final static int container_detail = 3898;
        public final static int content = 3899;
        public final static int contentPanel = 3900;
        public final static int contiguous = 3901;
        public final static int continuousVelocity = 3902;
        public final static int coordinator = 3903;
        public final static int cos = 3904;
        public final static int counterclockwise = 3905;
        public final static int cradle = 3906;
        public final static int currentState = 3907;
        public final static int custom = 3908;
        public final static int customPanel = 3909;
        public final static int cut = 3910;
        public final static int dark = 3911;
        public final static int date = 3912;
        public final static int date_picker = 3913;
        public final static int date_picker_actions = 3914;
        public final static int decelerate = 3915;
        public final static int decelerateAndComplete = 3916;
        public final static int decor_content_parent = 3917;
        public final static int default_activity_button = 3918;
        public final static int deltaRelative = 3919;
        public final static int dependency_ordering = 3920;
        public final static int design_bottom_sheet = 3921;
        public final static int design_menu_item_action_area = 3922;
        public final static int design_menu_item_action_area_stub = 3923;
        public final static int design_menu_item_text = 3924;
        public final static int design_navigation_view = 3925;
        public final static int dialog_button = 3926;
        public final static int dimensions = 3927;
        public final static int direct = 3928;
        public final static int disableHome = 3929;
        public final static int disableIntraAutoTransition = 3930;
        public final static int disablePostScroll = 3931;
        public final static int disableScroll = 3932;
        public final static int disjoint = 3933;
        public final static int down = 3934;
        public final static int dragAnticlockwise = 3935;
        public final static int dragClockwise = 3936;
        public final static int dragDown = 3937;
        public final static int dragEnd = 3938;
        public final static int dragLeft = 3939;
        public final static int dragRight = 3940;
        public final static int dragStart = 3941;
        public final static int dragUp = 3942;
        public final static int drawer_layout = 3943;
        public final static int dropdown_menu = 3944;
        public final static int easeIn = 3945;
        public final static int easeInOut = 3946;
        public final static int easeOut = 3947;
        public final static int east = 3948;
        public final static int edge = 3949;
        public final static int editTextCSS = 3950;
        public final static int editTextEncoding = 3951;
        public final static int editTextHeight = 3952;
        public final static int editTextIgnore = 3953;
        public final static int editTextName = 3954;
        public final static int editTextReading = 3955;
        public final static int editTextSelector = 3956;
        public final static int editTextUrl = 3957;
        public final static int edit_query = 3958;
        public final static int elastic = 3959;
        public final static int embed = 3960;
        public final static int emptyView = 3961;
        public final static int end = 3962;
        public final static int endToStart = 3963;
        public final static int end_padder = 3964;
        public final static int enterAlways = 3965;
        public final static int enterAlwaysCollapsed = 3966;
        public final static int exitUntilCollapsed = 3967;
        public final static int expand_activities_button = 3968;
        public final static int expanded_menu = 3969;
        public final static int fab_expand_menu_button = 3970;
        public final static int fab_label = 3971;
        public final static int fab_map = 3972;
        public final static int fab_search = 3973;
        public final static int fade = 3974;
        public final static int favoriteButton = 3975;
        public final static int fill = 3976;
        public final static int fill_horizontal = 3977;
        public final static int fill_vertical = 3978;
        public final static int filled = 3979;
        public final static int fitCenter = 3980;
        public final static int fitEnd = 3981;
        public final static int fitStart = 3982;
        public final static int fitToContents = 3983;
        public final static int fitXY = 3984;
        public final static int fixed = 3985;
        public final static int flip = 3986;
        public final static int floating = 3987;
        public final static int forever = 3988;
        public final static int fragment = 3989;
        public final static int fragment_container_view_tag = 3990;
        public final static int frost = 3991;
        public final static int fullscreen_header = 3992;
        public final static int ghost_view = 3993;
        public final static int ghost_view_holder = 3994;
        public final static int gone = 3995;
        public final static int graph = 3996;
        public final static int graph_wrap = 3997;
        public final static int group_divider = 3998;
        public final static int grouping = 3999;
        public final static int groups = 4000;
        public final static int header_title = 4001;
        public final static int hideable = 4002;
        public final static int home = 4003;
        public final static int homeAsUp = 4004;
        public final static int honorRequest = 4005;
        public final static int horizontalScrollView = 4006;
        public final static int horizontal_only = 4007;
        public final static int hybrid = 4008;
        public final static int icon = 4009;
        public final static int iconContainer = 4010;
        public final static int icon_group = 4011;
        public final static int icon_only = 4012;
        public final static int ifRoom = 4013;
        public final static int ignore = 4014;
        public final static int ignoreRequest = 4015;
        public final static int image = 4016;
        public final static int imageButtonBefore = 4017;
        public final static int imageButtonMics = 4018;
        public final static int imageButtonNext = 4019;
        public final static int imageButtonNowcast = 4020;
        public final static int imageButtonQuake = 4021;
        public final static int imageButtonRefresh = 4022;
        public final static int imageButtonTsunami = 4023;
        public final static int imageButtonTyph = 4024;
        public final static int imageView = 4025;
        public final static int imageViewIcon = 4026;
        public final static int imageViewMark1 = 4027;
        public final static int imageViewMark2 = 4028;
        public final static int imageViewMark3 = 4029;
        public final static int imageViewMark4 = 4030;
        public final static int imageViewMark5 = 4031;
        public final static int imageViewMoon = 4032;
        public final static int imageViewPhoto = 4033;
        public final static int immediateStop = 4034;
        public final static int included = 4035;
        public final static int indeterminate = 4036;
        public final static int info = 4037;
        public final static int invisible = 4038;
        public final static int inward = 4039;
        public final static int is_pooling_container_tag = 4040;
        public final static int italic = 4041;
        public final static int item_touch_helper_previous_elevation = 4042;
        public final static int jumpToEnd = 4043;
        public final static int jumpToStart = 4044;
        public final static int labeled = 4045;
        public final static int layout = 4046;
        public final static int left = 4047;
        public final static int leftToRight = 4048;
        public final static int legacy = 4049;
        public final static int light = 4050;
        /**
         * line1 is 4051 and line3 is 4052. The values are consecutive even though the names skip
         * line2, so a name's digits say nothing about its value.
         */
        public final static int line1 = 4051;
        public final static int line3 = 4052;
        public final static int linear = 4053;
        public final static int linearLayout = 4054;
        public final static int listMode = 4055;
        public final static int list_item = 4056;
        public final static int m3_side_sheet = 4057;
        public final static int mapContainer = 4058;
        public final static int mapView = 4059;
        public final static int marineCanvas = 4060;
        public final static int marineReward = 4061;
        public final static int marquee = 4062;
        public final static int masked = 4063;
        public final static int match_constraint = 4064;
        public final static int match_parent = 4065;
        public final static int material_clock_display = 4066;
        public final static int material_clock_display_and_toggle = 4067;
        public final static int material_clock_face = 4068;
        public final static int material_clock_hand = 4069;
        public final static int material_clock_level = 4070;
        public final static int material_clock_period_am_button = 4071;
        public final static int material_clock_period_pm_button = 4072;
        public final static int material_clock_period_toggle = 4073;
        public final static int material_hour_text_input = 4074;
        public final static int material_hour_tv = 4075;
        public final static int material_label = 4076;
        public final static int material_minute_text_input = 4077;
        public final static int material_minute_tv = 4078;
        public final static int material_textinput_timepicker = 4079;
        public final static int material_timepicker_cancel_button = 4080;
        public final static int material_timepicker_container = 4081;
        public final static int material_timepicker_mode_button = 4082;
        public final static int material_timepicker_ok_button = 4083;
        public final static int material_timepicker_view = 4084;
        public final static int material_value_index = 4085;
        public final static int matrix = 4086;
        public final static int media_actions = 4087;
        public final static int media_controller_compat_view_tag = 4088;
        public final static int menu_target = 4089;
        public final static int menu_title_debug = 4090;
        public final static int menu_title_marine = 4091;
        public final static int menu_title_other = 4092;
        public final static int menu_title_tide = 4093;
        public final static int menu_title_weather = 4094;
        public final static int message = 4095;
        public final static int middle = 4096;
        public final static int mini = 4097;
        public final static int month_grid = 4098;
        public final static int month_navigation_bar = 4099;
        public final static int month_navigation_fragment_toggle = 4100;
        public final static int month_navigation_next = 4101;
        public final static int month_navigation_previous = 4102;
        public final static int month_title = 4103;
        public final static int motion_base = 4104;
        public final static int mtrl_anchor_parent = 4105;
        public final static int mtrl_calendar_day_selector_frame = 4106;
        public final static int mtrl_calendar_days_of_week = 4107;
        public final static int mtrl_calendar_frame = 4108;
        public final static int mtrl_calendar_main_pane = 4109;
        public final static int mtrl_calendar_months = 4110;
        public final static int mtrl_calendar_selection_frame = 4111;
        public final static int mtrl_calendar_text_input_frame = 4112;
        public final static int mtrl_calendar_year_selector_frame = 4113;
        public final static int mtrl_card_checked_layer_id = 4114;
        public final static int mtrl_child_content_container = 4115;
        public final static int mtrl_internal_children_alpha_tag = 4116;
        public final static int mtrl_motion_snapshot_view = 4117;
        public final static int mtrl_picker_fullscreen = 4118;
        public final static int mtrl_picker_header = 4119;
        public final static int mtrl_picker_header_selection_text = 4120;
        public final static int mtrl_picker_header_title_and_selection = 4121;
        public final static int mtrl_picker_header_toggle = 4122;
        public final static int mtrl_picker_text_input_date = 4123;
        public final static int mtrl_picker_text_input_range_end = 4124;
        public final static int mtrl_picker_text_input_range_start = 4125;
        public final static int mtrl_picker_title_text = 4126;
        public final static int mtrl_view_tag_bottom_padding = 4127;
        public final static int multiply = 4128;
        public final static int navigation = 4129;
        public final static int navigation_bar_item_active_indicator_view = 4130;
        public final static int navigation_bar_item_icon_container = 4131;
        public final static int navigation_bar_item_icon_view = 4132;
        public final static int navigation_bar_item_labels_group = 4133;
        public final static int navigation_bar_item_large_label_view = 4134;
        public final static int navigation_bar_item_small_label_view = 4135;
        public final static int navigation_header_container = 4136;
        public final static int nend = 4137;
        public final static int never = 4138;
        public final static int neverCompleteToEnd = 4139;
        public final static int neverCompleteToStart = 4140;
        public final static int noScroll = 4141;
        public final static int noState = 4142;
        public final static int none = 4143;
        public final static int normal = 4144;
        public final static int north = 4145;
        public final static int notification_background = 4146;
        public final static int notification_main_column = 4147;
        public final static int notification_main_column_container = 4148;
        public final static int off = 4149;
        public final static int on = 4150;
        public final static int onInterceptTouchReturnSwipe = 4151;
        public final static int open_search_bar_text_view = 4152;
        public final static int open_search_view_background = 4153;
        public final static int open_search_view_clear_button = 4154;
        public final static int open_search_view_content_container = 4155;
        public final static int open_search_view_divider = 4156;
        public final static int open_search_view_dummy_toolbar = 4157;
        public final static int open_search_view_edit_text = 4158;
        public final static int open_search_view_header_container = 4159;
        public final static int open_search_view_root = 4160;
        public final static int open_search_view_scrim = 4161;
        public final static int open_search_view_search_prefix = 4162;
        public final static int open_search_view_status_bar_spacer = 4163;
        public final static int open_search_view_toolbar = 4164;
        public final static int open_search_view_toolbar_container = 4165;
        public final static int optionContainer = 4166;
        public final static int outline = 4167;
        public final static int outward = 4168;
        public final static int overshoot = 4169;
        public final static int packed = 4170;
        public final static int parallax = 4171;
        public final static int paramViewClouds = 4172;
        public final static int paramViewRain = 4173;
        public final static int paramViewTemp = 4174;
        public final static int parent = 4175;
        public final static int parentPanel = 4176;
        public final static int parentRelative = 4177;
        public final static int parent_matrix = 4178;
        public final static int password_toggle = 4179;
        public final static int path = 4180;
        public final static int pathRelative = 4181;
        public final static int peekHeight = 4182;
        public final static int percent = 4183;
        public final static int pin = 4184;
        public final static int places_autocomplete_back_button = 4185;
        public final static int places_autocomplete_clear_button = 4186;
        public final static int places_autocomplete_content = 4187;
        public final static int places_autocomplete_error_message = 4188;
        public final static int places_autocomplete_list = 4189;
        public final static int places_autocomplete_powered_by_google = 4190;
        public final static int places_autocomplete_powered_by_google_separator = 4191;
        public final static int places_autocomplete_prediction_primary_text = 4192;
        public final static int places_autocomplete_prediction_secondary_text = 4193;
        public final static int places_autocomplete_progress = 4194;
        public final static int places_autocomplete_sad_cloud = 4195;
        public final static int places_autocomplete_search_bar = 4196;
        public final static int places_autocomplete_search_bar_container = 4197;
        public final static int places_autocomplete_search_bar_separator = 4198;
        public final static int places_autocomplete_search_button = 4199;
        public final static int places_autocomplete_search_input = 4200;
        public final static int places_autocomplete_try_again = 4201;
        public final static int places_autocomplete_try_again_progress = 4202;
        public final static int plus_one_button = 4203;
        public final static int pooling_container_listener_holder_tag = 4204;
        public final static int position = 4205;
        public final static int postLayout = 4206;
        public final static int pressed = 4207;
        public final static int progressBar = 4208;
        public final static int progressBarEmpty = 4209;
        public final static int progress_circular = 4210;
        public final static int progress_horizontal = 4211;
        public final static int radio = 4212;
        public final static int ratio = 4213;
        public final static int rectangles = 4214;
        public final static int recyclerView = 4215;
        public final static int report_drawn = 4216;
        public final static int reverseSawtooth = 4217;
        public final static int right = 4218;
        public final static int rightToLeft = 4219;
        public final static int right_icon = 4220;
        public final static int right_side = 4221;
        public final static int rounded = 4222;
        public final static int row_index_key = 4223;
        public final static int satellite = 4224;
        public final static int save_non_transition_alpha = 4225;
        public final static int save_overlay_view = 4226;
        public final static int sawtooth = 4227;
        public final static int scale = 4228;
        public final static int screen = 4229;
        public final static int scroll = 4230;
        public final static int scrollIndicatorDown = 4231;
        public final static int scrollIndicatorUp = 4232;
        public final static int scrollView = 4233;
        public final static int scrollable = 4234;
        public final static int search_badge = 4235;
        public final static int search_bar = 4236;
        public final static int search_button = 4237;
        public final static int search_close_btn = 4238;
        public final static int search_edit_frame = 4239;
        public final static int search_go_btn = 4240;
        public final static int search_mag_icon = 4241;
        public final static int search_plate = 4242;
        public final static int search_src_text = 4243;
        public final static int search_voice_btn = 4244;
        public final static int select_dialog_listview = 4245;
        public final static int selected = 4246;
        public final static int selection_type = 4247;
        public final static int sharedValueSet = 4248;
        public final static int sharedValueUnset = 4249;
        public final static int shortcut = 4250;
        public final static int showCustom = 4251;
        public final static int showHome = 4252;
        public final static int showTitle = 4253;
        public final static int sin = 4254;
        public final static int skipCollapsed = 4255;
        public final static int skipped = 4256;
        public final static int slide = 4257;
        public final static int smContentView = 4258;
        public final static int smMenuViewBottom = 4259;
        public final static int smMenuViewLeft = 4260;
        public final static int smMenuViewRight = 4261;
        public final static int smMenuViewTop = 4262;
        public final static int snackbar_action = 4263;
        public final static int snackbar_text = 4264;
        public final static int snap = 4265;
        public final static int snapMargins = 4266;
        public final static int south = 4267;
        public final static int spacer = 4268;
        public final static int special_effects_controller_view_tag = 4269;
        public final static int spline = 4270;
        public final static int split_action_bar = 4271;
        public final static int spread = 4272;
        public final static int spread_inside = 4273;
        public final static int spring = 4274;
        public final static int square = 4275;
        public final static int src_atop = 4276;
        public final static int src_in = 4277;
        public final static int src_over = 4278;
        public final static int standard = 4279;
        public final static int start = 4280;
        public final static int startHorizontal = 4281;
        public final static int startToEnd = 4282;
        public final static int startVertical = 4283;
        public final static int staticLayout = 4284;
        public final static int staticPostLayout = 4285;
        public final static int status_bar_latest_event_content = 4286;
        public final static int stop = 4287;
        public final static int stretch = 4288;
        public final static int submenuarrow = 4289;
        public final static int submit_area = 4290;
        public final static int supportScrollUp = 4291;
        public final static int switchDayNight = 4292;
        public final static int tabLayout = 4293;
        public final static int tabMode = 4294;
        public final static int tableLayout = 4295;
        public final static int tag_accessibility_actions = 4296;
        public final static int tag_accessibility_clickable_spans = 4297;
        public final static int tag_accessibility_heading = 4298;
        public final static int tag_accessibility_pane_title = 4299;
        public final static int tag_on_apply_window_listener = 4300;
        public final static int tag_on_receive_content_listener = 4301;
        public final static int tag_on_receive_content_mime_types = 4302;
        public final static int tag_screen_reader_focusable = 4303;
        public final static int tag_state_description = 4304;
        public final static int tag_transition_group = 4305;
        public final static int tag_unhandled_key_event_manager = 4306;
        public final static int tag_unhandled_key_listeners = 4307;
        public final static int tag_window_insets_animation_callback = 4308;
        public final static int terrain = 4309;
        public final static int text = 4310;
        public final static int text1 = 4311;
        public final static int text2 = 4312;
        public final static int textEnd = 4313;
        public final static int textSpacerNoButtons = 4314;
        public final static int textSpacerNoTitle = 4315;
        public final static int textStart = 4316;
        public final static int textTop = 4317;
        /**
         * textView (4318) precedes the numbered textView entries, whose values follow the text
         * order of their suffixes.
         */
        public final static int textView = 4318;
        public final static int textView17 = 4319;
        public final static int textView18 = 4320;
        public final static int textView19 = 4321;
        public final static int textView20 = 4322;
        public final static int textView21 = 4323;
        public final static int textView22 = 4324;
        public final static int textView24 = 4325;
        public final static int textView28 = 4326;
        public final static int textView29 = 4327;
        /**
         * textView3 is 4328, between textView29 (4327) and textView30 (4329), because the suffixes
         * are compared character by character.
         */
        public final static int textView3 = 4328;
        public final static int textView30 = 4329;
        public final static int textView31 = 4330;
        public final static int textView5 = 4331;
        public final static int textView7 = 4332;
        public final static int textView9 = 4333;
        /**
         * textViewAddress, at 4334, is the last and highest id value.
         */
        public final static int textViewAddress = 4334;
    }
}
