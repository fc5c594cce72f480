/*
 * Maps each string resource name to the int ID that Context.getString(int) or
 * Resources.getText(int) turns into text. The ID is fixed, while the text behind it is chosen at
 * run time from the current configuration, so one constant serves every language the app carries.
 * Each value has the form 0x7f11EEEE: package byte 0x7f, type byte 0x11 for strings, and a 16-bit
 * entry index. Indices rise by one in name order, sorted by character code, from 0x0000 to 0x0148.
 */
package com.jalvonia.nfgj;

/**
 * Final with a private constructor, so it is never instantiated. All fields are compile-time
 * constants that Java inlines into the classes that read them. Code that stored or compared the
 * raw numbers would point at other strings if the indices were reassigned.
 */
public final class R$string {
  /**
   * Index 0x0000. The ID is 0x7f << 24 | 0x11 << 16 | index: index 0 gives 0x7f110000, and index
   * 27 gives app_name's 0x7f11001b.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The abc_menu_*_shortcut_label entries are nine separate strings at indices 0x08 to 0x10.
   * abc_prepend_shortcut_label follows them at 0x11 because 'p' sorts after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * app_name sits at index 0x1b, after the 27 abc_ entries at 0x00 to 0x1a. Prefix groups like
   * that one are contiguous only because their names sort together.
   */
  public static final int app_name = 0x7f11001b;

  public static final int appbar_scrolling_view_behavior = 0x7f11001c;

  public static final int banner_adapter_null_error = 0x7f11001d;

  public static final int bottom_sheet_behavior = 0x7f11001e;

  public static final int bottomsheet_action_expand_halfway = 0x7f11001f;

  public static final int btn_manu_draw_sign = 0x7f110020;

  public static final int btn_select_picture = 0x7f110021;

  public static final int btn_take_photo = 0x7f110022;

  public static final int btn_take_video = 0x7f110023;

  /**
   * cancel, common_cancel, mtrl_picker_cancel, ps_cancel and qmui_cancel are five separate
   * resources, with low bits 0x24, 0x2d, 0x91, 0xd9 and 0x11e. Replacing one with another changes
   * which resource is read.
   */
  public static final int cancel = 0x7f110024;

  /**
   * The character_counter_ entries at 0x25 to 0x27 are ordered by the word after the prefix:
   * content, overflowed, pattern.
   */
  public static final int character_counter_content_description = 0x7f110025;

  public static final int character_counter_overflowed_content_description = 0x7f110026;

  public static final int character_counter_pattern = 0x7f110027;

  public static final int chip_text = 0x7f110028;

  public static final int clear_text_end_icon_content_description = 0x7f110029;

  /**
   * The common_ group spans indices 0x2a to 0x56, 45 entries. getString(id, args) formats the text
   * with String.format in the current locale, so the args only take effect where the resolved text
   * contains format specifiers.
   */
  public static final int common_app = 0x7f11002a;

  public static final int common_assure = 0x7f11002b;

  public static final int common_authorize = 0x7f11002c;

  public static final int common_cancel = 0x7f11002d;

  public static final int common_cancelled = 0x7f11002e;

  public static final int common_choose_all = 0x7f11002f;

  public static final int common_choose_no = 0x7f110030;

  public static final int common_close = 0x7f110031;

  public static final int common_commit = 0x7f110032;

  public static final int common_complete = 0x7f110033;

  public static final int common_continue = 0x7f110034;

  public static final int common_default = 0x7f110035;

  public static final int common_delete = 0x7f110036;

  public static final int common_edit = 0x7f110037;

  public static final int common_empty = 0x7f110038;

  public static final int common_fwd = 0x7f110039;

  public static final int common_high = 0x7f11003a;

  public static final int common_i_known = 0x7f11003b;

  public static final int common_link = 0x7f11003c;

  public static final int common_load_more = 0x7f11003d;

  public static final int common_loading_more = 0x7f11003e;

  public static final int common_loading_please = 0x7f11003f;

  /**
   * The six common_log_ entries hold the consecutive indices 0x40 to 0x45 (debug, error, info,
   * name, record, warn). That order comes from the alphabetical suffixes, not from any severity.
   */
  public static final int common_log_debug = 0x7f110040;

  public static final int common_log_error = 0x7f110041;

  public static final int common_log_info = 0x7f110042;

  public static final int common_log_name = 0x7f110043;

  public static final int common_log_record = 0x7f110044;

