/*
 * Holds 279 int constants that each name one string resource, so code can refer to a string by
 * number in the Android resource convention; nothing here is computed at run time. Names are
 * sorted alphabetically and the values rise with them, from 2131820544 to 2131820871, so no two
 * fields in the class share a value. Each field is static final with a literal initializer, which
 * makes it a compile-time constant that javac copies into every class reading it, so a changed
 * number reaches those classes only when they are recompiled.
 */
package com.garrevex.common;

/**
 * Declared final so no subclass can add or shadow fields; together with the private constructor at
 * the end, the class is only a namespace for the constants.
 */
public final class R$string {
  /**
   * First of 27 abc_ constants, which run without a gap from 2131820544 to 2131820570; the prefix
   * is only part of each name and nothing else in the class groups them.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  
  public static final int abc_action_bar_up_description = 2131820545;
  
  public static final int abc_action_menu_overflow_description = 2131820546;
  
  public static final int abc_action_mode_done = 2131820547;
  
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  
  public static final int abc_activitychooserview_choose_application = 2131820549;
  
  public static final int abc_capital_off = 2131820550;
  
  public static final int abc_capital_on = 2131820551;
  
  /**
   * The nine abc_menu_*_shortcut_label fields, alt through sym, take 2131820552 to 2131820560 in
   * name order, and abc_prepend_shortcut_label follows directly at 2131820561.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  
  public static final int abc_menu_function_shortcut_label = 2131820556;
  
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  
  public static final int abc_menu_space_shortcut_label = 2131820559;
  
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  
  public static final int abc_prepend_shortcut_label = 2131820561;
  
  public static final int abc_search_hint = 2131820562;
  
  public static final int abc_searchview_description_clear = 2131820563;
  
  public static final int abc_searchview_description_query = 2131820564;
  
  public static final int abc_searchview_description_search = 2131820565;
  
  public static final int abc_searchview_description_submit = 2131820566;
  
  public static final int abc_searchview_description_voice = 2131820567;
  
  public static final int abc_shareactionprovider_share_with = 2131820568;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  
  public static final int abc_toolbar_collapse_description = 2131820570;
  
  /**
   * app_name sits between the abc_ and appbar_ fields only because of alphabetical order; its
   * value 2131820571 simply continues the run.
   */
  public static final int app_name = 2131820571;
  
  public static final int appbar_scrolling_view_behavior = 2131820572;
  
  /**
   * The number 2131820573 is skipped between appbar_scrolling_view_behavior and this field, so a
   * lookup of that int finds no name in this class.
   */
  public static final int bottom_sheet_behavior = 2131820574;
  
  public static final int bottomsheet_action_expand_halfway = 2131820575;
  
  /**
   * A wider gap: after 2131820575 the next value is 2131820581, leaving the five numbers
   * 2131820576 to 2131820580 without a field.
   */
  public static final int character_counter_content_description = 2131820581;
  
  public static final int character_counter_overflowed_content_description = 2131820582;
  
  public static final int character_counter_pattern = 2131820583;
  
  public static final int chip_text = 2131820584;
  
  public static final int clear_text_end_icon_content_description = 2131820585;
  
  /**
   * Start of the 45 common_ constants, 2131820586 to 2131820630 with no gap; as plain ints they
   * are accepted wherever any int is expected, so passing common_cancel where a count or index is
   * wanted compiles and only goes wrong at run time.
   */
  public static final int common_app = 2131820586;
  
  public static final int common_assure = 2131820587;
  
  public static final int common_authorize = 2131820588;
  
  public static final int common_cancel = 2131820589;
  
  public static final int common_cancelled = 2131820590;
  
  public static final int common_choose_all = 2131820591;
  
  public static final int common_choose_no = 2131820592;
  
  public static final int common_close = 2131820593;
  
  public static final int common_commit = 2131820594;
  
  public static final int common_complete = 2131820595;
  
  public static final int common_continue = 2131820596;
  
  public static final int common_default = 2131820597;
  
