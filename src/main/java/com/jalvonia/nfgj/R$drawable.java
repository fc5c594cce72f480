/*
 * Maps drawable resource names to the int identifiers used for Android resource lookups, one
 * public static final int per name, with no other state and no usable instance. Every value shares
 * the top two bytes 0x7f08, and only the low 16 bits differ. Those bits rise by exactly one from
 * field to field in declaration order, from 0x0025 at the top to 0x01ea at the bottom. The field
 * names appear in ascending character order, so identifier order and name order agree throughout.
 * That means a value can be worked out from a name's sorted position.
 */
package com.jalvonia.nfgj;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside. The dollar sign is an ordinary identifier character in Java, so this
 * top-level class in package com.jalvonia.nfgj is named R$drawable exactly as written.
 */
public final class R$drawable {
  /**
   * Each field is a constant variable in the Java language sense: static, final, primitive, and
   * initialized with a constant expression. Compilers therefore copy the number into every class
   * that reads the field. If a value here changes and those classes are not recompiled, they keep
   * the old number. The same property lets these fields serve as switch case labels. This first
   * entry has low bits 0x0025, decimal 37, which is the smallest entry index in the table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080025;

  /**
   * Any field's value equals 0x7f080025 plus its zero-based position in the class. This field is
   * at position 1, so 0x25 + 1 = 0x26, matching its initializer.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080026;

  public static final int abc_btn_borderless_material = 0x7f080027;

  public static final int abc_btn_check_material = 0x7f080028;

  public static final int abc_btn_check_material_anim = 0x7f080029;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002b;

  /**
   * Worked check of the position rule: abc_btn_colored_material is at position 7, and 0x25 + 7 =
   * 0x2c. Names sharing the prefix abc_btn_ stay together because every character up to the
   * differing one matches.
   */
  public static final int abc_btn_colored_material = 0x7f08002c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08002d;

  public static final int abc_btn_radio_material = 0x7f08002e;

  public static final int abc_btn_radio_material_anim = 0x7f08002f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080030;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080031;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080032;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080033;

  public static final int abc_cab_background_internal_bg = 0x7f080034;

  public static final int abc_cab_background_top_material = 0x7f080035;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080036;

  public static final int abc_control_background_material = 0x7f080037;

  public static final int abc_dialog_material_background = 0x7f080038;

  public static final int abc_edit_text_material = 0x7f080039;

  /**
   * The 79 names that start with abc_ form the contiguous block 0x7f080025 through 0x7f080073,
   * entry indices 37 to 115. abc_ic_ names sort before abc_item_ because c (0x63) comes before t
   * (0x74) at the first differing character.
   */
  public static final int abc_ic_ab_back_material = 0x7f08003a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003b;

  public static final int abc_ic_clear_material = 0x7f08003c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003d;

  public static final int abc_ic_go_search_api_material = 0x7f08003e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080040;

  public static final int abc_ic_menu_overflow_material = 0x7f080041;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080042;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080043;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_search_api_material = 0x7f080045;

  public static final int abc_ic_voice_search_api_material = 0x7f080046;

  public static final int abc_item_background_holo_dark = 0x7f080047;

  public static final int abc_item_background_holo_light = 0x7f080048;

  public static final int abc_list_divider_material = 0x7f080049;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004a;

  public static final int abc_list_focused_holo = 0x7f08004b;

  public static final int abc_list_longpressed_holo = 0x7f08004c;

  public static final int abc_list_pressed_holo_dark = 0x7f08004d;

  public static final int abc_list_pressed_holo_light = 0x7f08004e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080050;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080051;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080052;

  public static final int abc_list_selector_holo_dark = 0x7f080053;

  public static final int abc_list_selector_holo_light = 0x7f080054;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080055;

  public static final int abc_popup_background_mtrl_mult = 0x7f080056;

  public static final int abc_ratingbar_indicator_material = 0x7f080057;

  public static final int abc_ratingbar_material = 0x7f080058;

  public static final int abc_ratingbar_small_material = 0x7f080059;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005e;

  public static final int abc_seekbar_thumb_material = 0x7f08005f;

  public static final int abc_seekbar_tick_mark_material = 0x7f080060;

  public static final int abc_seekbar_track_material = 0x7f080061;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080062;

  public static final int abc_spinner_textfield_background_material = 0x7f080063;

