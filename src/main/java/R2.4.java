/**
 * Container for nested classes of int constants; the class is final, so nothing can extend it to
 * add or shadow entries.
 */
public final class R2 {
    /**
     * Every field here is public static final int set from a literal, which makes each one a
     * compile-time constant. That lets it appear in switch case labels and annotation element
     * values. It also means javac copies the number into every class that references it, so a
     * value edited here reaches only the callers that are rebuilt afterwards.
     */
    public static final class styleable {
        /**
         * Each number in this class appears on exactly one constant, so a value maps back to a
         * single name. Two entries sharing a number would make a switch that lists both as case
         * labels fail to compile. Entries sharing a prefix such as MaterialAlertDialog_ hold one
         * run of numbers. The runs follow each other in prefix name order, from 7466 up to 7820.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7466;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7467;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7468;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7469;
        public static final int MaterialAlertDialog_backgroundTint = 7470;
        /**
         * Numbering jumps from 7470 on the entry above to 7476 here, and no constant in this class
         * uses 7471 to 7475. Adding 1 to MaterialAlertDialog_backgroundTint therefore gives a
         * number that names nothing here, so one constant cannot be reached from another by
         * arithmetic.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7476;
        /**
         * Within a prefix, the android_ entries take the lowest numbers and the remaining entries
         * follow in name order. Here android_inputType is 7477 and android_popupElevation is 7478,
         * then dropDownBackgroundTint starts the rest at 7479.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7477;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 7478;
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 7479;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 7480;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 7481;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 7482;
        public static final int MaterialAutoCompleteTextView_simpleItems = 7483;
        /**
         * The android_ entries of this group hold 7484 to 7489, but their declaration order is not
         * their number order. The numbers run background 7484, insetLeft 7485, insetRight 7486,
         * insetTop 7487, insetBottom 7488, checkable 7489. Sorting these lines by name does not
         * give numeric order.
         */
        public static final int MaterialButton_android_background = 7484;
        public static final int MaterialButton_android_checkable = 7489;
        public static final int MaterialButton_android_insetBottom = 7488;
        public static final int MaterialButton_android_insetLeft = 7485;
        public static final int MaterialButton_android_insetRight = 7486;
        public static final int MaterialButton_android_insetTop = 7487;
        /**
         * Entries without the android_ prefix start at 7490 and rise one by one in name order up
         * to toggleCheckedStateOnClick at 7505, with no gaps.
         */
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
        public static final int MaterialButtonToggleGroup_android_enabled = 7506;
        public static final int MaterialButtonToggleGroup_checkedButton = 7507;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7508;
        public static final int MaterialButtonToggleGroup_singleSelection = 7509;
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
         * The inset entries follow the same left, right, top, bottom number order as in
         * MaterialButton: 7521, 7522, 7523, 7524. insetBottom is declared first but holds the
         * highest of the four.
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
        public static final int MaterialDivider_dividerColor = 7557;
        public static final int MaterialDivider_dividerInsetEnd = 7558;
        public static final int MaterialDivider_dividerInsetStart = 7559;
        public static final int MaterialDivider_dividerThickness = 7560;
        public static final int MaterialDivider_lastItemDecorated = 7561;
        public static final int MaterialRadioButton_buttonTint = 7562;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7563;
        public static final int MaterialShape_shapeAppearance = 7564;
        public static final int MaterialShape_shapeAppearanceOverlay = 7565;
        public static final int MaterialSwitch_thumbIcon = 7566;
        public static final int MaterialSwitch_thumbIconSize = 7567;
        public static final int MaterialSwitch_thumbIconTint = 7568;
        public static final int MaterialSwitch_thumbIconTintMode = 7569;
        public static final int MaterialSwitch_trackDecoration = 7570;
        public static final int MaterialSwitch_trackDecorationTint = 7571;
        public static final int MaterialSwitch_trackDecorationTintMode = 7572;
        public static final int MaterialTextAppearance_android_letterSpacing = 7573;
        public static final int MaterialTextAppearance_android_lineHeight = 7574;
        public static final int MaterialTextAppearance_lineHeight = 7575;
        /**
         * Declared before android_textAppearance but numbered one higher, 7577 against 7576.
         */
        public static final int MaterialTextView_android_lineHeight = 7577;
        public static final int MaterialTextView_android_textAppearance = 7576;
        public static final int MaterialTextView_lineHeight = 7578;
        public static final int MaterialTimePicker_backgroundTint = 7579;
        public static final int MaterialTimePicker_clockIcon = 7580;
        public static final int MaterialTimePicker_keyboardIcon = 7581;
        public static final int MaterialToolbar_logoAdjustViewBounds = 7582;
        public static final int MaterialToolbar_logoScaleType = 7583;
        public static final int MaterialToolbar_navigationIconTint = 7584;
        public static final int MaterialToolbar_subtitleCentered = 7585;
        public static final int MaterialToolbar_titleCentered = 7586;
        /**
         * Number order differs from declaration order here: enabled 7587, id 7588, visible 7589,
         * menuCategory 7590, orderInCategory 7591, checkableBehavior 7592.
         */
        public static final int MenuGroup_android_checkableBehavior = 7592;
        public static final int MenuGroup_android_enabled = 7587;
        public static final int MenuGroup_android_id = 7588;
        public static final int MenuGroup_android_menuCategory = 7590;
        public static final int MenuGroup_android_orderInCategory = 7591;
        public static final int MenuGroup_android_visible = 7589;
        /**
         * This group spans 7593 to 7615 with no gaps. The android_ entries hold 7593 to 7605 and
         * the rest hold 7606 to 7615, so the lines declared first here carry higher numbers than
         * the android_ lines below them. That gives 23 entries, matching 7615 - 7593 + 1.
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
         * The android_ entries of this group hold 7616 to 7622, starting at windowAnimationStyle.
         * preserveIconSpacing and subMenuArrow follow at 7623 and 7624.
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
        public static final int MockView_mock_diagonalsColor = 7625;
        public static final int MockView_mock_label = 7626;
        public static final int MockView_mock_labelBackgroundColor = 7627;
        public static final int MockView_mock_labelColor = 7628;
        public static final int MockView_mock_showDiagonals = 7629;
        public static final int MockView_mock_showLabel = 7630;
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
         * The android_ entries hold 7651 to 7659 and begin with textSize at 7651, though
         * autoSizeTextType is declared first at 7659.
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
        public static final int MotionLayout_applyMotionScene = 7676;
        public static final int MotionLayout_currentState = 7677;
        public static final int MotionLayout_layoutDescription = 7678;
        public static final int MotionLayout_motionDebug = 7679;
        public static final int MotionLayout_motionProgress = 7680;
        public static final int MotionLayout_showPaths = 7681;
        public static final int MotionScene_defaultDuration = 7682;
        public static final int MotionScene_layoutDuringTransition = 7683;
        public static final int MotionTelltales_telltales_tailColor = 7684;
        public static final int MotionTelltales_telltales_tailScale = 7685;
        public static final int MotionTelltales_telltales_velocityMode = 7686;
        /**
         * The numbers run height 7687, width 7688, color 7689, so color is declared first but
         * holds the highest of the three.
         */
        public static final int NavigationBarActiveIndicator_android_color = 7689;
        public static final int NavigationBarActiveIndicator_android_height = 7687;
        public static final int NavigationBarActiveIndicator_android_width = 7688;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 7690;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 7691;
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
        public static final int NavigationRailView_headerLayout = 7708;
        public static final int NavigationRailView_itemMinHeight = 7709;
        public static final int NavigationRailView_menuGravity = 7710;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 7711;
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 7712;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 7713;
        public static final int NavigationRailView_shapeAppearance = 7714;
        public static final int NavigationRailView_shapeAppearanceOverlay = 7715;
        /**
         * layout_gravity holds the lowest number of this group, 7716, although it is declared
         * after background and fitsSystemWindows.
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
        public static final int OnClick_clickAction = 7752;
        public static final int OnClick_targetId = 7753;
        /**
         * This group has no gaps, so its size follows from its ends: 7772 - 7754 + 1 = 19 entries.
         * That formula holds only for runs without holes; SearchView below is an example where it
         * does not.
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
         * From here the declaration order matches number order rather than name order, for example
         * popupBackground 7773 before popupAnimationStyle 7774. Neither declaration order nor name
         * order can be relied on to give number order across this class.
         */
        public static final int PopupWindow_android_popupBackground = 7773;
        public static final int PopupWindow_android_popupAnimationStyle = 7774;
        public static final int PopupWindow_overlapAnchor = 7775;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7776;
        /**
         * visibility is 7777 and alpha is 7778, so this run is declared by number, not by name.
         */
        public static final int PropertySet_android_visibility = 7777;
        public static final int PropertySet_android_alpha = 7778;
        public static final int PropertySet_layout_constraintTag = 7779;
        public static final int PropertySet_motionProgress = 7780;
        public static final int PropertySet_visibilityMode = 7781;
        public static final int RadialViewGroup_materialCircleRadius = 7782;
        public static final int RangeSlider_minSeparation = 7783;
        public static final int RangeSlider_values = 7784;
        public static final int RecycleListView_paddingBottomNoButtons = 7785;
        public static final int RecycleListView_paddingTopNoTitle = 7786;
        /**
         * orientation 7787, clipToPadding 7788 and descendantFocusability 7789 come first by
         * number. The non-android_ entries then run from 7790 to 7798 in name order.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 7799;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7800;
        /**
         * textAppearance 7801, text 7802 and hint 7803 are declared in number order, then the
         * non-android_ entries follow from 7804 to 7813.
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
         * This group is not contiguous: it uses 7815, 7818 and 7820. No constant in this class
         * holds 7814, 7816, 7817 or 7819. Subtracting the first number from the last and adding 1
         * gives 6, not the 3 entries listed here.
         */
        public static final int SearchView_android_focusable = 7815;
        public static final int SearchView_android_hint = 7818;
        public static final int SearchView_android_imeOptions = 7820;
    }
}