  public static final int common_delete = 2131820598;
  
  public static final int common_edit = 2131820599;
  
  public static final int common_empty = 2131820600;
  
  public static final int common_fwd = 2131820601;
  
  /**
   * common_high, common_low and common_middle are spread apart by name order as 2131820602,
   * 2131820614 and 2131820615, so their numeric order does not follow a high, middle, low ranking.
   */
  public static final int common_high = 2131820602;
  
  public static final int common_i_known = 2131820603;
  
  public static final int common_link = 2131820604;
  
  public static final int common_load_more = 2131820605;
  
  public static final int common_loading_more = 2131820606;
  
  public static final int common_loading_please = 2131820607;
  
  /**
   * The six common_log_ fields hold consecutive values 2131820608 to 2131820613 in the order
   * debug, error, info, name, record, warn; that order is alphabetical, so comparing these ints
   * says nothing about any severity.
   */
  public static final int common_log_debug = 2131820608;
  
  public static final int common_log_error = 2131820609;
  
  public static final int common_log_info = 2131820610;
  
  public static final int common_log_name = 2131820611;
  
  public static final int common_log_record = 2131820612;
  
  public static final int common_log_warn = 2131820613;
  
  public static final int common_low = 2131820614;
  
  public static final int common_middle = 2131820615;
  
  public static final int common_more = 2131820616;
  
  public static final int common_move = 2131820617;
  
  public static final int common_net_unavailable = 2131820618;
  
  public static final int common_no = 2131820619;
  
  public static final int common_no_more = 2131820620;
  
  public static final int common_notifyTitle = 2131820621;
  
  public static final int common_password = 2131820622;
  
  public static final int common_pls_later = 2131820623;
  
  public static final int common_press_again_cancel_load = 2131820624;
  
  public static final int common_record_set_have_not_save = 2131820625;
  
  public static final int common_return = 2131820626;
  
  public static final int common_save = 2131820627;
  
  public static final int common_unknown_file = 2131820628;
  
  public static final int common_unknown_name = 2131820629;
  
  public static final int common_yes = 2131820630;
  
  /**
   * Values jump here from 2131820630 to 2131820633, leaving 2131820631 and 2131820632 without a
   * field.
   */
  public static final int default_filedownloader_notification_content = 2131820633;
  
  public static final int default_filedownloader_notification_title = 2131820634;
  
  public static final int error_icon_content_description = 2131820635;
  
  public static final int exposed_dropdown_menu_content_description = 2131820636;
  
  public static final int fab_transformation_scrim_behavior = 2131820637;
  
  public static final int fab_transformation_sheet_behavior = 2131820638;
  
  public static final int fragmentation_stack_help = 2131820639;
  
  public static final int fragmentation_stack_view = 2131820640;
  
  /**
   * Three numbers, 2131820641 to 2131820643, are skipped between fragmentation_stack_view and this
   * field.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820644;
  
  public static final int icon_content_description = 2131820645;
  
  /**
   * 2131820646 is skipped before this field, and after it the next value is 2131820662, leaving 14
   * numbers (2131820648 to 2131820661) without names.
   */
  public static final int item_view_role_description = 2131820647;
  
  /**
   * The 20 material_ constants run from 2131820662 to 2131820681 with no gap and are followed
   * directly by the mtrl_ block.
   */
  public static final int material_clock_display_divider = 2131820662;
  
  public static final int material_clock_toggle_content_description = 2131820663;
  
  public static final int material_hour_selection = 2131820664;
  
  public static final int material_hour_suffix = 2131820665;
  
  public static final int material_minute_selection = 2131820666;
  
  public static final int material_minute_suffix = 2131820667;
  
  public static final int material_motion_easing_accelerated = 2131820668;
  
  public static final int material_motion_easing_decelerated = 2131820669;
  
  public static final int material_motion_easing_emphasized = 2131820670;
  
  public static final int material_motion_easing_linear = 2131820671;
  
  public static final int material_motion_easing_standard = 2131820672;
  