  public static final int abc_star_black_48dp = 0x7f080064;

  public static final int abc_star_half_black_48dp = 0x7f080065;

  public static final int abc_switch_thumb_material = 0x7f080066;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080067;

  public static final int abc_tab_indicator_material = 0x7f080068;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080069;

  public static final int abc_text_cursor_material = 0x7f08006a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08006c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08006d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080070;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080071;

  public static final int abc_textfield_search_material = 0x7f080072;

  /**
   * Last abc_ entry at 0x73. The next name, avatar, takes 0x74 because the value run has no gaps.
   */
  public static final int abc_vector_test = 0x7f080073;

  /**
   * The values have no gaps and follow name order. So a name inserted between two existing ones
   * cannot get a fresh value without every later value moving up by one. Any number kept outside
   * this class, such as one stored in saved data, would then refer to a different name.
   */
  public static final int avatar = 0x7f080074;

  public static final int avd_hide_password = 0x7f080075;

  public static final int avd_show_password = 0x7f080076;

  /**
   * The five bg_nslx_ names end in the digits 1 to 5 and take 0x77 through 0x7b in that order.
   * Names are compared character by character, so bg_nslx_5 precedes bg_trace_time_select because
   * n comes before t, which puts its 0x7b one below 0x7c.
   */
  public static final int bg_nslx_1 = 0x7f080077;

  public static final int bg_nslx_2 = 0x7f080078;

  public static final int bg_nslx_3 = 0x7f080079;

  public static final int bg_nslx_4 = 0x7f08007a;

  public static final int bg_nslx_5 = 0x7f08007b;

  public static final int bg_trace_time_select = 0x7f08007c;

  /**
   * The btn_ names form a block of nine, 0x7d through 0x85. btn_checkbox_unchecked_mtrl precedes
   * btn_checkbox_unchecked_to_checked_mtrl_animation because the two agree through the underscore
   * and then m sorts before t.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080080;

  /**
   * btn_closd falls between the checkbox and radio names: "btn_ch" sorts before "btn_cl" since h
   * precedes l, and "btn_c" sorts before "btn_r". Its value is 0x81, decimal 129.
   */
  public static final int btn_closd = 0x7f080081;

  public static final int btn_radio_off_mtrl = 0x7f080082;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080083;

  public static final int btn_radio_on_mtrl = 0x7f080084;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080085;

  /**
   * circle_40aa54 at 0x86 precedes color_item_bg_selector at 0x87 because i sorts before o in the
   * second character.
   */
  public static final int circle_40aa54 = 0x7f080086;

  public static final int color_item_bg_selector = 0x7f080087;

  /**
   * The 13 common_ names occupy 0x88 through 0x94, decimal 136 to 148, which is 148 - 136 + 1 = 13
   * entries.
   */
  public static final int common_dialog_bg = 0x7f080088;

  public static final int common_dialog_black_transparent_bg = 0x7f080089;

  public static final int common_dialog_btn_bl_selector = 0x7f08008a;

  public static final int common_dialog_btn_bottom_selector = 0x7f08008b;

  public static final int common_dialog_btn_br_selector = 0x7f08008c;

  public static final int common_ic_clear_blue = 0x7f08008d;

  public static final int common_ic_move_blue = 0x7f08008e;

  public static final int common_ic_scale_blue = 0x7f08008f;

  public static final int common_icon_back_white = 0x7f080090;

  public static final int common_log_ball_bg = 0x7f080091;

  public static final int common_log_tag_selector = 0x7f080092;

  public static final int common_sure_button = 0x7f080093;

  public static final int common_toast_bg = 0x7f080094;

  /**
   * The five default_ names take 0x95 through 0x99. The design_ names follow with five more, 0x9a
   * through 0x9e.
   */
  public static final int default_image = 0x7f080095;

  public static final int default_scroll_handle_bottom = 0x7f080096;

  public static final int default_scroll_handle_left = 0x7f080097;

  public static final int default_scroll_handle_right = 0x7f080098;

  public static final int default_scroll_handle_top = 0x7f080099;

  public static final int design_fab_background = 0x7f08009a;

  public static final int design_ic_visibility = 0x7f08009b;

  public static final int design_ic_visibility_off = 0x7f08009c;

  public static final int design_password_eye = 0x7f08009d;

  public static final int design_snackbar_background = 0x7f08009e;

