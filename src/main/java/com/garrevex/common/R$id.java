/*
 * Maps 644 names to distinct int constants that other code reads as R$id.name. No field holds
 * state and no method computes anything. Every value shares the high half 0x7f09, and the low
 * halves run from 0x0004 to 0x05bd. Fields are listed in character-code order of their names,
 * upper-case names first, and values rise strictly down the list. Each field is a constant
 * variable under Java rules, so callers get the number copied into their own class files: an edit
 * here reaches them only after they are recompiled, and reading a field does not initialize this
 * class.
 */
package com.garrevex.common;

/**
 * The class is final, has only static members and has a private constructor, so it serves only as
 * a namespace for the constants. Each value is a constant expression and no two are equal, so
 * callers may use any of them as case labels in one switch without a duplicate-label error. Making
 * a field non-final or computing its value would break such switches and would stop callers from
 * inlining the number.
 */
public final class R$id {
  /**
   * This is the lowest value in the class, 0x7f090004. Upper-case names come before every
   * lower-case one because 'B' through 'T' have smaller character codes than 'a'. Values follow
   * that order, so this block of eight upper-case names holds the smallest numbers.
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Values are not packed. This one is 0x7f09000f, ten above BOTTOM_START at 0x7f090005, so a
   * constant must not be derived from a neighbour by adding one; read it from its own field.
   */
  public static final int NO_DEBUG = 0x7f09000f;

  public static final int SHOW_ALL = 0x7f090013;

  public static final int SHOW_PATH = 0x7f090014;

  public static final int SHOW_PROGRESS = 0x7f090015;

  public static final int TOP_END = 0x7f090019;

  public static final int TOP_START = 0x7f09001a;

  /**
   * This is the first lower-case name. The rising order carries across the change of case:
   * TOP_START is 0x7f09001a and this is 0x7f09001d, so the two numbers between them have no field
   * here.
   */
  public static final int accelerate = 0x7f09001d;

  public static final int accessibility_action_clickable_span = 0x7f09001e;

  /**
   * This opens a run of 32 constants with suffixes 0 through 31 and consecutive values 0x7f09001f
   * to 0x7f09003e. The run is ordered by name as text, not by the numeric suffix, as the following
   * entries show.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001f;

  public static final int accessibility_custom_action_1 = 0x7f090020;

  /**
   * Suffix 10 sorts straight after suffix 1 because the suffix-1 name is a prefix of this one. It
   * therefore takes 0x7f090021, one above suffix 1, rather than ten above suffix 0.
   */
  public static final int accessibility_custom_action_10 = 0x7f090021;

  public static final int accessibility_custom_action_11 = 0x7f090022;

  public static final int accessibility_custom_action_12 = 0x7f090023;

  public static final int accessibility_custom_action_13 = 0x7f090024;

  public static final int accessibility_custom_action_14 = 0x7f090025;

  public static final int accessibility_custom_action_15 = 0x7f090026;

  public static final int accessibility_custom_action_16 = 0x7f090027;

  public static final int accessibility_custom_action_17 = 0x7f090028;

  public static final int accessibility_custom_action_18 = 0x7f090029;

  public static final int accessibility_custom_action_19 = 0x7f09002a;

  /**
   * Suffix 2 comes only after suffixes 10 to 19, so its value is 0x7f09002b, twelve above suffix 0
   * rather than two. Code that needs the constant for a computed suffix N cannot add N to the
   * suffix-0 value. It would need a lookup that lists the 32 fields in numeric order.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002b;

  public static final int accessibility_custom_action_20 = 0x7f09002c;

  public static final int accessibility_custom_action_21 = 0x7f09002d;

  public static final int accessibility_custom_action_22 = 0x7f09002e;

  public static final int accessibility_custom_action_23 = 0x7f09002f;

  public static final int accessibility_custom_action_24 = 0x7f090030;

  public static final int accessibility_custom_action_25 = 0x7f090031;

  public static final int accessibility_custom_action_26 = 0x7f090032;

  public static final int accessibility_custom_action_27 = 0x7f090033;

  public static final int accessibility_custom_action_28 = 0x7f090034;

  public static final int accessibility_custom_action_29 = 0x7f090035;

  public static final int accessibility_custom_action_3 = 0x7f090036;

  public static final int accessibility_custom_action_30 = 0x7f090037;

  public static final int accessibility_custom_action_31 = 0x7f090038;

  public static final int accessibility_custom_action_4 = 0x7f090039;

  public static final int accessibility_custom_action_5 = 0x7f09003a;

  public static final int accessibility_custom_action_6 = 0x7f09003b;

  public static final int accessibility_custom_action_7 = 0x7f09003c;

  public static final int accessibility_custom_action_8 = 0x7f09003d;

  /**
   * This is the last of the run, at 0x7f09003e. 0x3e minus 0x1f is 31, which confirms that the 32
   * values are contiguous with no hole.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003e;

  /**
   * action0 sorts before actionDown because '0' has a smaller code than 'D'. From accelerate at
   * 0x7f09001d through aligned at 0x7f090058, every value is used: 60 fields with no hole.
   */
  public static final int action0 = 0x7f09003f;

  /**
   * This sorts before action_bar because upper-case 'D' (code 0x44) is smaller than '_' (0x5f).
   * The same rule places actionDownUp and actionUp here, ahead of every action_ name.
   */
  public static final int actionDown = 0x7f090040;

  public static final int actionDownUp = 0x7f090041;

  public static final int actionUp = 0x7f090042;

  /**
   * This starts 18 consecutive action_ names, 0x7f090043 to 0x7f090054, ending with actions. Names
   * that share a longer prefix, such as the action_bar ones, stay together only because of
   * spelling.
   */
  public static final int action_bar = 0x7f090043;