  public static final int common_log_warn = 0x7f110045;

  public static final int common_low = 0x7f110046;

  public static final int common_middle = 0x7f110047;

  public static final int common_more = 0x7f110048;

  public static final int common_move = 0x7f110049;

  public static final int common_net_unavailable = 0x7f11004a;

  public static final int common_no = 0x7f11004b;

  public static final int common_no_more = 0x7f11004c;

  /**
   * common_notifyTitle keeps its upper-case T. Sorting by character code puts it after
   * common_no_more: at the first differing character, '_' (0x5F) is lower than 't' (0x74). That
   * makes common_no_more 0x4c and common_notifyTitle 0x4d.
   */
  public static final int common_notifyTitle = 0x7f11004d;

  public static final int common_password = 0x7f11004e;

  public static final int common_pls_later = 0x7f11004f;

  public static final int common_press_again_cancel_load = 0x7f110050;

  public static final int common_record_set_have_not_save = 0x7f110051;

  public static final int common_return = 0x7f110052;

  public static final int common_save = 0x7f110053;

  public static final int common_unknown_file = 0x7f110054;

  public static final int common_unknown_name = 0x7f110055;

  public static final int common_yes = 0x7f110056;

  public static final int confirm = 0x7f110057;

  public static final int crop_fail = 0x7f110058;

  public static final int default_filedownloader_notification_content = 0x7f110059;

  public static final int default_filedownloader_notification_title = 0x7f11005a;

  public static final int error_icon_content_description = 0x7f11005b;

  public static final int exposed_dropdown_menu_content_description = 0x7f11005c;

  public static final int fab_transformation_scrim_behavior = 0x7f11005d;

  public static final int fab_transformation_sheet_behavior = 0x7f11005e;

  public static final int fragmentation_stack_help = 0x7f11005f;

  public static final int fragmentation_stack_view = 0x7f110060;

  /**
   * gravity_center, gravity_left and gravity_right are string IDs, not layout gravity flags. Both
   * are plain int, so passing one to a method expecting Gravity values compiles but uses the
   * resource number, such as 0x7f110061, as flags.
   */
  public static final int gravity_center = 0x7f110061;

  public static final int gravity_left = 0x7f110062;

  public static final int gravity_right = 0x7f110063;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110064;

  public static final int icon_content_description = 0x7f110065;

  public static final int indicator_color_error = 0x7f110066;

  public static final int item_view_role_description = 0x7f110067;

  public static final int known_staff = 0x7f110068;

  /**
   * The 13 main_category_ entries, 0x69 to 0x75, are sorted by suffix. main_category_mine_contract
   * therefore lands between htgl and njgl at 0x71.
   */
  public static final int main_category_dkgl = 0x7f110069;

  public static final int main_category_eqfw = 0x7f11006a;

  public static final int main_category_fjnj = 0x7f11006b;

  public static final int main_category_fjzy = 0x7f11006c;

  public static final int main_category_fwcp = 0x7f11006d;

  public static final int main_category_fwdd = 0x7f11006e;

  public static final int main_category_fwxy = 0x7f11006f;

  public static final int main_category_htgl = 0x7f110070;

  public static final int main_category_mine_contract = 0x7f110071;

  public static final int main_category_njgl = 0x7f110072;

  public static final int main_category_xwzx = 0x7f110073;

  public static final int main_category_zycx = 0x7f110074;

  public static final int main_category_zytb = 0x7f110075;

  /**
   * The material_ group covers indices 0x76 to 0x89, 20 entries. The material_motion_easing_*
   * entries at 0x7c to 0x80 are strings like the rest and are read with getString.
   */
  public static final int material_clock_display_divider = 0x7f110076;

  public static final int material_clock_toggle_content_description = 0x7f110077;

  public static final int material_hour_selection = 0x7f110078;

  public static final int material_hour_suffix = 0x7f110079;

  public static final int material_minute_selection = 0x7f11007a;

  public static final int material_minute_suffix = 0x7f11007b;

  public static final int material_motion_easing_accelerated = 0x7f11007c;

  public static final int material_motion_easing_decelerated = 0x7f11007d;

  public static final int material_motion_easing_emphasized = 0x7f11007e;

  public static final int material_motion_easing_linear = 0x7f11007f;

  public static final int material_motion_easing_standard = 0x7f110080;

  public static final int material_slider_range_end = 0x7f110081;

  public static final int material_slider_range_start = 0x7f110082;