  /**
   * The nine dialog_ names span 0x9f through 0xa7. They form three triples, one each for bottom,
   * top and white. Within each triple, down, selector and up sort in that order because d < s < u.
   */
  public static final int dialog_bottom_down = 0x7f08009f;

  public static final int dialog_bottom_selector = 0x7f0800a0;

  public static final int dialog_bottom_up = 0x7f0800a1;

  public static final int dialog_top_down = 0x7f0800a2;

  public static final int dialog_top_selector = 0x7f0800a3;

  public static final int dialog_top_up = 0x7f0800a4;

  public static final int dialog_white_down = 0x7f0800a5;

  public static final int dialog_white_selector = 0x7f0800a6;

  public static final int dialog_white_up = 0x7f0800a7;

  /**
   * dkplayer_layer_progress_bar is a single entry at 0xa8. The four fragmentation_ names that
   * follow take 0xa9 through 0xac.
   */
  public static final int dkplayer_layer_progress_bar = 0x7f0800a8;

  public static final int fragmentation_help = 0x7f0800a9;

  public static final int fragmentation_ic_expandable = 0x7f0800aa;

  public static final int fragmentation_ic_right = 0x7f0800ab;

  public static final int fragmentation_ic_stack = 0x7f0800ac;

  /**
   * The one half_ name takes 0xad, decimal 173. It sits between the fragmentation_ and home_ runs
   * because h follows f and "ha" precedes "ho".
   */
  public static final int half_circle_rect_40aa54_50 = 0x7f0800ad;

  /**
   * The 18 home_ names span 0xae through 0xbf, decimal 174 to 191. The range holds 191 - 174 + 1 =
   * 18 entries, matching the number of home_ fields.
   */
  public static final int home_bottom_bg_green = 0x7f0800ae;

  public static final int home_dkgl = 0x7f0800af;

  public static final int home_eqfw = 0x7f0800b0;

  public static final int home_fjnj = 0x7f0800b1;

  public static final int home_fjzy = 0x7f0800b2;

  public static final int home_fwcp = 0x7f0800b3;

  public static final int home_htgl = 0x7f0800b4;

  public static final int home_location = 0x7f0800b5;

  public static final int home_njgl = 0x7f0800b6;

  public static final int home_normal = 0x7f0800b7;

  public static final int home_publish = 0x7f0800b8;

  public static final int home_select = 0x7f0800b9;

  public static final int home_temperature = 0x7f0800ba;

  public static final int home_weather = 0x7f0800bb;

  public static final int home_wind = 0x7f0800bc;

  public static final int home_xwzx = 0x7f0800bd;

  public static final int home_zycx = 0x7f0800be;

  public static final int home_zytb = 0x7f0800bf;

  /**
   * The ten ic_ names, 0xc0 through 0xc9, come before every icon_ name because underscore (0x5f)
   * sorts before o (0x6f). Worked split of ic_launcher's 0x7f0800c2: top byte 0x7f, next byte
   * 0x08, low 16 bits 0x00c2 = 194.
   */
  public static final int ic_clock_black_24dp = 0x7f0800c0;

  public static final int ic_keyboard_black_24dp = 0x7f0800c1;

  /**
   * Worked position check: this field is at position 157 from the top, and 0x25 + 157 = 37 + 157 =
   * 194 = 0xc2, matching the initializer.
   */
  public static final int ic_launcher = 0x7f0800c2;

  public static final int ic_launcher_background = 0x7f0800c3;

  public static final int ic_launcher_foreground = 0x7f0800c4;

  public static final int ic_mtrl_checked_circle = 0x7f0800c5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c8;

  public static final int ic_people = 0x7f0800c9;

  /**
   * The icon_ names form the largest run: 72 entries from 0xca through 0x111, decimal 202 to 273.
   */
  public static final int icon_add = 0x7f0800ca;

  public static final int icon_alarm_clock = 0x7f0800cb;

  public static final int icon_area_sign = 0x7f0800cc;

  public static final int icon_arrow_down = 0x7f0800cd;

  public static final int icon_arrow_down_gray_12 = 0x7f0800ce;

  public static final int icon_arrow_right = 0x7f0800cf;

