/**
 * Every field in this class and its nested class is a public static final int with a literal
 * initializer. That makes each one a compile-time constant, so javac copies its value into any
 * class that reads it instead of looking it up at run time. If a value here changes, every class
 * compiled against the old value keeps the old number until it is rebuilt too. Being constant
 * expressions also lets these names appear as switch case labels and as annotation arguments,
 * which an ordinary static field could not.
 */
public final class R2 {

    /**
     * Holds 524 identifier constants. Each has its own value, and the values run without gaps from
     * 3811 to 4334 in the order the names are listed. Uniqueness matters wherever several of these
     * names are used as case labels in one switch, because Java rejects duplicate case values
     * there. Code that compares an incoming int against these names relies on no two names sharing
     * a number.
     */
    public static final class id {
        /**
         * 3811 is the lowest value in the block, and each following line adds exactly one. So the
         * value of any entry is 3811 plus its position in the list, counting from zero. For
         * example, bottom is the ninth entry, at position 8, and so holds 3811 + 8 = 3819.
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
         * Names are ordered by plain character comparison, not by any number inside them. So
         * button24h (3831) sits between button2 (3830) and button3 (3832), because '2' then '4'
         * sorts before '3'. Adding a name in the middle while keeping the run gap-free would shift
         * the value of every later entry by one.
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
         * Upper-case letters sort after digits in this ordering, so buttonCancel (3837) follows
         * button7 (3836) directly. Every other buttonX name with a capital X falls after all of
         * the digit-suffixed buttons.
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
        /**
         * This name is kept exactly as spelled. Callers refer to it by this spelling, and renaming
         * it changes the identifier every reference has to use.
         */
        public final static int buttonTommorow = 3862;
        public final static int buttonUrlPaste = 3863;
        public final static int buttonYesterday = 3864;
        /**
         * An underscore sorts after every upper-case letter. That is why button_action (3865)
         * comes right after buttonYesterday (3864) and not next to buttonCancel.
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
         * checkBox (3879) and checkbox (3883) differ only in the case of one letter, yet Java
         * treats them as two separate constants with different values. Mixing them up compiles
         * without error and yields a different number. checkBox sorts first because 'B' comes
         * before 'b'.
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
        /**
         * edit_query (3958) follows the editText names because '_' sorts after 'T'. That keeps it
         * out of the editText run that ends at editTextUrl (3957).
         */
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
        /**
         * noState (4142) precedes none (4143) because the capital 'S' sorts before the lower-case
         * 'n'. This is the same ordering rule that places checkBox before checkbox.
         */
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
        /**
         * text1 and text2 are distinct from text (4310). All three are separate constants, so
         * text1 is 4311 and text2 is 4312.
         */
        public final static int text1 = 4311;
        public final static int text2 = 4312;
        public final static int textEnd = 4313;
        public final static int textSpacerNoButtons = 4314;
        public final static int textSpacerNoTitle = 4315;
        public final static int textStart = 4316;
        public final static int textTop = 4317;
        public final static int textView = 4318;
        /**
         * The textView suffixes are compared character by character, not as numbers. textView3
         * (4328) therefore lands between textView29 (4327) and textView30 (4329), and textView5,
         * textView7 and textView9 follow textView31. Anyone looking up a value by suffix has to
         * use this order rather than counting upward numerically.
         */
        public final static int textView17 = 4319;
        public final static int textView18 = 4320;
        public final static int textView19 = 4321;
        public final static int textView20 = 4322;
        public final static int textView21 = 4323;
        public final static int textView22 = 4324;
        public final static int textView24 = 4325;
        public final static int textView28 = 4326;
        public final static int textView29 = 4327;
        public final static int textView3 = 4328;
        public final static int textView30 = 4329;
        public final static int textView31 = 4330;
        public final static int textView5 = 4331;
        public final static int textView7 = 4332;
        public final static int textView9 = 4333;
        /**
         * This is the last and highest value, 4334. It equals 3811 + 523, matching 524 entries
         * with no gaps. A new name that sorts after this one would take 4335 if the run stays
         * contiguous.
         */
        public final static int textViewAddress = 4334;
    }
}