  /**
   * material_timepicker_am (0x83) and material_timepicker_pm (0x87) are not adjacent, because
   * three names sort between them: clock_mode_description, hour and minute.
   */
  public static final int material_timepicker_am = 0x7f110083;

  public static final int material_timepicker_clock_mode_description = 0x7f110084;

  public static final int material_timepicker_hour = 0x7f110085;

  public static final int material_timepicker_minute = 0x7f110086;

  public static final int material_timepicker_pm = 0x7f110087;

  public static final int material_timepicker_select_time = 0x7f110088;

  public static final int material_timepicker_text_input_mode_description = 0x7f110089;

  /**
   * The mtrl_ strings run from 0x8a to 0xac, 35 entries. They differ from the plural
   * R$plurals.mtrl_badge_content_description (0x7f0f0000): these are plain strings and take no
   * quantity.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11008a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11008b;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11008c;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11008d;

  public static final int mtrl_picker_a11y_next_month = 0x7f11008e;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11008f;

  public static final int mtrl_picker_announce_current_selection = 0x7f110090;

  public static final int mtrl_picker_cancel = 0x7f110091;

  public static final int mtrl_picker_confirm = 0x7f110092;

  public static final int mtrl_picker_date_header_selected = 0x7f110093;

  public static final int mtrl_picker_date_header_title = 0x7f110094;

  public static final int mtrl_picker_date_header_unselected = 0x7f110095;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110096;

  /**
   * A name that is a prefix of another sorts first. mtrl_picker_invalid_format is 0x97, ahead of
   * its _example and _use variants at 0x98 and 0x99.
   */
  public static final int mtrl_picker_invalid_format = 0x7f110097;

  public static final int mtrl_picker_invalid_format_example = 0x7f110098;

  public static final int mtrl_picker_invalid_format_use = 0x7f110099;

  public static final int mtrl_picker_invalid_range = 0x7f11009a;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11009b;

  public static final int mtrl_picker_out_of_range = 0x7f11009c;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11009d;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11009e;

  public static final int mtrl_picker_range_header_selected = 0x7f11009f;

  public static final int mtrl_picker_range_header_title = 0x7f1100a0;

  public static final int mtrl_picker_range_header_unselected = 0x7f1100a1;

  public static final int mtrl_picker_save = 0x7f1100a2;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1100a3;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100a4;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100a5;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100a6;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a7;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a8;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100a9;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100aa;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100ab;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100ac;

  public static final int no_flash = 0x7f1100ad;

  public static final int password_toggle_content_description = 0x7f1100ae;

  public static final int path_password_eye = 0x7f1100af;

  public static final int path_password_eye_mask_strike_through = 0x7f1100b0;

  public static final int path_password_eye_mask_visible = 0x7f1100b1;

  public static final int path_password_strike_through = 0x7f1100b2;

  /**
   * The permission_ group spans 0xb3 to 0xd1, 31 entries. Numbered names such as
   * permission_auth_fail1 to fail4 (0xb6 to 0xb9) are separate constants. Picking one by a runtime
   * number would need Resources.getIdentifier, which looks up by name instead of using these
   * fields.
   */
  public static final int permission_allow_use_system_float_window = 0x7f1100b3;

  public static final int permission_apply_system_float_window_permission_fail = 0x7f1100b4;

  public static final int permission_auth_below_permissions_to_continue = 0x7f1100b5;

  public static final int permission_auth_fail1 = 0x7f1100b6;

  public static final int permission_auth_fail2 = 0x7f1100b7;

  public static final int permission_auth_fail3 = 0x7f1100b8;

  public static final int permission_auth_fail4 = 0x7f1100b9;

  public static final int permission_calendar_read_write = 0x7f1100ba;

  public static final int permission_go_to_set = 0x7f1100bb;

  public static final int permission_go_to_set_auth_below_permission = 0x7f1100bc;

  public static final int permission_name_calendar = 0x7f1100bd;

  public static final int permission_name_camera = 0x7f1100be;

  public static final int permission_name_contacts = 0x7f1100bf;

  public static final int permission_name_location = 0x7f1100c0;

  public static final int permission_name_microphone = 0x7f1100c1;

  public static final int permission_name_phone = 0x7f1100c2;

  public static final int permission_name_sensors = 0x7f1100c3;

  public static final int permission_name_sms = 0x7f1100c4;

  public static final int permission_name_storage = 0x7f1100c5;

  public static final int permission_no_auth1 = 0x7f1100c6;