  /**
   * icon_arrow_right_16 precedes icon_arrow_right_black because the digit 1 (0x31) sorts before
   * the letter b (0x62). Digits sort ahead of lowercase letters throughout the table.
   */
  public static final int icon_arrow_right_16 = 0x7f0800d0;

  public static final int icon_arrow_right_black = 0x7f0800d1;

  public static final int icon_arrow_right_green = 0x7f0800d2;

  public static final int icon_arrow_sort = 0x7f0800d3;

  public static final int icon_arrow_sort_green = 0x7f0800d4;

  public static final int icon_arrow_up_login = 0x7f0800d5;

  public static final int icon_arrow_up_login_normal = 0x7f0800d6;

  public static final int icon_auth_cjt = 0x7f0800d7;

  public static final int icon_auth_gr = 0x7f0800d8;

  public static final int icon_auth_hzs = 0x7f0800d9;

  public static final int icon_auth_jtnc = 0x7f0800da;

  public static final int icon_auth_jyz = 0x7f0800db;

  public static final int icon_auth_nfgs = 0x7f0800dc;

  public static final int icon_auth_njjxs = 0x7f0800dd;

  public static final int icon_auth_nzjxs = 0x7f0800de;

  public static final int icon_auth_wxd = 0x7f0800df;

  public static final int icon_back = 0x7f0800e0;

  public static final int icon_calendar = 0x7f0800e1;

  public static final int icon_circle_balck_green_strok = 0x7f0800e2;

  public static final int icon_circle_black = 0x7f0800e3;

  public static final int icon_circle_gray_normal = 0x7f0800e4;

  public static final int icon_circle_gray_select = 0x7f0800e5;

  public static final int icon_circle_green_normal = 0x7f0800e6;

  public static final int icon_circle_green_select = 0x7f0800e7;

  public static final int icon_close_333 = 0x7f0800e8;

  public static final int icon_close_gray = 0x7f0800e9;

  public static final int icon_close_white = 0x7f0800ea;

  public static final int icon_comment = 0x7f0800eb;

  public static final int icon_comment_small = 0x7f0800ec;

  public static final int icon_contract_count = 0x7f0800ed;

  public static final int icon_contract_small = 0x7f0800ee;

  public static final int icon_delete = 0x7f0800ef;

  public static final int icon_delete_red = 0x7f0800f0;

  public static final int icon_dianzan = 0x7f0800f1;

  public static final int icon_edit = 0x7f0800f2;

  public static final int icon_edit_green = 0x7f0800f3;

  public static final int icon_example_gray = 0x7f0800f4;

  public static final int icon_example_green = 0x7f0800f5;

  public static final int icon_loaction_small = 0x7f0800f6;

  public static final int icon_location = 0x7f0800f7;

  public static final int icon_manage = 0x7f0800f8;

  public static final int icon_mine_contract = 0x7f0800f9;

  public static final int icon_mine_order = 0x7f0800fa;

  public static final int icon_mine_plot = 0x7f0800fb;

  public static final int icon_mine_publish = 0x7f0800fc;

  public static final int icon_mine_setting = 0x7f0800fd;

  public static final int icon_mine_staff_manage = 0x7f0800fe;

  /**
   * This value, 0x7f0800ff, is the last one whose low byte can grow without a carry. The next
   * field moves to 0x100 entirely inside the 16-bit entry part, leaving the 0x08 byte unchanged.
   */
  public static final int icon_mine_vehicle = 0x7f0800ff;

  /**
   * 0xff + 1 = 0x100, so icon_modify gets 0x7f080100. The entry part is 16 bits wide, so the table
   * could reach 0xffff before a carry would reach the 0x08 byte.
   */
  public static final int icon_modify = 0x7f080100;

  public static final int icon_navigation_green = 0x7f080101;

  public static final int icon_pause = 0x7f080102;

  public static final int icon_phone = 0x7f080103;

  public static final int icon_phone_gray = 0x7f080104;

  public static final int icon_play_anim = 0x7f080105;

  public static final int icon_plot_hand_draw_normal = 0x7f080106;

  public static final int icon_plot_hand_draw_select = 0x7f080107;

  public static final int icon_plot_location = 0x7f080108;

  public static final int icon_plot_near = 0x7f080109;

  public static final int icon_plot_positioning_normal = 0x7f08010a;

  public static final int icon_plot_positioning_select = 0x7f08010b;

  public static final int icon_pwd_invisible = 0x7f08010c;

