/**
 * The outer class is final and declares nothing of its own. All values live in the nested
 * styleable class, so callers write R2.styleable.NAME.
 */
public final class R2 {

    // Resource ID constants for Android View components
  public static final class styleable {
    /**
     * This is the only entry whose number does not rise with its place in the list. It is declared
     * first but numbered 6230, which falls between ActionBar_titleTextStyle (6229) and
     * ActionMenuItemView_android_minWidth (6231). Code reading these values must not assume that
     * declaration order matches numeric order.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6230;
    /**
     * The values run without gaps from 6201 (this entry) to 6516 (the last entry): 316 numbers for
     * 316 fields, and no two fields share one. A duplicate value would make any switch that lists
     * both fields as cases fail to compile. The first number past the run is 6517.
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
     * Attribute suffixes repeat across groups with different numbers. For example, elevation is
     * 6213 here, 6267 under AppBarLayout and 6482 under BottomAppBar. A value stands for a group
     * and an attribute together, so lookups have to use the full field name rather than the
     * suffix.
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
     * This group has a single entry, 6231, placed right after the out-of-order 6230.
     */
    public static final int ActionMenuItemView_android_minWidth = 6231;
    /**
     * ActionMode reuses suffixes from ActionBar with its own numbers. Its background is 6232,
     * against ActionBar_background at 6201.
     */
    public static final int ActionMode_background = 6232;
    public static final int ActionMode_backgroundSplit = 6233;
    public static final int ActionMode_closeItemLayout = 6234;
    public static final int ActionMode_height = 6235;
    public static final int ActionMode_subtitleTextStyle = 6236;
    public static final int ActionMode_titleTextStyle = 6237;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6238;
    public static final int ActivityChooserView_initialActivityCount = 6239;
    /**
     * AddFloatingActionButton has a single entry, 6240, and AdsAttrs takes the next three numbers,
     * 6241 to 6243.
     */
    public static final int AddFloatingActionButton_fab_plusIconColor = 6240;
    public static final int AdsAttrs_adSize = 6241;
    public static final int AdsAttrs_adSizes = 6242;
    public static final int AdsAttrs_adUnitId = 6243;
    public static final int AlertDialog_android_layout = 6244;
    public static final int AlertDialog_buttonIconDimen = 6245;
    public static final int AlertDialog_buttonPanelSideLayout = 6246;
    public static final int AlertDialog_listItemLayout = 6247;
    public static final int AlertDialog_listLayout = 6248;
    public static final int AlertDialog_multiChoiceItemLayout = 6249;
    public static final int AlertDialog_showTitle = 6250;
    public static final int AlertDialog_singleChoiceItemLayout = 6251;
    /**
     * Within this group the numbers follow the listed order (dither, visible, variablePadding,
     * constantSize and so on), not the alphabet. An entry's value cannot be found by sorting the
     * names.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 6252;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6253;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6254;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6255;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6256;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6257;
    /**
     * The Item and Transition groups share the drawable suffix under different numbers, 6259 and
     * 6260. Each group's id-like entries are kept in listed order rather than by name.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 6258;
    public static final int AnimatedStateListDrawableItem_android_drawable = 6259;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6260;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6261;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6262;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6263;
    /**
     * AppBarLayout's three android_ entries (6264 to 6266) come before its other attributes. The
     * same pattern appears in AppCompatTextHelper, AppCompatTheme and BottomSheetBehavior_Layout.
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
     * AppBarLayoutStates comes after the AppBarLayout_ fields. Its numbers, 6273 to 6276, sit
     * between AppBarLayout's 6264 to 6272 and AppBarLayout_Layout's 6277 to 6279, so each of the
     * three groups keeps one unbroken block.
     */
    public static final int AppBarLayoutStates_state_collapsed = 6273;
    public static final int AppBarLayoutStates_state_collapsible = 6274;
    public static final int AppBarLayoutStates_state_liftable = 6275;
    public static final int AppBarLayoutStates_state_lifted = 6276;
    /**
     * Group prefixes can contain underscores themselves, as in AppBarLayout_Layout_ and
     * BottomSheetBehavior_Layout_. AppBarLayout, AppBarLayoutStates and AppBarLayout_Layout are
     * three separate groups. Splitting a name at its first underscore therefore gives the wrong
     * group.
     */
    public static final int AppBarLayout_Layout_layout_scrollEffect = 6277;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6278;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6279;
    public static final int AppCompatImageView_android_src = 6280;
    public static final int AppCompatImageView_srcCompat = 6281;
    public static final int AppCompatImageView_tint = 6282;
    public static final int AppCompatImageView_tintMode = 6283;
    public static final int AppCompatSeekBar_android_thumb = 6284;
    public static final int AppCompatSeekBar_tickMark = 6285;
    public static final int AppCompatSeekBar_tickMarkTint = 6286;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6287;
    /**
     * The textAppearance suffix appears under two groups: 6288 here and 6295 under
     * AppCompatTextView. The two are not interchangeable.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 6288;
    public static final int AppCompatTextHelper_android_drawableTop = 6289;
    public static final int AppCompatTextHelper_android_drawableBottom = 6290;
    public static final int AppCompatTextHelper_android_drawableLeft = 6291;
    public static final int AppCompatTextHelper_android_drawableRight = 6292;
    public static final int AppCompatTextHelper_android_drawableStart = 6293;
    public static final int AppCompatTextHelper_android_drawableEnd = 6294;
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
     * AppCompatTheme covers 6317 to 6443, 127 values, which makes it the largest block. Its two
     * android_ entries come first and the rest follow by name. Numbers rise by one per line
     * throughout.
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
    /**
     * The ratingBarStyle entries are numbered 6409 to 6411 in the order plain, Indicator, Small.
     */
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
     * Badge covers 6444 to 6470, 27 values in name order.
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
     * BaseProgressIndicator covers 6471 to 6479. Its android_ entry comes first.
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
     * BottomAppBar covers 6480 to 6496, 17 values.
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
     * BottomNavigationView covers 6497 to 6501.
     */
    public static final int BottomNavigationView_android_minHeight = 6497;
    public static final int BottomNavigationView_compatShadowEnabled = 6498;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6499;
    public static final int BottomNavigationView_shapeAppearance = 6500;
    public static final int BottomNavigationView_shapeAppearanceOverlay = 6501;
    /**
     * BottomSheetBehavior_Layout starts at 6502. As in other groups, its android_ entries are
     * listed and numbered before the rest.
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
  }
}
