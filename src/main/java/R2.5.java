/**
 * Every field here is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies its value into any class that reads it when that class is compiled.
 * Changing a number here therefore has no effect on already compiled callers until they are
 * rebuilt as well.
 */
public final class R2 {
    /**
     * Within this nested class no two fields share a value, so a number identifies exactly one
     * field here. Fields are listed alphabetically by name, not by value. Look a field up by name
     * rather than assuming the next line holds the next number.
     */
    public static final class styleable {
        /**
         * Within each prefix group, the android_ entries take the lowest numbers and the remaining
         * entries follow in name order. Here the four android_ fields hold 7814, 7816, 7817 and
         * 7819, and animateMenuItems starts the rest at 7821. The 26 fields of this group span
         * 7814 to 7842.
         */
        public static final int SearchView_android_inputType = 7819;
        public static final int SearchView_android_maxWidth = 7816;
        public static final int SearchView_android_text = 7817;
        public static final int SearchView_android_textAppearance = 7814;
        public static final int SearchView_animateMenuItems = 7821;
        public static final int SearchView_animateNavigationIcon = 7822;
        public static final int SearchView_autoShowKeyboard = 7823;
        public static final int SearchView_backHandlingEnabled = 7824;
        /**
         * The same attribute suffix carries a different number in each group. backgroundTint is
         * 7825 here, 7867 under SideSheetBehavior_Layout, 7907 under SnackbarLayout, 8129 under
         * Tooltip and 8164 under ViewBackgroundHelper. Pairing one group's constant with another
         * group's lookup reads a different slot.
         */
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
         * Declaration order runs opposite to value order in this trio. elevation is 7866,
         * maxHeight is 7865 and maxWidth is 7864. The non-android entries of the group then
         * continue at 7867.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 7866;
        public static final int SideSheetBehavior_Layout_android_maxHeight = 7865;
        public static final int SideSheetBehavior_Layout_android_maxWidth = 7864;
        public static final int SideSheetBehavior_Layout_backgroundTint = 7867;
        public static final int SideSheetBehavior_Layout_behavior_draggable = 7868;
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 7869;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 7870;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 7871;
        public static final int SignInButton_buttonSize = 7872;
        public static final int SignInButton_colorScheme = 7873;
        public static final int SignInButton_scopeUris = 7874;
        public static final int Slider_android_enabled = 7875;
        /**
         * stepSize is declared before value but is numbered one higher. The pair is 7877 against
         * 7876, so adjacent lines do not imply adjacent or ascending numbers.
         */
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
        public static final int Snackbar_snackbarButtonStyle = 7900;
        public static final int Snackbar_snackbarStyle = 7901;
        public static final int Snackbar_snackbarTextViewStyle = 7902;
        /**
         * actionTextColorAlpha is declared first but holds 7904. The android_maxWidth field on the
         * next line holds 7903, the lowest number in the SnackbarLayout group.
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
         * dropDownWidth is declared first yet is 8016's counterpart in order only by name. Its
         * value is 7916, the highest of the four android_ entries, while entries holds 7913.
         * popupTheme follows all of them at 7917.
         */
        public static final int Spinner_android_dropDownWidth = 7916;
        public static final int Spinner_android_entries = 7913;
        public static final int Spinner_android_popupBackground = 7914;
        public static final int Spinner_android_prompt = 7915;
        public static final int Spinner_popupTheme = 7917;
        public static final int StaggeredGridView_column_count = 7918;
        public static final int StaggeredGridView_column_count_landscape = 7919;
        public static final int StaggeredGridView_column_count_portrait = 7920;
        public static final int StaggeredGridView_grid_paddingBottom = 7921;
        public static final int StaggeredGridView_grid_paddingLeft = 7922;
        public static final int StaggeredGridView_grid_paddingRight = 7923;
        public static final int StaggeredGridView_grid_paddingTop = 7924;
        public static final int StaggeredGridView_item_margin = 7925;
        public static final int State_android_id = 7926;
        public static final int State_constraints = 7927;
        /**
         * All six fields here carry the android_ prefix, and their numbers 7928 to 7933 follow
         * none of the name order. constantSize is 7931, dither is 7928 and visible is 7929.
         */
        public static final int StateListDrawable_android_constantSize = 7931;
        public static final int StateListDrawable_android_dither = 7928;
        public static final int StateListDrawable_android_enterFadeDuration = 7932;
        public static final int StateListDrawable_android_exitFadeDuration = 7933;
        public static final int StateListDrawable_android_variablePadding = 7930;
        public static final int StateListDrawable_android_visible = 7929;
        public static final int StateListDrawableItem_android_drawable = 7934;
        public static final int StateSet_defaultState = 7935;
        public static final int SwipeMenu_sml_auto_open_percent = 7936;
        public static final int SwipeMenu_sml_scroller_duration = 7937;
        public static final int SwipeMenu_sml_scroller_interpolator = 7938;
        /**
         * textOff is declared before textOn but is one higher, 7940 against 7939. thumb then takes
         * 7941, before the non-android entries begin at 7942.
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
        public static final int SwitchMaterial_useMaterialThemeColors = 7953;
        public static final int TabItem_android_icon = 7954;
        public static final int TabItem_android_layout = 7955;
        public static final int TabItem_android_text = 7956;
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
         * The twelve android_ entries occupy 7984 to 7995 in an order unrelated to their names.
         * textSize is 7984 and fontFamily is 7994. The non-prefixed fontFamily is a separate field
         * at 7996, so the two fontFamily constants are not interchangeable.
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
        public static final int TextAppearance_fontFamily = 7996;
        public static final int TextAppearance_fontVariationSettings = 7997;
        public static final int TextAppearance_textAllCaps = 7998;
        public static final int TextAppearance_textLocale = 7999;
        /**
         * The same pattern as the group above applies here with its own numbers. textSize is 8000,
         * text is 8003 and android_fontFamily is 8008, while the non-android entries start at
         * 8009. A TextAppearance constant cannot stand in for the TextEffects field of the same
         * name.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8014;
        /**
         * The seven android_ entries span 8015 to 8021, with enabled lowest and minEms highest.
         * The first non-android field, boxBackgroundColor, continues at 8022.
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
        public static final int ThemeEnforcement_android_textAppearance = 8089;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8090;
        public static final int ThemeEnforcement_enforceTextAppearance = 8091;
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
        public static final int Toolbar_titleMargins = 8119;
        public static final int Toolbar_titleTextAppearance = 8120;
        public static final int Toolbar_titleTextColor = 8121;
        /**
         * Here textAppearance at 8122 is the lowest and text at 8128 the highest of the android_
         * entries. backgroundTint closes the group at 8129.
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
         * The android_ transform entries run from transformPivotX at 8130 to elevation at 8140.
         * The one non-android field, transformPivotTarget, takes 8141, so its name does not place
         * it next to the pivot fields numerically.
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
        public static final int Transition_android_id = 8142;
        public static final int Transition_autoTransition = 8143;
        public static final int Transition_constraintSetEnd = 8144;
        public static final int Transition_constraintSetStart = 8145;
        /**
         * Transition_duration is 8146 and ViewTransition_duration is 8174. Likewise the two
         * motionInterpolator fields are 8148 and 8177, and the two pathMotionArc fields are 8149
         * and 8180. Equal suffixes never mean equal values across groups.
         */
        public static final int Transition_duration = 8146;
        public static final int Transition_layoutDuringTransition = 8147;
        public static final int Transition_motionInterpolator = 8148;
        public static final int Transition_pathMotionArc = 8149;
        public static final int Transition_staggered = 8150;
        public static final int Transition_transitionDisable = 8151;
        public static final int Transition_transitionFlags = 8152;
        public static final int Variant_constraints = 8153;
        public static final int Variant_region_heightLessThan = 8154;
        public static final int Variant_region_heightMoreThan = 8155;
        public static final int Variant_region_widthLessThan = 8156;
        public static final int Variant_region_widthMoreThan = 8157;
        public static final int ViewBackgroundHelper_android_background = 8163;
        public static final int ViewBackgroundHelper_backgroundTint = 8164;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8165;
        public static final int ViewPager2_android_orientation = 8166;
        public static final int ViewStubCompat_android_id = 8167;
        public static final int ViewStubCompat_android_inflatedId = 8169;
        public static final int ViewStubCompat_android_layout = 8168;
        /**
         * SharedValue and SharedValueId sort first by name because of their capital letters. Their
         * numbers, 8171 and 8172, are still above android_id at 8170, which keeps the lowest slot
         * of this group.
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
}