  public static final int icon_pwd_visible = 0x7f08010d;

  public static final int icon_star_gray = 0x7f08010e;

  public static final int icon_star_yellow = 0x7f08010f;

  public static final int icon_take_photo = 0x7f080110;

  public static final int icon_work_info_tip = 0x7f080111;

  /**
   * The three layout_white_ names take 0x112 through 0x114. little_transparent_drawable follows at
   * 0x115 because "la" sorts before "li".
   */
  public static final int layout_white_down = 0x7f080112;

  public static final int layout_white_selector = 0x7f080113;

  public static final int layout_white_up = 0x7f080114;

  public static final int little_transparent_drawable = 0x7f080115;

  /**
   * The ten material_ names take 0x116 through 0x11f. The two mine_ names take 0x120 and 0x121,
   * and the two mrb_ names take 0x122 and 0x123.
   */
  public static final int material_cursor_drawable = 0x7f080116;

  public static final int material_ic_calendar_black_24dp = 0x7f080117;

  public static final int material_ic_clear_black_24dp = 0x7f080118;

  public static final int material_ic_edit_black_24dp = 0x7f080119;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08011a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08011b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08011c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08011d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08011e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08011f;

  public static final int mine_normal = 0x7f080120;

  public static final int mine_select = 0x7f080121;

  public static final int mrb_star_border_icon_black_36dp = 0x7f080122;

  public static final int mrb_star_icon_black_36dp = 0x7f080123;

  /**
   * The ten mtrl_ names occupy 0x124 through 0x12d. The run ends with mtrl_tabs_default_indicator,
   * the last name in the block.
   */
  public static final int mtrl_dialog_background = 0x7f080124;

  public static final int mtrl_dropdown_arrow = 0x7f080125;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080126;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080127;

  public static final int mtrl_ic_cancel = 0x7f080128;

  public static final int mtrl_ic_error = 0x7f080129;

  public static final int mtrl_navigation_bar_item_background = 0x7f08012a;

  public static final int mtrl_popupmenu_background = 0x7f08012b;

  public static final int mtrl_popupmenu_background_dark = 0x7f08012c;

  public static final int mtrl_tabs_default_indicator = 0x7f08012d;

  /**
   * navigation_empty_icon at 0x12e sorts before every no* name because a precedes o in the second
   * character.
   */
  public static final int navigation_empty_icon = 0x7f08012e;

  /**
   * nofifycation at 0x12f precedes the notification_ names because "nof" sorts before "not".
   */
  public static final int nofifycation = 0x7f08012f;

  /**
   * The eleven notification_ names take 0x130 through 0x13a. notify_panel_notification_icon_bg
   * follows at 0x13b because "notifi" sorts before "notify".
   */
  public static final int notification_action_background = 0x7f080130;

  public static final int notification_bg = 0x7f080131;

  public static final int notification_bg_low = 0x7f080132;

  public static final int notification_bg_low_normal = 0x7f080133;

  public static final int notification_bg_low_pressed = 0x7f080134;

  public static final int notification_bg_normal = 0x7f080135;

  public static final int notification_bg_normal_pressed = 0x7f080136;

  public static final int notification_icon_background = 0x7f080137;

  public static final int notification_template_icon_bg = 0x7f080138;

  public static final int notification_template_icon_low_bg = 0x7f080139;

  public static final int notification_tile_bg = 0x7f08013a;

  public static final int notify_panel_notification_icon_bg = 0x7f08013b;

  /**
   * progress_bar_background sits alone at 0x13c, between the no* names and the ps_ run, because
   * "pr" sorts before "ps".
   */
  public static final int progress_bar_background = 0x7f08013c;

  /**
   * The 62 ps_ names run from 0x13d through 0x17a, decimal 317 to 378, which is 378 - 317 + 1 = 62
   * entries.
   */
  public static final int ps_album_bg = 0x7f08013d;

  public static final int ps_anim_progress = 0x7f08013e;

  public static final int ps_audio_placeholder = 0x7f08013f;

  public static final int ps_btn_left_bottom_selector = 0x7f080140;

  public static final int ps_btn_left_normal = 0x7f080141;

  public static final int ps_btn_left_select = 0x7f080142;

  public static final int ps_btn_right_bottom_selector = 0x7f080143;

  public static final int ps_btn_right_normal = 0x7f080144;