  public static final int material_slider_range_end = 2131820673;
  
  public static final int material_slider_range_start = 2131820674;
  
  public static final int material_timepicker_am = 2131820675;
  
  public static final int material_timepicker_clock_mode_description = 2131820676;
  
  public static final int material_timepicker_hour = 2131820677;
  
  public static final int material_timepicker_minute = 2131820678;
  
  public static final int material_timepicker_pm = 2131820679;
  
  public static final int material_timepicker_select_time = 2131820680;
  
  public static final int material_timepicker_text_input_mode_description = 2131820681;
  
  /**
   * 35 mtrl_ constants hold 2131820682 to 2131820716 consecutively in name order, and the
   * mtrl_picker_ names alone account for 31 of them.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820682;
  
  public static final int mtrl_chip_close_icon_content_description = 2131820683;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820684;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820685;
  
  public static final int mtrl_picker_a11y_next_month = 2131820686;
  
  public static final int mtrl_picker_a11y_prev_month = 2131820687;
  
  public static final int mtrl_picker_announce_current_selection = 2131820688;
  
  public static final int mtrl_picker_cancel = 2131820689;
  
  public static final int mtrl_picker_confirm = 2131820690;
  
  public static final int mtrl_picker_date_header_selected = 2131820691;
  
  public static final int mtrl_picker_date_header_title = 2131820692;
  
  public static final int mtrl_picker_date_header_unselected = 2131820693;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131820694;
  
  public static final int mtrl_picker_invalid_format = 2131820695;
  
  public static final int mtrl_picker_invalid_format_example = 2131820696;
  
  public static final int mtrl_picker_invalid_format_use = 2131820697;
  
  public static final int mtrl_picker_invalid_range = 2131820698;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131820699;
  
  public static final int mtrl_picker_out_of_range = 2131820700;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131820701;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131820702;
  
  public static final int mtrl_picker_range_header_selected = 2131820703;
  
  public static final int mtrl_picker_range_header_title = 2131820704;
  
  public static final int mtrl_picker_range_header_unselected = 2131820705;
  
  public static final int mtrl_picker_save = 2131820706;
  
  public static final int mtrl_picker_text_input_date_hint = 2131820707;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820708;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820709;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131820710;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131820711;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131820712;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820713;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131820714;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820715;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131820716;
  
  /**
   * 2131820717 is skipped; this field and the four path_password_ fields below then take
   * 2131820718 to 2131820722.
   */
  public static final int password_toggle_content_description = 2131820718;
  
  public static final int path_password_eye = 2131820719;
  
  public static final int path_password_eye_mask_strike_through = 2131820720;
  
  public static final int path_password_eye_mask_visible = 2131820721;
  
  public static final int path_password_strike_through = 2131820722;
  
  /**
   * Start of 31 permission_ constants, 2131820723 to 2131820753 without a gap.
   */
  public static final int permission_allow_use_system_float_window = 2131820723;
  
  public static final int permission_apply_system_float_window_permission_fail = 2131820724;
  
  public static final int permission_auth_below_permissions_to_continue = 2131820725;
  
  /**
   * The digit in permission_auth_fail1 to permission_auth_fail4 lives only in the name; their
   * values 2131820726 to 2131820729 happen to be consecutive, so permission_auth_fail1 + 2 equals
   * permission_auth_fail3, but nothing beyond these literals ties them together, and the same
   * holds for permission_no_auth1 to permission_no_auth4 at 2131820742 to 2131820745.
   */
  public static final int permission_auth_fail1 = 2131820726;
  
  public static final int permission_auth_fail2 = 2131820727;
  
  public static final int permission_auth_fail3 = 2131820728;
  
  public static final int permission_auth_fail4 = 2131820729;
  
  public static final int permission_calendar_read_write = 2131820730;
  
  public static final int permission_go_to_set = 2131820731;
  
  public static final int permission_go_to_set_auth_below_permission = 2131820732;
  