  public static final int action_bar_activity_content = 0x7f090044;

  public static final int action_bar_container = 0x7f090045;

  public static final int action_bar_root = 0x7f090046;

  public static final int action_bar_spinner = 0x7f090047;

  public static final int action_bar_subtitle = 0x7f090048;

  public static final int action_bar_title = 0x7f090049;

  public static final int action_container = 0x7f09004a;

  public static final int action_context_bar = 0x7f09004b;

  public static final int action_divider = 0x7f09004c;

  public static final int action_image = 0x7f09004d;

  public static final int action_menu_divider = 0x7f09004e;

  public static final int action_menu_presenter = 0x7f09004f;

  public static final int action_mode_bar = 0x7f090050;

  public static final int action_mode_bar_stub = 0x7f090051;

  public static final int action_mode_close_button = 0x7f090052;

  public static final int action_text = 0x7f090053;

  public static final int actions = 0x7f090054;

  public static final int activity_chooser_view_content = 0x7f090055;

  public static final int add = 0x7f090056;

  public static final int alertTitle = 0x7f090057;

  public static final int aligned = 0x7f090058;

  /**
   * The value 0x7f09005a follows aligned at 0x7f090058, so 0x7f090059 belongs to no field in this
   * class. Holes like this appear all through the list.
   */
  public static final int allStates = 0x7f09005a;

  public static final int always = 0x7f09005b;

  public static final int animateToEnd = 0x7f09005c;

  public static final int animateToStart = 0x7f09005d;

  public static final int antiClockwise = 0x7f09005e;

  public static final int anticipate = 0x7f09005f;

  public static final int arc = 0x7f090060;

  /**
   * The value jumps from arc at 0x7f090060 to 0x7f090064, leaving three unused values.
   * Neighbouring names say nothing about how far apart their numbers are.
   */
  public static final int asConfigured = 0x7f090064;

  public static final int async = 0x7f090065;

  public static final int auto = 0x7f090066;

  public static final int autoComplete = 0x7f090067;

  public static final int autoCompleteToEnd = 0x7f090068;

  public static final int autoCompleteToStart = 0x7f090069;

  public static final int backBtn = 0x7f09006a;

  public static final int barrier = 0x7f09006f;

  public static final int baseline = 0x7f090070;

  public static final int beginning = 0x7f090072;

  public static final int bestChoice = 0x7f090073;

  public static final int blocking = 0x7f090074;

  public static final int bottom = 0x7f090076;

  public static final int bottom_line = 0x7f090077;

  public static final int bottom_nar_bar = 0x7f090078;

  public static final int bottom_sheet = 0x7f090079;

  public static final int bounce = 0x7f09007a;

  public static final int btnCheck = 0x7f09007e;

  public static final int btnOk = 0x7f09007f;

  public static final int btn_cancel = 0x7f090080;

  public static final int btn_commit = 0x7f090081;

  public static final int buttonPanel = 0x7f090082;

  public static final int callMeasure = 0x7f090085;

  public static final int cancel_action = 0x7f090088;

  public static final int cancel_button = 0x7f090089;

  public static final int carryVelocity = 0x7f09008f;

  public static final int cb_original = 0x7f090090;

  public static final int center = 0x7f090091;

  public static final int centerCrop = 0x7f090092;

  public static final int centerInside = 0x7f090093;

  public static final int cfl_activity_root = 0x7f090096;

  public static final int chain = 0x7f090097;

  /**
   * chain and chain2 are adjacent at 0x7f090097 and 0x7f090098 because a name sorts directly
   * before any longer name it prefixes. The digit is part of the name only, not an offset.
   */
  public static final int chain2 = 0x7f090098;

  public static final int checkbox = 0x7f09009b;

  public static final int checked = 0x7f09009c;

  public static final int chevron = 0x7f09009d;

  public static final int chip = 0x7f09009e;

  /**
   * chip1 to chip3 take consecutive values 0x7f09009f to 0x7f0900a1, after chip at 0x7f09009e.
   * chip_group follows at 0x7f0900a2 because '3' sorts before '_'.
   */
  public static final int chip1 = 0x7f09009f;

  public static final int chip2 = 0x7f0900a0;

  public static final int chip3 = 0x7f0900a1;

  public static final int chip_group = 0x7f0900a2;

  public static final int chronometer = 0x7f0900a3;

  public static final int circle_center = 0x7f0900a4;

  public static final int clearIcon = 0x7f0900a9;

  public static final int clear_text = 0x7f0900ab;

  public static final int clockwise = 0x7f0900ae;

  public static final int closest = 0x7f0900b0;

  public static final int collapseActionView = 0x7f0900b1;

  public static final int common_toast_txt = 0x7f0900b2;

  public static final int confirm_button = 0x7f0900b4;

  public static final int constraint = 0x7f0900b6;

  public static final int container = 0x7f0900b7;

  public static final int content = 0x7f0900b8;

  public static final int contentPanel = 0x7f0900ba;

  public static final int contiguous = 0x7f0900bc;

  public static final int continuousVelocity = 0x7f0900bd;

  public static final int coordinator = 0x7f0900be;

  public static final int cos = 0x7f0900bf;

  public static final int counterclockwise = 0x7f0900c0;

  public static final int currentState = 0x7f0900c6;

  public static final int custom = 0x7f0900c7;

  public static final int customPanel = 0x7f0900c8;

  public static final int cut = 0x7f0900ca;

  public static final int date_picker_actions = 0x7f0900cc;

  public static final int decelerate = 0x7f0900cd;

