/**
 * Holds only compile-time int constants and is final, so it is never subclassed and nothing in it
 * needs an instance. Because each field is a static final int set from a literal, Java copies the
 * value into every class that reads it at compile time. Changing a number here has no effect on
 * already compiled callers until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Every constant in this nested class is unique and the values rise by one in declaration
     * order, apart from the gaps noted below. Being constant expressions, they can serve as case
     * labels in a switch or as annotation arguments. Two constants with the same value used in one
     * switch would not compile, so a new entry must take a number that is not already used here.
     */
    public static final class styleable {
        /**
         * The first value in this class is 7125, but the next entry starts at 7133. The numbers
         * 7126 to 7132 are not assigned to any name in this class. Code that steps through these
         * constants by adding one to a value would hit those missing numbers, so look each one up
         * by name instead.
         */
        public static final int
                        CoordinatorLayout_statusBarBackground = 7125;

        /**
         * From here on, each entry is one more than the entry before it, up to 7465. For example,
         * CustomAttribute_attributeName is 7133 and CustomAttribute_methodName is 7143, which
         * spans eleven entries with no gap.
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
         * DrawerLayout_elevation (7152), ExtendedFloatingActionButton_elevation (7154) and
         * FloatingActionButton_elevation (7166) share a suffix but have different values. A
         * constant is only correct for the prefix it is declared under.
         */
        public static final int DrawerLayout_elevation = 7152;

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

        /**
         * The part of the name after the first underscore can contain further underscores, as in
         * this name. Reading it as prefix plus suffix therefore means splitting at the first
         * underscore only. FloatingActionButton_Behavior_Layout_behavior_autoHide (7186) is a
         * separate constant with its own value.
         */
        public static final int
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7160;

        public static final int
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7161;

        /**
         * Names with an android_ part sit in the same number run as the names without one.
         * FloatingActionButton_android_enabled is 7162, directly before
         * FloatingActionButton_backgroundTint at 7163, so nothing marks them as a separate range.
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

        public static final int
                FloatingActionButton_Behavior_Layout_behavior_autoHide = 7186;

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

        public static final int FlowLayout_itemSpacing = 7195;

        public static final int FlowLayout_lineSpacing = 7196;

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
         * FontFamilyFont_android_fontWeight (7205) and FontFamilyFont_fontWeight (7212) are two
         * distinct constants, and the same holds for font, fontStyle, ttcIndex and
         * fontVariationSettings. Using the one without android_ where the other is meant returns a
         * different number.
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

        public static final int
                ForegroundLinearLayout_android_foreground = 7214;

        public static final int
                ForegroundLinearLayout_android_foregroundGravity = 7215;

        public static final int
                ForegroundLinearLayout_foregroundInsidePadding = 7216;

        public static final int Fragment_android_name = 7217;

        public static final int Fragment_android_id = 7218;

        public static final int Fragment_android_tag = 7219;

        public static final int FragmentContainerView_android_name = 7220;

        public static final int FragmentContainerView_android_tag = 7221;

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

        public static final int GradientColorItem_android_color = 7234;

        public static final int GradientColorItem_android_offset = 7235;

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
         * KeyAttribute_android_alpha (7258), KeyCycle_android_alpha (7277) and
         * KeyTimeCycle_android_alpha (7310) have the same suffix but different values. These three
         * groups are not interchangeable even where their names match after the prefix.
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

        public static final int KeyCycle_waveOffset = 7293;

        public static final int KeyCycle_wavePeriod = 7294;

        public static final int KeyCycle_wavePhase = 7295;

        public static final int KeyCycle_waveShape = 7296;

        public static final int KeyCycle_waveVariesBy = 7297;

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
         * This group runs from 7344 to 7419 in one unbroken block, which makes it the largest
         * here. Inserting a constant in the middle would force every later value to shift if the
         * one-step order is to be kept, so each shifted value would also need its callers rebuilt.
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

        public static final int Layout_maxHeight = 7416;

        public static final int Layout_maxWidth = 7417;

        public static final int Layout_minHeight = 7418;

        public static final int Layout_minWidth = 7419;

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

        public static final int
                LinearProgressIndicator_indeterminateAnimationType =
                7433;

        public static final int
                LinearProgressIndicator_indicatorDirectionLinear =
                7434;

        public static final int
                ListPopupWindow_android_dropDownHorizontalOffset =
                7435;

        public static final int
                ListPopupWindow_android_dropDownVerticalOffset = 7436;

        public static final int LoadingImageView_circleCrop = 7437;

        public static final int LoadingImageView_imageAspectRatio =
                7438;

        public static final int
                LoadingImageView_imageAspectRatioAdjust = 7439;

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
         * have no name in this class. The entries that follow again rise by one, up to 7475.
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
    }
}