  /**
   * Nine permission_name_ fields take 2131820733 to 2131820741, ordered by the word after the
   * prefix rather than by any grouping of the permissions.
   */
  public static final int permission_name_calendar = 2131820733;
  
  public static final int permission_name_camera = 2131820734;
  
  public static final int permission_name_contacts = 2131820735;
  
  public static final int permission_name_location = 2131820736;
  
  public static final int permission_name_microphone = 2131820737;
  
  public static final int permission_name_phone = 2131820738;
  
  public static final int permission_name_sensors = 2131820739;
  
  public static final int permission_name_sms = 2131820740;
  
  public static final int permission_name_storage = 2131820741;
  
  public static final int permission_no_auth1 = 2131820742;
  
  public static final int permission_no_auth2 = 2131820743;
  
  public static final int permission_no_auth3 = 2131820744;
  
  public static final int permission_no_auth4 = 2131820745;
  
  public static final int permission_not_allow_install_app = 2131820746;
  
  public static final int permission_read_phone_state = 2131820747;
  
  public static final int permission_record_audio = 2131820748;
  
  public static final int permission_start_set = 2131820749;
  
  public static final int permission_storage_read_write = 2131820750;
  
  public static final int permission_temporarily_not_open = 2131820751;
  
  public static final int permission_to_set = 2131820752;
  
  public static final int permission_turn_on_system_location_function = 2131820753;
  
  /**
   * The ps_ block is the largest here: 76 constants from 2131820754 to 2131820829, each value
   * exactly one above the previous.
   */
  public static final int ps_all_audio = 2131820754;
  
  public static final int ps_audio = 2131820755;
  
  public static final int ps_audio_empty = 2131820756;
  
  public static final int ps_audio_error = 2131820757;
  
  public static final int ps_camera = 2131820758;
  
  public static final int ps_camera_roll = 2131820759;
  
  public static final int ps_camera_roll_num = 2131820760;
  
  public static final int ps_cancel = 2131820761;
  
  public static final int ps_choose_limit_seconds = 2131820762;
  
  public static final int ps_choose_max_seconds = 2131820763;
  
  public static final int ps_choose_min_seconds = 2131820764;
  
  public static final int ps_completed = 2131820765;
  
  public static final int ps_confirm = 2131820766;
  
  public static final int ps_current_month = 2131820767;
  
  public static final int ps_current_week = 2131820768;
  
  public static final int ps_data_exception = 2131820769;
  
  public static final int ps_data_null = 2131820770;
  
  public static final int ps_default_original_image = 2131820771;
  
  public static final int ps_done = 2131820772;
  
  public static final int ps_done_front_num = 2131820773;
  
  public static final int ps_editor = 2131820774;
  
  public static final int ps_empty = 2131820775;
  
  public static final int ps_empty_audio_title = 2131820776;
  
  public static final int ps_empty_title = 2131820777;
  
  public static final int ps_error = 2131820778;
  
  public static final int ps_gif_tag = 2131820779;
  
  public static final int ps_go_setting = 2131820780;
  
  public static final int ps_jurisdiction = 2131820781;
  
  public static final int ps_know = 2131820782;
  
  public static final int ps_long_chart = 2131820783;
  
  public static final int ps_message_audio_max_num = 2131820784;
  
  public static final int ps_message_max_num = 2131820785;
  
  public static final int ps_message_video_max_num = 2131820786;
  
  public static final int ps_min_audio_num = 2131820787;
  
  public static final int ps_min_img_num = 2131820788;
  
  public static final int ps_min_video_num = 2131820789;
  
  public static final int ps_not_crop_data = 2131820790;
  
  public static final int ps_original_image = 2131820791;
  
  public static final int ps_pause_audio = 2131820792;
  
  public static final int ps_photograph = 2131820793;
  
  public static final int ps_play_audio = 2131820794;
  
  public static final int ps_please = 2131820795;
  
  public static final int ps_please_select = 2131820796;
  
  public static final int ps_preview = 2131820797;
  