  public static final int decelerateAndComplete = 0x7f0900ce;

  public static final int decor_content_parent = 0x7f0900cf;

  public static final int default_activity_button = 0x7f0900d0;

  public static final int deltaRelative = 0x7f0900d1;

  public static final int design_bottom_sheet = 0x7f0900d3;

  public static final int design_menu_item_action_area = 0x7f0900d4;

  public static final int design_menu_item_action_area_stub = 0x7f0900d5;

  public static final int design_menu_item_text = 0x7f0900d6;

  public static final int design_navigation_view = 0x7f0900d7;

  public static final int dialog_base_inner_wrapper = 0x7f0900d8;

  public static final int dialog_base_outer_wrapper = 0x7f0900d9;

  public static final int dialog_bottomBtnLayout = 0x7f0900da;

  public static final int dialog_bottom_horizon_split = 0x7f0900db;

  public static final int dialog_bottom_vertical_split = 0x7f0900dc;

  public static final int dialog_button = 0x7f0900dd;

  public static final int dialog_content_layout = 0x7f0900e0;

  public static final int dialog_desc = 0x7f0900e1;

  public static final int dialog_left_btn = 0x7f0900e2;

  public static final int dialog_progress_layout = 0x7f0900e6;

  public static final int dialog_progress_tip = 0x7f0900e7;

  public static final int dialog_right_btn = 0x7f0900e8;

  public static final int dialog_single_confirm_btn = 0x7f0900e9;

  public static final int dialog_title = 0x7f0900ea;

  public static final int disableHome = 0x7f0900ed;

  public static final int disjoint = 0x7f0900f1;

  public static final int disposable = 0x7f0900f2;

  public static final int dragAnticlockwise = 0x7f0900f5;

  public static final int dragClockwise = 0x7f0900f6;

  public static final int dragDown = 0x7f0900f7;

  public static final int dragEnd = 0x7f0900f8;

  public static final int dragLeft = 0x7f0900f9;

  public static final int dragRight = 0x7f0900fa;

  public static final int dragStart = 0x7f0900fb;

  public static final int dragUp = 0x7f0900fc;

  public static final int dropdown_menu = 0x7f0900fd;

  /**
   * easeIn, easeInOut and easeOut hold 0x7f0900fe, 0x7f0900ff and 0x7f090100. The low half rolls
   * past 0x00ff with no break in the sequence, so the values are ordinary ints to compare and
   * order as whole numbers.
   */
  public static final int easeIn = 0x7f0900fe;

  public static final int easeInOut = 0x7f0900ff;

  public static final int easeOut = 0x7f090100;

  public static final int east = 0x7f090101;

  public static final int edit_query = 0x7f090103;

  public static final int elastic = 0x7f090104;

  public static final int empty_view_button = 0x7f090107;

  public static final int empty_view_detail = 0x7f090108;

  public static final int empty_view_loading = 0x7f090109;

  public static final int empty_view_title = 0x7f09010a;

  public static final int end = 0x7f09010b;

  public static final int endToStart = 0x7f09010c;

  public static final int end_padder = 0x7f09010d;

  /**
   * end_padder is 0x7f09010d and this is 0x7f09011c, a gap of 15.
   */
  public static final int expand_activities_button = 0x7f09011c;

  public static final int expanded_menu = 0x7f09011d;

  public static final int fade = 0x7f09011e;

  public static final int failLayout = 0x7f09011f;

  public static final int fill = 0x7f090120;

  public static final int filled = 0x7f090123;

  public static final int first_image = 0x7f090124;

  public static final int fitBottomStart = 0x7f090125;

  public static final int fitCenter = 0x7f090126;

  public static final int fitEnd = 0x7f090127;

  public static final int fitStart = 0x7f090128;

  public static final int fitXY = 0x7f09012a;

  public static final int fixed = 0x7f09012b;

  public static final int flip = 0x7f09012d;

  public static final int floating = 0x7f09012e;

  public static final int focusCrop = 0x7f09012f;

  public static final int folder_list = 0x7f090130;

  public static final int forever = 0x7f090131;

  public static final int fragment_container = 0x7f090132;

  public static final int fragment_container_view_tag = 0x7f090133;

  public static final int frost = 0x7f090134;

  public static final int ghost_view = 0x7f090135;

  public static final int ghost_view_holder = 0x7f090136;

  public static final int glide_custom_view_target_tag = 0x7f090137;

  public static final int gone = 0x7f090138;

  public static final int group_divider = 0x7f09013c;

  public static final int group_list_item_accessoryView = 0x7f09013d;

  public static final int group_list_item_detailTextView = 0x7f09013e;

  public static final int group_list_item_holder_after_title = 0x7f09013f;

  public static final int group_list_item_holder_before_accessory = 0x7f090140;

  public static final int group_list_item_imageView = 0x7f090141;

  public static final int group_list_item_textView = 0x7f090142;

  public static final int group_list_item_tips_dot = 0x7f090143;

  public static final int group_list_item_tips_new = 0x7f090144;

  public static final int group_list_section_header_textView = 0x7f090145;

  public static final int group_preview = 0x7f090146;

  public static final int group_takePhoto = 0x7f090147;

  public static final int guideline = 0x7f09014a;

  public static final int header_title = 0x7f09014b;

  public static final int hideIcon = 0x7f09014c;

  public static final int hierarchy = 0x7f09014e;

  public static final int home = 0x7f09014f;

  public static final int homeAsUp = 0x7f090150;

  public static final int honorRequest = 0x7f090151;

  public static final int horizontal = 0x7f090152;

  public static final int horizontal_only = 0x7f090153;

  public static final int icon = 0x7f090159;