  public static final int ps_btn_right_select = 0x7f080145;

  public static final int ps_btn_selector = 0x7f080146;

  public static final int ps_cancel_default_bg = 0x7f080147;

  public static final int ps_checkbox_selector = 0x7f080148;

  public static final int ps_default_num_oval_normal = 0x7f080149;

  public static final int ps_default_num_oval_selected = 0x7f08014a;

  public static final int ps_default_num_selector = 0x7f08014b;

  public static final int ps_dialog_loading_bg = 0x7f08014c;

  public static final int ps_dialog_shadow = 0x7f08014d;

  public static final int ps_gif_tag = 0x7f08014e;

  public static final int ps_ic_audio = 0x7f08014f;

  public static final int ps_ic_audio_placeholder = 0x7f080150;

  public static final int ps_ic_audio_play = 0x7f080151;

  public static final int ps_ic_audio_play_cover = 0x7f080152;

  public static final int ps_ic_audio_stop = 0x7f080153;

  public static final int ps_ic_back = 0x7f080154;

  public static final int ps_ic_black_back = 0x7f080155;

  public static final int ps_ic_camera = 0x7f080156;

  public static final int ps_ic_default_arrow = 0x7f080157;

  public static final int ps_ic_delete = 0x7f080158;

  public static final int ps_ic_editor = 0x7f080159;

  public static final int ps_ic_fast_play = 0x7f08015a;

  public static final int ps_ic_grey_arrow = 0x7f08015b;

  public static final int ps_ic_no_data = 0x7f08015c;

  public static final int ps_ic_normal = 0x7f08015d;

  public static final int ps_ic_normal_back = 0x7f08015e;

  public static final int ps_ic_placeholder = 0x7f08015f;

  public static final int ps_ic_preview_selected = 0x7f080160;

  public static final int ps_ic_progress = 0x7f080161;

  public static final int ps_ic_seek_bar_thumb = 0x7f080162;

  public static final int ps_ic_selected = 0x7f080163;

  public static final int ps_ic_shadow_bg = 0x7f080164;

  public static final int ps_ic_slow_audio = 0x7f080165;

  public static final int ps_ic_trans_1px = 0x7f080166;

  public static final int ps_ic_video = 0x7f080167;

  public static final int ps_ic_video_play = 0x7f080168;

  public static final int ps_image_placeholder = 0x7f080169;

  public static final int ps_item_select_bg = 0x7f08016a;

  public static final int ps_layer_progress = 0x7f08016b;

  public static final int ps_num_oval = 0x7f08016c;

  /**
   * ps_orange_oval at 0x16d precedes ps_original_checkbox at 0x16e because "ora" sorts before
   * "ori".
   */
  public static final int ps_orange_oval = 0x7f08016d;

  public static final int ps_original_checkbox = 0x7f08016e;

  public static final int ps_original_wechat_normal = 0x7f08016f;

  public static final int ps_original_wechat_selected = 0x7f080170;

  public static final int ps_preview_checkbox_selector = 0x7f080171;

  public static final int ps_preview_gallery_bg = 0x7f080172;

  public static final int ps_preview_gallery_frame = 0x7f080173;

  public static final int ps_seek_bar_thumb_normal = 0x7f080174;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080175;

  public static final int ps_select_complete_bg = 0x7f080176;

  public static final int ps_select_complete_normal_bg = 0x7f080177;

  public static final int ps_transparent_space = 0x7f080178;

  public static final int ps_view_normal = 0x7f080179;

  public static final int ps_view_press = 0x7f08017a;

  /**
   * The 33 qmui_ names span 0x17b through 0x19b, decimal 379 to 411.
   */
  public static final int qmui_divider = 0x7f08017b;

  public static final int qmui_divider_bottom_bitmap = 0x7f08017c;

  public static final int qmui_divider_top_bitmap = 0x7f08017d;

  public static final int qmui_icon_checkbox_checked = 0x7f08017e;

  public static final int qmui_icon_checkbox_normal = 0x7f08017f;

  public static final int qmui_icon_checkmark = 0x7f080180;

  public static final int qmui_icon_chevron = 0x7f080181;

  public static final int qmui_icon_notify_done = 0x7f080182;

  public static final int qmui_icon_notify_error = 0x7f080183;

  public static final int qmui_icon_notify_info = 0x7f080184;