  public static final int ps_preview_image_num = 2131820798;
  
  public static final int ps_preview_num = 2131820799;
  
  public static final int ps_prompt = 2131820800;
  
  public static final int ps_prompt_audio_content = 2131820801;
  
  public static final int ps_prompt_image_content = 2131820802;
  
  public static final int ps_prompt_video_content = 2131820803;
  
  public static final int ps_quit_audio = 2131820804;
  
  public static final int ps_record_video = 2131820805;
  
  public static final int ps_rule = 2131820806;
  
  public static final int ps_save_audio_error = 2131820807;
  
  public static final int ps_save_image_error = 2131820808;
  
  public static final int ps_save_success = 2131820809;
  
  public static final int ps_save_video_error = 2131820810;
  
  public static final int ps_select = 2131820811;
  
  /**
   * Because max sorts before min by name, the max field of this pair holds the lower number
   * (2131820812 against 2131820813); the video pair below follows the same pattern with 2131820817
   * and 2131820818.
   */
  public static final int ps_select_audio_max_second = 2131820812;
  
  public static final int ps_select_audio_min_second = 2131820813;
  
  public static final int ps_select_max_size = 2131820814;
  
  public static final int ps_select_min_size = 2131820815;
  
  public static final int ps_select_no_support = 2131820816;
  
  public static final int ps_select_video_max_second = 2131820817;
  
  public static final int ps_select_video_min_second = 2131820818;
  
  public static final int ps_send = 2131820819;
  
  public static final int ps_send_num = 2131820820;
  
  public static final int ps_stop_audio = 2131820821;
  
  public static final int ps_take_picture = 2131820822;
  
  public static final int ps_tape = 2131820823;
  
  public static final int ps_use_camera = 2131820824;
  
  public static final int ps_use_sound = 2131820825;
  
  public static final int ps_video_error = 2131820826;
  
  public static final int ps_video_toast = 2131820827;
  
  public static final int ps_warning = 2131820828;
  
  public static final int ps_webp_tag = 2131820829;
  
  /**
   * The two qmui_ fields take 2131820830 and 2131820831, then 2131820832 and 2131820833 are
   * skipped before search_menu_title at 2131820834.
   */
  public static final int qmui_cancel = 2131820830;
  
  public static final int qmui_tool_fixellipsize = 2131820831;
  
  public static final int search_menu_title = 2131820834;
  
  /**
   * Seventeen numbers, 2131820835 to 2131820851, are skipped before this field; the 11 ssr_
   * constants then run 2131820852 to 2131820862, with the footer entries before the header entries
   * by name.
   */
  public static final int ssr_footer_failed = 2131820852;
  
  public static final int ssr_footer_finish = 2131820853;
  
  public static final int ssr_footer_no_more_data = 2131820854;
  
  public static final int ssr_footer_pulling = 2131820855;
  
  public static final int ssr_footer_refreshing = 2131820856;
  
  public static final int ssr_footer_release = 2131820857;
  
  public static final int ssr_header_failed = 2131820858;
  
  public static final int ssr_header_finish = 2131820859;
  
  public static final int ssr_header_pulling = 2131820860;
  
  public static final int ssr_header_refreshing = 2131820861;
  
  public static final int ssr_header_release = 2131820862;
  
  public static final int status_bar_notification_info_overflow = 2131820863;
  
  /**
   * 2131820864 to 2131820866 are skipped; the five ucrop_ constants close the class, ending at
   * 2131820871, the largest value here.
   */
  public static final int ucrop_error_input_data_is_absent = 2131820867;
  
  public static final int ucrop_label_edit_photo = 2131820868;
  
  public static final int ucrop_label_original = 2131820869;
  
  public static final int ucrop_menu_crop = 2131820870;
  
  public static final int ucrop_mutate_exception_hint = 2131820871;
  
  /**
   * The only constructor is private and nothing in the class calls it, so no instance is ever
   * created and the fields are reached through the class name alone.
   */
  private R$string() {}
}