  public static final int icon_group = 0x7f09015a;

  public static final int ifRoom = 0x7f09015c;

  public static final int ignore = 0x7f09015d;

  public static final int ignoreRequest = 0x7f09015e;

  /**
   * This is a jump of 71: ignoreRequest is 0x7f09015e and this is 0x7f0901a5, so the 70 numbers
   * between them have no field here.
   */
  public static final int image = 0x7f0901a5;

  public static final int image_view_crop = 0x7f0901a7;

  public static final int image_view_logo = 0x7f0901a8;

  public static final int image_view_state_aspect_ratio = 0x7f0901a9;

  public static final int image_view_state_rotate = 0x7f0901aa;

  public static final int image_view_state_scale = 0x7f0901ab;

  public static final int immediateStop = 0x7f0901b2;

  public static final int included = 0x7f0901b3;

  public static final int incompressible = 0x7f0901b4;

  public static final int info = 0x7f0901b7;

  public static final int invisible = 0x7f0901b8;

  public static final int inward = 0x7f0901b9;

  public static final int isexpand = 0x7f0901bb;

  public static final int italic = 0x7f0901bc;

  public static final int item_touch_helper_previous_elevation = 0x7f0901bd;

  /**
   * ivEditor, ivImage, ivPicture and ivPlay come before iv_close because upper-case letters sort
   * ahead of '_'. Their values, 0x7f0901bf to 0x7f0901c2, are consecutive.
   */
  public static final int ivEditor = 0x7f0901bf;

  public static final int ivImage = 0x7f0901c0;

  public static final int ivPicture = 0x7f0901c1;

  public static final int ivPlay = 0x7f0901c2;

  public static final int iv_close = 0x7f0901cc;

  /**
   * iv_close is 0x7f0901cc and this is 0x7f0901e6, 26 higher. iv_play_back, iv_play_fast and
   * iv_play_video are then consecutive.
   */
  public static final int iv_play_back = 0x7f0901e6;

  public static final int iv_play_fast = 0x7f0901e7;

  public static final int iv_play_video = 0x7f0901e8;

  public static final int iv_right = 0x7f0901eb;

  public static final int jumpToEnd = 0x7f0901fa;

  public static final int jumpToStart = 0x7f0901fb;

  public static final int labeled = 0x7f0901fc;

  public static final int layout = 0x7f0901fd;

  public static final int layout_aspect_ratio = 0x7f0901fe;

  public static final int layout_rotate_wheel = 0x7f0901ff;

  public static final int layout_scale_wheel = 0x7f090200;

  public static final int left = 0x7f090201;

  public static final int leftToRight = 0x7f090202;

  public static final int left_center = 0x7f090203;

  public static final int line1 = 0x7f090207;

  /**
   * line1 is 0x7f090207 and line3 is 0x7f090208. They are consecutive even though the digits skip
   * 2, so a number inside a name says nothing about the value.
   */
  public static final int line3 = 0x7f090208;

  public static final int lineView = 0x7f09020d;

  public static final int linear = 0x7f09020e;

  public static final int listMode = 0x7f090210;

  public static final int list_item = 0x7f090211;

  /**
   * This is 48 above list_item, from 0x7f090211 to 0x7f090241. The next name, ll_right_toolbar, is
   * 12 further on at 0x7f09024d.
   */
  public static final int ll_play_menu = 0x7f090241;

  public static final int ll_right_toolbar = 0x7f09024d;

  public static final int loadView = 0x7f09026f;

  public static final int loading = 0x7f090270;

  public static final int loading_dialog_layout = 0x7f090271;

  public static final int loading_dialog_tip = 0x7f090272;

  public static final int loading_view = 0x7f090273;

  public static final int logBtn = 0x7f090274;

  public static final int logList = 0x7f090275;

  public static final int logView = 0x7f090276;

  public static final int magical = 0x7f090277;

  public static final int masked = 0x7f09027d;

  public static final int match_constraint = 0x7f09027e;

  public static final int match_parent = 0x7f09027f;

  /**
   * This starts a contiguous run of 19 material_ names, 0x7f090280 to 0x7f090292. The run is
   * ordered by full spelling, so names are grouped by their middle words, not by any other
   * relation.
   */
  public static final int material_clock_display = 0x7f090280;

  public static final int material_clock_face = 0x7f090281;

  public static final int material_clock_hand = 0x7f090282;

  public static final int material_clock_period_am_button = 0x7f090283;

  public static final int material_clock_period_pm_button = 0x7f090284;

  public static final int material_clock_period_toggle = 0x7f090285;

  public static final int material_hour_text_input = 0x7f090286;

  public static final int material_hour_tv = 0x7f090287;

  public static final int material_label = 0x7f090288;

  public static final int material_minute_text_input = 0x7f090289;

  public static final int material_minute_tv = 0x7f09028a;

  public static final int material_textinput_timepicker = 0x7f09028b;

  public static final int material_timepicker_cancel_button = 0x7f09028c;

  public static final int material_timepicker_container = 0x7f09028d;

  public static final int material_timepicker_edit_text = 0x7f09028e;

  public static final int material_timepicker_mode_button = 0x7f09028f;

  public static final int material_timepicker_ok_button = 0x7f090290;

  public static final int material_timepicker_view = 0x7f090291;

  public static final int material_value_index = 0x7f090292;

  public static final int media_actions = 0x7f090293;

  public static final int menu_crop = 0x7f090294;

  public static final int menu_loader = 0x7f090295;

  public static final int message = 0x7f090296;

  public static final int middle = 0x7f090299;

  public static final int mini = 0x7f09029a;

  public static final int mini_content_protection = 0x7f09029b;