  public static final int qmui_icon_popup_close = 0x7f080185;

  public static final int qmui_icon_popup_close_with_bg = 0x7f080186;

  public static final int qmui_icon_pull_down = 0x7f080187;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f080188;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f080189;

  public static final int qmui_icon_scroll_bar = 0x7f08018a;

  public static final int qmui_icon_switch_checked = 0x7f08018b;

  public static final int qmui_icon_switch_normal = 0x7f08018c;

  public static final int qmui_icon_tip_new = 0x7f08018d;

  public static final int qmui_icon_topbar_back = 0x7f08018e;

  public static final int qmui_popup_arrow_down = 0x7f08018f;

  public static final int qmui_popup_bg = 0x7f080190;

  public static final int qmui_s_checkbox = 0x7f080191;

  public static final int qmui_s_icon_switch = 0x7f080192;

  public static final int qmui_s_list_item_bg_1 = 0x7f080193;

  public static final int qmui_s_list_item_bg_2 = 0x7f080194;

  public static final int qmui_s_switch_thumb = 0x7f080195;

  public static final int qmui_s_switch_track = 0x7f080196;

  public static final int qmui_switch_thumb = 0x7f080197;

  public static final int qmui_switch_thumb_checked = 0x7f080198;

  public static final int qmui_switch_track = 0x7f080199;

  public static final int qmui_switch_track_checked = 0x7f08019a;

  public static final int qmui_tips_point = 0x7f08019b;

  /**
   * The 35 rect_ names span 0x19c through 0x1be, decimal 412 to 446. Digit-led suffixes such as
   * rect_19000000_4 sort ahead of letter-led ones such as rect_b2000000_12.
   */
  public static final int rect_19000000_4 = 0x7f08019c;

  public static final int rect_193890f5_50 = 0x7f08019d;

  public static final int rect_1940aa54_0_40aa54_1 = 0x7f08019e;

  public static final int rect_1940aa54_50 = 0x7f08019f;

  public static final int rect_1940aa54_dash_4 = 0x7f0801a0;

  public static final int rect_19f54949_50 = 0x7f0801a1;

  public static final int rect_19f54949_dash_4 = 0x7f0801a2;

  public static final int rect_19ffffff_50 = 0x7f0801a3;

  public static final int rect_3890f5_50 = 0x7f0801a4;

  public static final int rect_40aa54_4 = 0x7f0801a5;

  public static final int rect_40aa54_40 = 0x7f0801a6;

  public static final int rect_40aa54_50 = 0x7f0801a7;

  public static final int rect_40aa54_gradient = 0x7f0801a8;

  public static final int rect_4cffffff_50 = 0x7f0801a9;

  public static final int rect_66000000_16 = 0x7f0801aa;

  public static final int rect_b2000000_12 = 0x7f0801ab;

  public static final int rect_e6e6e6_50 = 0x7f0801ac;

  public static final int rect_eb2828_40 = 0x7f0801ad;

  public static final int rect_f79216_40 = 0x7f0801ae;

  public static final int rect_f9f9f9_50 = 0x7f0801af;

  public static final int rect_fafafa_dash_4 = 0x7f0801b0;

  public static final int rect_fafafa_dash_e0e0e0_4 = 0x7f0801b1;

  public static final int rect_ff8d1a_50 = 0x7f0801b2;

  public static final int rect_ffffff_16 = 0x7f0801b3;

  /**
   * rect_ffffff_16_16_0_0 directly follows rect_ffffff_16 because a name that is a prefix of
   * another always sorts first. That gives 0x1b4 right after 0x1b3.
   */
  public static final int rect_ffffff_16_16_0_0 = 0x7f0801b4;

  public static final int rect_ffffff_4 = 0x7f0801b5;

  public static final int rect_ffffff_50 = 0x7f0801b6;

  public static final int rect_ffffff_50_stroke_gray = 0x7f0801b7;

  public static final int rect_ffffff_50_stroke_green = 0x7f0801b8;

  public static final int rect_ffffff_50_stroke_orange = 0x7f0801b9;

  public static final int rect_ffffff_left_8_stroke_green = 0x7f0801ba;

  public static final int rect_ffffff_right_8_stroke_green = 0x7f0801bb;

  public static final int rect_gradient_white = 0x7f0801bc;