  public static final int permission_no_auth2 = 0x7f1100c7;

  public static final int permission_no_auth3 = 0x7f1100c8;

  public static final int permission_no_auth4 = 0x7f1100c9;

  public static final int permission_not_allow_install_app = 0x7f1100ca;

  public static final int permission_read_phone_state = 0x7f1100cb;

  public static final int permission_record_audio = 0x7f1100cc;

  public static final int permission_start_set = 0x7f1100cd;

  public static final int permission_storage_read_write = 0x7f1100ce;

  public static final int permission_temporarily_not_open = 0x7f1100cf;

  public static final int permission_to_set = 0x7f1100d0;

  public static final int permission_turn_on_system_location_function = 0x7f1100d1;

  /**
   * The ps_ entries form the largest prefix block, 76 entries from 0xd2 to 0x11d.
   */
  public static final int ps_all_audio = 0x7f1100d2;

  public static final int ps_audio = 0x7f1100d3;

  public static final int ps_audio_empty = 0x7f1100d4;

  public static final int ps_audio_error = 0x7f1100d5;

  public static final int ps_camera = 0x7f1100d6;

  public static final int ps_camera_roll = 0x7f1100d7;

  public static final int ps_camera_roll_num = 0x7f1100d8;

  public static final int ps_cancel = 0x7f1100d9;

  public static final int ps_choose_limit_seconds = 0x7f1100da;

  public static final int ps_choose_max_seconds = 0x7f1100db;

  public static final int ps_choose_min_seconds = 0x7f1100dc;

  public static final int ps_completed = 0x7f1100dd;

  public static final int ps_confirm = 0x7f1100de;

  public static final int ps_current_month = 0x7f1100df;

  public static final int ps_current_week = 0x7f1100e0;

  public static final int ps_data_exception = 0x7f1100e1;

  public static final int ps_data_null = 0x7f1100e2;

  public static final int ps_default_original_image = 0x7f1100e3;

  public static final int ps_done = 0x7f1100e4;

  public static final int ps_done_front_num = 0x7f1100e5;

  public static final int ps_editor = 0x7f1100e6;

  public static final int ps_empty = 0x7f1100e7;

  public static final int ps_empty_audio_title = 0x7f1100e8;

  public static final int ps_empty_title = 0x7f1100e9;

  public static final int ps_error = 0x7f1100ea;

  public static final int ps_gif_tag = 0x7f1100eb;

  public static final int ps_go_setting = 0x7f1100ec;

  public static final int ps_jurisdiction = 0x7f1100ed;

  public static final int ps_know = 0x7f1100ee;

  public static final int ps_long_chart = 0x7f1100ef;

  public static final int ps_message_audio_max_num = 0x7f1100f0;

  public static final int ps_message_max_num = 0x7f1100f1;

  public static final int ps_message_video_max_num = 0x7f1100f2;

  public static final int ps_min_audio_num = 0x7f1100f3;

  public static final int ps_min_img_num = 0x7f1100f4;

  public static final int ps_min_video_num = 0x7f1100f5;

  public static final int ps_not_crop_data = 0x7f1100f6;

  public static final int ps_original_image = 0x7f1100f7;

  public static final int ps_pause_audio = 0x7f1100f8;

  public static final int ps_photograph = 0x7f1100f9;

  public static final int ps_play_audio = 0x7f1100fa;

  public static final int ps_please = 0x7f1100fb;

  public static final int ps_please_select = 0x7f1100fc;

  public static final int ps_preview = 0x7f1100fd;

  public static final int ps_preview_image_num = 0x7f1100fe;

  /**
   * ps_preview_num is index 0xff, and the next entry, ps_prompt, is 0x100. The entry index is 16
   * bits wide, so the count carries from the lowest byte into the next without touching the type
   * byte: 0x7f1100ff is followed by 0x7f110100.
   */
  public static final int ps_preview_num = 0x7f1100ff;

  public static final int ps_prompt = 0x7f110100;

  public static final int ps_prompt_audio_content = 0x7f110101;

  public static final int ps_prompt_image_content = 0x7f110102;

  public static final int ps_prompt_video_content = 0x7f110103;

  public static final int ps_quit_audio = 0x7f110104;

  public static final int ps_record_video = 0x7f110105;

  public static final int ps_rule = 0x7f110106;

  public static final int ps_save_audio_error = 0x7f110107;

  public static final int ps_save_image_error = 0x7f110108;