  public static final int month_grid = 0x7f09029d;

  public static final int month_navigation_bar = 0x7f09029e;

  public static final int month_navigation_fragment_toggle = 0x7f09029f;

  public static final int month_navigation_next = 0x7f0902a0;

  public static final int month_navigation_previous = 0x7f0902a1;

  public static final int month_title = 0x7f0902a2;

  public static final int motion_base = 0x7f0902a3;

  /**
   * This starts a contiguous run of 23 mtrl_ names, 0x7f0902a4 to 0x7f0902ba, closed by
   * mtrl_view_tag_bottom_padding. multiply follows two higher, at 0x7f0902bc.
   */
  public static final int mtrl_anchor_parent = 0x7f0902a4;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0902a5;

  public static final int mtrl_calendar_days_of_week = 0x7f0902a6;

  public static final int mtrl_calendar_frame = 0x7f0902a7;

  public static final int mtrl_calendar_main_pane = 0x7f0902a8;

  public static final int mtrl_calendar_months = 0x7f0902a9;

  public static final int mtrl_calendar_selection_frame = 0x7f0902aa;

  public static final int mtrl_calendar_text_input_frame = 0x7f0902ab;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0902ac;

  public static final int mtrl_card_checked_layer_id = 0x7f0902ad;

  public static final int mtrl_child_content_container = 0x7f0902ae;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0902af;

  public static final int mtrl_motion_snapshot_view = 0x7f0902b0;

  public static final int mtrl_picker_fullscreen = 0x7f0902b1;

  public static final int mtrl_picker_header = 0x7f0902b2;

  public static final int mtrl_picker_header_selection_text = 0x7f0902b3;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0902b4;

  public static final int mtrl_picker_header_toggle = 0x7f0902b5;

  public static final int mtrl_picker_text_input_date = 0x7f0902b6;

  public static final int mtrl_picker_text_input_range_end = 0x7f0902b7;

  public static final int mtrl_picker_text_input_range_start = 0x7f0902b8;

  public static final int mtrl_picker_title_text = 0x7f0902b9;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0902ba;

  public static final int multiply = 0x7f0902bc;

  public static final int music_seek_bar = 0x7f0902bd;

  public static final int navigation_bar_item_icon_view = 0x7f0902c1;

  public static final int navigation_bar_item_labels_group = 0x7f0902c2;

  public static final int navigation_bar_item_large_label_view = 0x7f0902c3;

  public static final int navigation_bar_item_small_label_view = 0x7f0902c4;

  public static final int navigation_header_container = 0x7f0902c5;

  public static final int never = 0x7f0902c6;

  public static final int neverCompleteToEnd = 0x7f0902c7;

  public static final int neverCompleteToStart = 0x7f0902c8;

  /**
   * neverCompleteToStart is 0x7f0902c8 and this is 0x7f0902cb, leaving 0x7f0902c9 and 0x7f0902ca
   * without a field. noState, none and normal are then consecutive.
   */
  public static final int noState = 0x7f0902cb;

  public static final int none = 0x7f0902cc;

  public static final int normal = 0x7f0902cd;

  public static final int north = 0x7f0902ce;

  public static final int noteDialog = 0x7f0902cf;

  public static final int noteTxt = 0x7f0902d0;

  public static final int notification_background = 0x7f0902d1;

  public static final int notification_main_column = 0x7f0902d2;

  public static final int notification_main_column_container = 0x7f0902d3;

  public static final int np_date = 0x7f0902d4;

  public static final int off = 0x7f0902d6;

  public static final int on = 0x7f0902d7;

  public static final int outline = 0x7f0902db;

  public static final int outward = 0x7f0902dc;

  public static final int overshoot = 0x7f0902de;

  public static final int packed = 0x7f0902df;

  public static final int parallax = 0x7f0902e0;

  public static final int parent = 0x7f0902e1;

  public static final int parentPanel = 0x7f0902e2;

  public static final int parentRelative = 0x7f0902e3;

  public static final int parent_matrix = 0x7f0902e4;

  public static final int password_toggle = 0x7f0902e5;

  public static final int path = 0x7f0902e6;

  public static final int pathRelative = 0x7f0902e7;

  public static final int pbLoad = 0x7f0902e8;

  public static final int percent = 0x7f0902eb;

  public static final int pin = 0x7f0902ef;

  public static final int position = 0x7f0902f0;

  public static final int postLayout = 0x7f0902f1;

  public static final int preview_image = 0x7f0902f2;

  public static final int progress = 0x7f0902f3;

  public static final int progressDialog = 0x7f0902f4;

  public static final int progress_circular = 0x7f0902f6;

  public static final int progress_horizontal = 0x7f0902f7;

  /**
   * This starts 16 consecutive ps_ names, 0x7f0902fd to 0x7f09030c. By spelling, the ps_iv_ names
   * come before the ps_rl_ and ps_tv_ names.
   */
  public static final int ps_complete_select = 0x7f0902fd;

  public static final int ps_iv_arrow = 0x7f0902fe;

  public static final int ps_iv_delete = 0x7f0902ff;

  public static final int ps_iv_left_back = 0x7f090300;

  public static final int ps_rl_album_bg = 0x7f090301;

  public static final int ps_rl_album_click = 0x7f090302;

  public static final int ps_tv_cancel = 0x7f090303;

  public static final int ps_tv_complete = 0x7f090304;

  public static final int ps_tv_editor = 0x7f090305;

  public static final int ps_tv_photo = 0x7f090306;

  public static final int ps_tv_preview = 0x7f090307;

  public static final int ps_tv_select_num = 0x7f090308;

  public static final int ps_tv_selected = 0x7f090309;

