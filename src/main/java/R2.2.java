/**
 * Generated integer resource ids.
 */
public final class R2 {
  /** Indexes of styleable attributes. */
  public static final class styleable {
    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * reads it. Changing a value here does nothing for those classes until they are recompiled.
     * Fields are listed mostly by name, not by value, so a neighbour's value plus one is not a
     * safe way to work out an id.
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
     * shapeAppearance and shapeAppearanceOverlay sit between the inset entries and
     * shouldRemoveExpandedCorners, taking 0x197b and 0x197c. The values here follow the names.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x197b;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay =
      0x197c;
    public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners =
      0x197d;
    /**
     * ButtonBarLayout has a single entry, 0x197e, between the last BottomSheetBehavior value,
     * 0x197d, and the first Capability value, 0x197f.
     */
    public static final int ButtonBarLayout_allowStacking = 0x197e;
    public static final int Capability_queryPatterns = 0x197f;
    public static final int Capability_shortcutMatchRequired = 0x1980;
    /**
     * android_minHeight is declared before android_minWidth but holds the larger value: 0x1982
     * against 0x1981.
     */
    public static final int CardView_android_minHeight = 0x1982;
    public static final int CardView_android_minWidth = 0x1981;
    /**
     * The unprefixed CardView entries run from 0x1983 to 0x198d in name order. With the two
     * android_* fields, the group spans 0x1981 to 0x198d, 13 values.
     */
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
     * CheckedTextView takes four consecutive values, 0x1999 to 0x199c, with the android_* entry
     * first in both name and value.
     */
    public static final int CheckedTextView_android_checkMark = 0x1999;
    public static final int CheckedTextView_checkMarkCompat = 0x199a;
    public static final int CheckedTextView_checkMarkTint = 0x199b;
    public static final int CheckedTextView_checkMarkTintMode = 0x199c;
    /**
     * The seven android_* values run from 0x199d to 0x19a3 in the order textAppearance, textSize,
     * textColor, ellipsize, maxWidth, text, checkable, which is not the order of the names.
     * Sorting these fields by name therefore does not sort them by value.
     */
    public static final int Chip_android_checkable = 0x19a3;
    public static final int Chip_android_ellipsize = 0x19a0;
    public static final int Chip_android_maxWidth = 0x19a1;
    public static final int Chip_android_text = 0x19a2;
    public static final int Chip_android_textAppearance = 0x199d;
    public static final int Chip_android_textColor = 0x199f;
    public static final int Chip_android_textSize = 0x199e;
    /**
     * The unprefixed Chip entries start at 0x19a4, one past android_checkable, and rise by one in
     * name order to 0x19c6. The whole Chip group spans 0x199d to 0x19c6, which is 0x29 + 1 = 42
     * values.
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
     * ChipGroup continues directly after Chip's last value, 0x19c6, with seven consecutive values
     * from 0x19c7 to 0x19cd.
     */
    public static final int ChipGroup_checkedChip = 0x19c7;
    public static final int ChipGroup_chipSpacing = 0x19c8;
    public static final int ChipGroup_chipSpacingHorizontal = 0x19c9;
    public static final int ChipGroup_chipSpacingVertical = 0x19ca;
    public static final int ChipGroup_selectionRequired = 0x19cb;
    public static final int ChipGroup_singleLine = 0x19cc;
    public static final int ChipGroup_singleSelection = 0x19cd;
    /**
     * CircularProgressIndicator takes 0x19ce to 0x19d0. The ClockFaceView and ClockHandView groups
     * that follow continue without a gap, from 0x19d1 to 0x19d5.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular =
      0x19ce;
    public static final int CircularProgressIndicator_indicatorInset = 0x19cf;
    public static final int CircularProgressIndicator_indicatorSize = 0x19d0;
    public static final int ClockFaceView_clockFaceBackgroundColor = 0x19d1;
    public static final int ClockFaceView_clockNumberTextColor = 0x19d2;
    public static final int ClockHandView_clockHandColor = 0x19d3;
    public static final int ClockHandView_materialCircleRadius = 0x19d4;
    public static final int ClockHandView_selectorSize = 0x19d5;
    /**
     * These two _Layout_ entries are listed before the rest of the CollapsingToolbarLayout fields
     * but hold 0x19ee and 0x19ef. Those values come after the group's highest, toolbarId at
     * 0x19ed.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode =
      0x19ee;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier =
      0x19ef;
    /**
     * The main CollapsingToolbarLayout entries run from 0x19d6 to 0x19ed in name order. The
     * _Layout_ entries above hold the next two values.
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
    public static final int CollapsingToolbarLayout_title = 0x19e8;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 0x19e9;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x19ea;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator =
      0x19eb;
    public static final int CollapsingToolbarLayout_titleTextEllipsize = 0x19ec;
    public static final int CollapsingToolbarLayout_toolbarId = 0x19ed;
    /**
     * Here the listing is not in name order. android_color comes first because it holds 0x19f0,
     * and the android_* entries precede the two unprefixed ones, 0x19f3 and 0x19f4.
     */
    public static final int ColorStateListItem_android_color = 0x19f0;
    public static final int ColorStateListItem_android_alpha = 0x19f1;
    public static final int ColorStateListItem_android_lStar = 0x19f2;
    public static final int ColorStateListItem_alpha = 0x19f3;
    public static final int ColorStateListItem_lStar = 0x19f4;
    /**
     * CompoundButton ends this contiguous stretch at 0x19f8. The next group does not start at
     * 0x19f9.
     */
    public static final int CompoundButton_android_button = 0x19f5;
    public static final int CompoundButton_buttonCompat = 0x19f6;
    public static final int CompoundButton_buttonTint = 0x19f7;
    public static final int CompoundButton_buttonTintMode = 0x19f8;
    /**
     * Values jump here from 0x19f8 to 0x1a75, so no arithmetic should span the gap. The android_*
     * entries fill 0x1a75 through 0x1a8d in an order unrelated to their names. For example,
     * android_orientation holds the lowest value, 0x1a75, but appears well down the list, while
     * android_elevation holds 0x1a8b.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x1a8b;
    public static final int ConstraintLayout_Layout_android_layout_height = 0x1a7d;
    /**
     * android_layout_margin holds 0x1a7e. The per-side margins are scattered: Left 0x1a7f, Top
     * 0x1a80, Right 0x1a81, Bottom 0x1a82, Start 0x1a89, End 0x1a8a. Their value order does not
     * match the name order.
     */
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
     * From this field to the end of the group, each value is one more than the previous, in name
     * order, up to 0x1ae7 for layout_wrapBehaviorInParent.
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
    /**
     * The constraint attributes for each side are consecutive in name order. For example, the
     * three Baseline targets are 0x1ab1 to 0x1ab3, after Baseline_creator at 0x1ab0.
     */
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
     * The ReactiveGuide entries continue the same numbering without a gap, starting at 0x1ae8,
     * directly after the last ConstraintLayout_Layout value, 0x1ae7.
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
     * The two placeholder entries take 0x1aec and 0x1aed, the values immediately after the
     * ReactiveGuide run ends at 0x1aeb.
     */
    public static final int ConstraintLayout_placeholder_content = 0x1aec;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =
      0x1aed;
    /**
     * The android_* values span 0x1aee to 0x1b08, which is 0x1a + 1 = 27 entries, one per field in
     * this run. Their order follows neither the names nor the listing: android_orientation holds
     * 0x1aee and android_elevation holds 0x1b08.
     */
    public static final int ConstraintOverride_android_alpha = 0x1afb;
    public static final int ConstraintOverride_android_elevation = 0x1b08;
    /**
     * android_id holds 0x1aef, second only to android_orientation, even though its name sorts
     * after several other android_* fields.
     */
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
     * The unprefixed ConstraintOverride entries start at 0x1b09, one past the highest android_*
     * value. They rise by one in name order, up to 0x1b19 for flow_lastHorizontalBias.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 0x1b09;
    public static final int ConstraintOverride_animateRelativeTo = 0x1b0a;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x1b0b;
    public static final int ConstraintOverride_barrierDirection = 0x1b0c;
    public static final int ConstraintOverride_barrierMargin = 0x1b0d;
    public static final int ConstraintOverride_chainUseRtl = 0x1b0e;
    public static final int ConstraintOverride_constraint_referenced_ids = 0x1b0f;
    public static final int ConstraintOverride_drawPath = 0x1b10;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 0x1b11;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x1b12;
    public static final int ConstraintOverride_flow_firstVerticalBias = 0x1b13;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 0x1b14;
    public static final int ConstraintOverride_flow_horizontalAlign = 0x1b15;
    public static final int ConstraintOverride_flow_horizontalBias = 0x1b16;
    public static final int ConstraintOverride_flow_horizontalGap = 0x1b17;
    public static final int ConstraintOverride_flow_horizontalStyle = 0x1b18;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 0x1b19;
  }
}