  public static final int rect_orange_50 = 0x7f0801bd;

  public static final int rect_stroke_e0e0e0 = 0x7f0801be;

  /**
   * rectangle_f2f6f3_50 at 0x1bf comes after every rect_ name, because underscore (0x5f) sorts
   * before a (0x61) at the fifth character.
   */
  public static final int rectangle_f2f6f3_50 = 0x7f0801bf;

  /**
   * The ten selector_ names take 0x1c0 through 0x1c9.
   */
  public static final int selector_arrow_bottom_login = 0x7f0801c0;

  public static final int selector_arrow_sort = 0x7f0801c1;

  public static final int selector_bg_circle_progress = 0x7f0801c2;

  public static final int selector_circle_green = 0x7f0801c3;

  public static final int selector_circle_green_checkbox = 0x7f0801c4;

  public static final int selector_multi_select_green = 0x7f0801c5;

  public static final int selector_order_state_green = 0x7f0801c6;

  public static final int selector_plot_hand_draw = 0x7f0801c7;

  public static final int selector_plot_positioning = 0x7f0801c8;

  public static final int selector_radio_button = 0x7f0801c9;

  /**
   * The three shadow_ names take 0x1ca through 0x1cc. The nine shape_ names follow from 0x1cd
   * through 0x1d5, since "shad" sorts before "shap".
   */
  public static final int shadow_bottom = 0x7f0801ca;

  public static final int shadow_left = 0x7f0801cb;

  public static final int shadow_right = 0x7f0801cc;

  public static final int shape_circle_red_10 = 0x7f0801cd;

  public static final int shape_ececec_4 = 0x7f0801ce;

  public static final int shape_f6f7f8_24 = 0x7f0801cf;

  public static final int shape_progressbar_bg = 0x7f0801d0;

  public static final int shape_progressbar_progress = 0x7f0801d1;

  public static final int shape_text_cursor_drawable = 0x7f0801d2;

  public static final int shape_transparent90_4 = 0x7f0801d3;

  public static final int shape_white_24_transparent_80 = 0x7f0801d4;

  public static final int shape_white_top_24 = 0x7f0801d5;

  /**
   * From splash_app_bg to transparent_drawable, seven names take one value each, 0x1d6 through
   * 0x1dc, in name order. Both tab_indicator names fall in this stretch.
   */
  public static final int splash_app_bg = 0x7f0801d6;

  public static final int tab_indicator = 0x7f0801d7;

  public static final int tab_indicator_home = 0x7f0801d8;

  public static final int test_custom_background = 0x7f0801d9;

  public static final int tooltip_frame_dark = 0x7f0801da;

  public static final int tooltip_frame_light = 0x7f0801db;

  public static final int transparent_drawable = 0x7f0801dc;

  /**
   * The twelve ucrop_ names take 0x1dd through 0x1e8, decimal 477 to 488.
   */
  public static final int ucrop_ic_angle = 0x7f0801dd;

  public static final int ucrop_ic_crop = 0x7f0801de;

  public static final int ucrop_ic_cross = 0x7f0801df;

  public static final int ucrop_ic_done = 0x7f0801e0;

  public static final int ucrop_ic_next = 0x7f0801e1;

  public static final int ucrop_ic_reset = 0x7f0801e2;

  public static final int ucrop_ic_rotate = 0x7f0801e3;

  public static final int ucrop_ic_scale = 0x7f0801e4;

  public static final int ucrop_shadow_upside = 0x7f0801e5;

  public static final int ucrop_vector_ic_crop = 0x7f0801e6;

  public static final int ucrop_vector_loader = 0x7f0801e7;

  public static final int ucrop_vector_loader_animated = 0x7f0801e8;

  /**
   * upgrade_fail_icon at 0x1e9 and upgrade_progress_bar at 0x1ea are the two highest values in the
   * table.
   */
  public static final int upgrade_fail_icon = 0x7f0801e9;

  /**
   * The final field has entry index 0x1ea = 490. With the first at 37 and no gaps, the class holds
   * 490 - 37 + 1 = 454 identifiers.
   */
  public static final int upgrade_progress_bar = 0x7f0801ea;

  /**
   * Declaring this constructor stops Java from supplying the default public one. As a result, new
   * R$drawable() compiles only inside this class, and nothing in this class calls it.
   */
  private R$drawable() {}
}