  public static final int ps_tv_selected_word = 0x7f09030a;

  public static final int ps_tv_title = 0x7f09030b;

  public static final int ps_tv_video = 0x7f09030c;

  /**
   * This starts 22 consecutive qmui_ names, 0x7f090310 to 0x7f090325. The values 0x7f09030d to
   * 0x7f09030f, between the ps_ run and this one, have no field here.
   */
  public static final int qmui_bottom_sheet_cancel = 0x7f090310;

  public static final int qmui_bottom_sheet_title = 0x7f090311;

  public static final int qmui_click_debounce_action = 0x7f090312;

  public static final int qmui_click_timestamp = 0x7f090313;

  public static final int qmui_dialog_content_id = 0x7f090314;

  public static final int qmui_dialog_edit_input = 0x7f090315;

  public static final int qmui_dialog_edit_right_icon = 0x7f090316;

  public static final int qmui_dialog_operator_layout_id = 0x7f090317;

  public static final int qmui_dialog_title_id = 0x7f090318;

  public static final int qmui_do_not_intercept_keyboard_inset = 0x7f090319;

  public static final int qmui_popup_close_btn_id = 0x7f09031a;

  public static final int qmui_skin_adapter = 0x7f09031b;

  public static final int qmui_skin_apply_listener = 0x7f09031c;

  public static final int qmui_skin_current = 0x7f09031d;

  public static final int qmui_skin_default_attr_provider = 0x7f09031e;

  public static final int qmui_skin_skip_for_maker = 0x7f09031f;

  public static final int qmui_skin_value = 0x7f090320;

  public static final int qmui_tab_segment_item_id = 0x7f090321;

  public static final int qmui_topbar_item_left_back = 0x7f090322;

  public static final int qmui_view_can_not_cache_tag = 0x7f090323;

  public static final int qmui_view_offset_helper = 0x7f090324;

  public static final int qmui_window_inset_keyboard_area_consumer = 0x7f090325;

  /**
   * radio at 0x7f090326 is followed by rectangles at 0x7f09033a, a gap of 20.
   */
  public static final int radio = 0x7f090326;

  public static final int rectangles = 0x7f09033a;

  public static final int recycler = 0x7f09033b;

  public static final int reverseSawtooth = 0x7f09033f;

  /**
   * Paired names carry unrelated numbers. left is 0x7f090201 and right is 0x7f090345, so neither
   * can be computed from the other.
   */
  public static final int right = 0x7f090345;

  public static final int rightToLeft = 0x7f090346;

  public static final int right_icon = 0x7f090347;

  public static final int right_side = 0x7f090348;

  public static final int rl_title_bar = 0x7f090364;

  public static final int rootView = 0x7f09036b;

  public static final int rootViewBg = 0x7f09036c;

  public static final int rotate_scroll_wheel = 0x7f09036e;

  public static final int round_group = 0x7f09036f;

  public static final int rounded = 0x7f090370;

  public static final int row_index_key = 0x7f090371;

  public static final int save_non_transition_alpha = 0x7f09037b;

  public static final int save_overlay_view = 0x7f09037c;

  public static final int sawtooth = 0x7f09037d;

  public static final int scale = 0x7f09037e;

  public static final int scale_scroll_wheel = 0x7f09037f;

  public static final int screen = 0x7f090380;

  public static final int scrollIndicatorDown = 0x7f090382;

  public static final int scrollIndicatorUp = 0x7f090383;

  public static final int scrollView = 0x7f090384;

  public static final int scrollable = 0x7f090385;

  public static final int search_badge = 0x7f090386;

  public static final int search_bar = 0x7f090387;

  public static final int search_button = 0x7f090388;

  public static final int search_close_btn = 0x7f090389;

  public static final int search_edit_frame = 0x7f09038a;

  public static final int search_go_btn = 0x7f09038b;

  public static final int search_mag_icon = 0x7f09038c;

  public static final int search_plate = 0x7f09038d;

  public static final int search_src_text = 0x7f09038e;

  public static final int search_voice_btn = 0x7f09038f;

  public static final int select_click_area = 0x7f090391;

  public static final int select_dialog_listview = 0x7f090393;

  public static final int selected = 0x7f090394;

  public static final int selection_type = 0x7f090395;

  public static final int sharedValueSet = 0x7f090396;

  public static final int sharedValueUnset = 0x7f090397;

  public static final int shortcut = 0x7f090398;

  public static final int showCustom = 0x7f090399;

  public static final int showHome = 0x7f09039a;

  public static final int showTitle = 0x7f09039b;

  public static final int sin = 0x7f09039e;

  public static final int singleDialog = 0x7f09039f;

  public static final int singleToProgressDialog = 0x7f0903a0;

  public static final int skipped = 0x7f0903a3;

  public static final int slide = 0x7f0903a4;

  public static final int snackbar_action = 0x7f0903a5;

  public static final int snackbar_text = 0x7f0903a6;

  public static final int south = 0x7f0903a9;

  public static final int spacer = 0x7f0903aa;

  public static final int special_effects_controller_view_tag = 0x7f0903ab;

  public static final int spline = 0x7f0903ac;

  public static final int splitLineView = 0x7f0903ae;

  public static final int split_action_bar = 0x7f0903af;

  public static final int spread = 0x7f0903b0;

  public static final int spread_inside = 0x7f0903b1;

  public static final int spring = 0x7f0903b2;

  public static final int square = 0x7f0903b3;

  public static final int src_atop = 0x7f0903b4;

  public static final int src_in = 0x7f0903b5;

  public static final int src_over = 0x7f0903b6;