  public static final int ps_save_success = 0x7f110109;

  public static final int ps_save_video_error = 0x7f11010a;

  public static final int ps_select = 0x7f11010b;

  public static final int ps_select_audio_max_second = 0x7f11010c;

  public static final int ps_select_audio_min_second = 0x7f11010d;

  /**
   * ps_select_max_size (0x10e) precedes ps_select_min_size (0x10f) only because 'a' sorts before
   * 'i'.
   */
  public static final int ps_select_max_size = 0x7f11010e;

  public static final int ps_select_min_size = 0x7f11010f;

  public static final int ps_select_no_support = 0x7f110110;

  public static final int ps_select_video_max_second = 0x7f110111;

  public static final int ps_select_video_min_second = 0x7f110112;

  public static final int ps_send = 0x7f110113;

  public static final int ps_send_num = 0x7f110114;

  public static final int ps_stop_audio = 0x7f110115;

  public static final int ps_take_picture = 0x7f110116;

  public static final int ps_tape = 0x7f110117;

  public static final int ps_use_camera = 0x7f110118;

  public static final int ps_use_sound = 0x7f110119;

  public static final int ps_video_error = 0x7f11011a;

  public static final int ps_video_toast = 0x7f11011b;

  public static final int ps_warning = 0x7f11011c;

  public static final int ps_webp_tag = 0x7f11011d;

  public static final int qmui_cancel = 0x7f11011e;

  public static final int qmui_tool_fixellipsize = 0x7f11011f;

  public static final int rationale_ask = 0x7f110120;

  public static final int rationale_ask_again = 0x7f110121;

  public static final int search_menu_title = 0x7f110122;

  /**
   * srl_ (0x123 to 0x133, 17 entries) and ssr_ (0x134 to 0x13e, 11 entries) use similar suffixes
   * such as footer_failed. Each name is still its own resource: srl_footer_failed is 0x7f110125
   * and ssr_footer_failed is 0x7f110134.
   */
  public static final int srl_component_falsify = 0x7f110123;

  public static final int srl_content_empty = 0x7f110124;

  public static final int srl_footer_failed = 0x7f110125;

  public static final int srl_footer_finish = 0x7f110126;

  public static final int srl_footer_loading = 0x7f110127;

  public static final int srl_footer_nothing = 0x7f110128;

  public static final int srl_footer_pulling = 0x7f110129;

  public static final int srl_footer_refreshing = 0x7f11012a;

  public static final int srl_footer_release = 0x7f11012b;

  public static final int srl_header_failed = 0x7f11012c;

  public static final int srl_header_finish = 0x7f11012d;

  public static final int srl_header_loading = 0x7f11012e;

  public static final int srl_header_pulling = 0x7f11012f;

  public static final int srl_header_refreshing = 0x7f110130;

  public static final int srl_header_release = 0x7f110131;

  public static final int srl_header_secondary = 0x7f110132;

  public static final int srl_header_update = 0x7f110133;

  public static final int ssr_footer_failed = 0x7f110134;

  public static final int ssr_footer_finish = 0x7f110135;

  public static final int ssr_footer_no_more_data = 0x7f110136;

  public static final int ssr_footer_pulling = 0x7f110137;

  public static final int ssr_footer_refreshing = 0x7f110138;

  public static final int ssr_footer_release = 0x7f110139;

  public static final int ssr_header_failed = 0x7f11013a;

  public static final int ssr_header_finish = 0x7f11013b;

  public static final int ssr_header_pulling = 0x7f11013c;

  public static final int ssr_header_refreshing = 0x7f11013d;

  public static final int ssr_header_release = 0x7f11013e;

  public static final int status_bar_notification_info_overflow = 0x7f11013f;

  public static final int submit = 0x7f110140;

  public static final int title_settings_dialog = 0x7f110141;

  public static final int touch_to_focus = 0x7f110142;

  public static final int ucrop_error_input_data_is_absent = 0x7f110143;

  public static final int ucrop_label_edit_photo = 0x7f110144;

  public static final int ucrop_label_original = 0x7f110145;

  public static final int ucrop_menu_crop = 0x7f110146;

  public static final int ucrop_mutate_exception_hint = 0x7f110147;

  /**
   * Last entry. Index 0x148 is 328, so indices 0 through 328 give 329 string constants.
   */
  public static final int update = 0x7f110148;

  /**
   * Private constructor: the class only holds constants and has no instances.
   */
  private R$string() {}
}