  public static final int ssr_classics_progress = 0x7f0903bd;

  public static final int ssr_classics_title = 0x7f0903be;

  public static final int standard = 0x7f0903bf;

  public static final int start = 0x7f0903c0;

  public static final int startFragment = 0x7f0903c1;

  public static final int startHorizontal = 0x7f0903c2;

  public static final int startToEnd = 0x7f0903c3;

  public static final int startVertical = 0x7f0903c4;

  public static final int state_aspect_ratio = 0x7f0903c5;

  public static final int state_rotate = 0x7f0903c6;

  public static final int state_scale = 0x7f0903c7;

  public static final int staticLayout = 0x7f0903c8;

  public static final int staticPostLayout = 0x7f0903c9;

  public static final int status_bar_latest_event_content = 0x7f0903cb;

  public static final int stop = 0x7f0903cc;

  public static final int stretch = 0x7f0903cd;

  public static final int submenuarrow = 0x7f0903ce;

  public static final int submit_area = 0x7f0903cf;

  public static final int support_container = 0x7f0903d1;

  public static final int switcher = 0x7f0903d4;

  public static final int tabMode = 0x7f0903d5;

  public static final int tagList = 0x7f0903dd;

  public static final int tagTxt = 0x7f0903de;

  /**
   * This opens the tag_ names, which run from 0x7f0903df to 0x7f0903ec with one hole. The hole,
   * 0x7f0903e3, falls between tag_accessibility_pane_title and tag_on_apply_window_listener.
   */
  public static final int tag_accessibility_actions = 0x7f0903df;

  public static final int tag_accessibility_clickable_spans = 0x7f0903e0;

  public static final int tag_accessibility_heading = 0x7f0903e1;

  public static final int tag_accessibility_pane_title = 0x7f0903e2;

  public static final int tag_on_apply_window_listener = 0x7f0903e4;

  public static final int tag_on_receive_content_listener = 0x7f0903e5;

  public static final int tag_on_receive_content_mime_types = 0x7f0903e6;

  public static final int tag_screen_reader_focusable = 0x7f0903e7;

  public static final int tag_state_description = 0x7f0903e8;

  public static final int tag_transition_group = 0x7f0903e9;

  public static final int tag_unhandled_key_event_manager = 0x7f0903ea;

  public static final int tag_unhandled_key_listeners = 0x7f0903eb;

  public static final int tag_window_insets_animation_callback = 0x7f0903ec;

  /**
   * The ten takePhoto_ names hold consecutive values 0x7f0903ed to 0x7f0903f6. The four test_
   * names continue directly from 0x7f0903f7.
   */
  public static final int takePhoto_btn_back = 0x7f0903ed;

  public static final int takePhoto_btn_takePic = 0x7f0903ee;

  public static final int takePhoto_cancel = 0x7f0903ef;

  public static final int takePhoto_changeCamera = 0x7f0903f0;

  public static final int takePhoto_commit = 0x7f0903f1;

  public static final int takePhoto_frame = 0x7f0903f2;

  public static final int takePhoto_sv = 0x7f0903f3;

  public static final int takePhoto_text = 0x7f0903f4;

  public static final int takePhoto_zoomAdd = 0x7f0903f5;

  public static final int takePhoto_zoomCut = 0x7f0903f6;

  public static final int test_checkbox_android_button_tint = 0x7f0903f7;

  public static final int test_checkbox_app_button_tint = 0x7f0903f8;

  public static final int test_radiobutton_android_button_tint = 0x7f0903f9;

  public static final int test_radiobutton_app_button_tint = 0x7f0903fa;

  /**
   * text, text2, textSpacerNoButtons, textSpacerNoTitle, the text_input_ names and the textinput_
   * names appear in that order because, by character code, '2' < 'S' < '_' < 'i'. A hole sits at
   * 0x7f0903fe, between text2 and textSpacerNoButtons.
   */
  public static final int text = 0x7f0903fc;

  public static final int text2 = 0x7f0903fd;

  public static final int textSpacerNoButtons = 0x7f0903ff;

  public static final int textSpacerNoTitle = 0x7f090400;

  /**
   * The text_input_ names (0x7f090404 to 0x7f090406) and the textinput_ names (0x7f090409 to
   * 0x7f09040e) are separate fields with separate values despite the similar spelling.
   * text_view_rotate and text_view_scale take the two values between them.
   */
  public static final int text_input_end_icon = 0x7f090404;

  public static final int text_input_error_icon = 0x7f090405;

  public static final int text_input_start_icon = 0x7f090406;

  public static final int text_view_rotate = 0x7f090407;

  public static final int text_view_scale = 0x7f090408;

  public static final int textinput_counter = 0x7f090409;

  public static final int textinput_error = 0x7f09040a;

  public static final int textinput_helper_text = 0x7f09040b;

  public static final int textinput_placeholder = 0x7f09040c;

  public static final int textinput_prefix_text = 0x7f09040d;

  public static final int textinput_suffix_text = 0x7f09040e;

  public static final int time = 0x7f09040f;

  /**
   * time is 0x7f09040f and this is 0x7f090416, a gap of 7. title, titleDividerNoCustom and the
   * other title-prefixed names after it are then consecutive up to title_template at 0x7f09041d.
   */
  public static final int title = 0x7f090416;

  public static final int titleDividerNoCustom = 0x7f090417;

  public static final int titleText = 0x7f090418;

  public static final int titleTxt = 0x7f090419;

  public static final int titleView = 0x7f09041a;

  public static final int title_bar = 0x7f09041b;

  public static final int title_bar_line = 0x7f09041c;

  public static final int title_template = 0x7f09041d;

  public static final int toolbar = 0x7f090420;

  public static final int toolbar_title = 0x7f090421;

  public static final int top = 0x7f090422;

  public static final int topPanel = 0x7f090423;

  public static final int topView = 0x7f090424;

  public static final int top_line = 0x7f090425;

  public static final int top_status_bar = 0x7f090426;

  public static final int touch_outside = 0x7f090427;

  public static final int transition_current_scene = 0x7f09042d;

  public static final int transition_layout_save = 0x7f09042e;

  public static final int transition_position = 0x7f09042f;

  public static final int transition_scene_layoutid_cache = 0x7f090430;

  public static final int transition_transform = 0x7f090431;

  public static final int triangle = 0x7f090432;

  public static final int tvCamera = 0x7f090436;

  public static final int tvCheck = 0x7f090437;

  public static final int tvLoadText = 0x7f090439;

  public static final int tvTitle = 0x7f09043b;

  /**
   * tvTitle is 0x7f09043b and this is 0x7f090448, 13 higher. From here the tv_ names are spread
   * out, with neighbours up to 63 apart; tv_media_tag to tv_right is that widest step.
   */
  public static final int tv_audio_name = 0x7f090448;

  public static final int tv_content = 0x7f090463;

  public static final int tv_current_data_time = 0x7f090472;

  public static final int tv_current_time = 0x7f090473;

  public static final int tv_data_empty = 0x7f090474;

  public static final int tv_duration = 0x7f090489;

  public static final int tv_folder_name = 0x7f090492;

  public static final int tv_log_level = 0x7f0904af;

  public static final int tv_log_line_num = 0x7f0904b0;

  public static final int tv_log_msg = 0x7f0904b1;

  public static final int tv_log_time = 0x7f0904b2;

  public static final int tv_media_tag = 0x7f0904bb;

  public static final int tv_right = 0x7f0904fa;

  public static final int tv_select_tag = 0x7f090509;

  /**
   * This is 45 above tv_select_tag (0x7f090509 to 0x7f090536), which is itself 15 above tv_right.
   */
  public static final int tv_total_duration = 0x7f090536;

  public static final int twoButtonDialog = 0x7f09054e;

  public static final int type_circle = 0x7f090558;

  public static final int type_rect = 0x7f090559;

  /**
   * From type_circle at 0x7f090558 through useLogo at 0x7f090566, 15 fields hold every value with
   * no hole, and ucrop, ucrop_frame and ucrop_photobox sit in the middle of that run.
   */
  public static final int ucrop = 0x7f09055a;

  public static final int ucrop_frame = 0x7f09055b;

  public static final int ucrop_photobox = 0x7f09055c;

  public static final int unchecked = 0x7f09055d;

  public static final int uniform = 0x7f09055e;

  public static final int unlabeled = 0x7f09055f;

  public static final int up = 0x7f090560;

  /**
   * updateBtn1 and updateBtn2 are consecutive at 0x7f090561 and 0x7f090562. They sort before
   * updateBtnLayout because '1' and '2' come before 'L'.
   */
  public static final int updateBtn1 = 0x7f090561;

  public static final int updateBtn2 = 0x7f090562;

  public static final int updateBtnLayout = 0x7f090563;

  public static final int updateInfoTxt = 0x7f090564;

  public static final int updateProgressBar = 0x7f090565;

  public static final int useLogo = 0x7f090566;

  public static final int vertical = 0x7f090568;

  public static final int vertical_only = 0x7f090569;

  public static final int video_line = 0x7f09056a;

  public static final int viewBorder = 0x7f09056b;

  /**
   * viewBorder is 0x7f09056b and this is 0x7f09057e, a gap of 19.
   */
  public static final int view_offset_helper = 0x7f09057e;

  public static final int view_overlay = 0x7f09057f;

  public static final int view_transition = 0x7f090581;

  public static final int view_tree_lifecycle_owner = 0x7f090582;

  public static final int view_tree_saved_state_registry_owner = 0x7f090583;

  public static final int view_tree_view_model_store_owner = 0x7f090584;

  public static final int visible = 0x7f090589;

  public static final int visible_removing_fragment_view_tag = 0x7f09058a;

  public static final int west = 0x7f090590;

  /**
   * west is 0x7f090590 and this is 0x7f0905ac, 28 higher. withText and withinBounds are
   * consecutive, because upper-case 'T' sorts before lower-case 'i'.
   */
  public static final int withText = 0x7f0905ac;

  public static final int withinBounds = 0x7f0905ad;

  public static final int wrap = 0x7f0905b0;

  public static final int wrap_content = 0x7f0905b1;

  public static final int wrap_content_constrained = 0x7f0905b2;

  public static final int wrapper_controls = 0x7f0905b3;

  public static final int wrapper_reset_rotate = 0x7f0905b4;

  public static final int wrapper_rotate_by_angle = 0x7f0905b5;

  public static final int wrapper_states = 0x7f0905b6;

  /**
   * wrapper_states is 0x7f0905b6 and this is 0x7f0905b8, so 0x7f0905b7 has no field. x_left and
   * x_right are consecutive.
   */
  public static final int x_left = 0x7f0905b8;

  public static final int x_right = 0x7f0905b9;

  /**
   * This is the highest value in the class, 0x7f0905bd, whose low half is 1469. With the lowest
   * low half at 4, the 644 fields lie within 1466 possible numbers, so 822 of those numbers have
   * no field here.
   */
  public static final int zero_corner_chip = 0x7f0905bd;

  /**
   * The constructor is private and empty, so no instance can be made from outside. Every field is
   * static, so nothing here needs an instance, and the class has no static initializer to run.
   */
  private R$id() {}
}
