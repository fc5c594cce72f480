/*
 * Maps each mipmap image resource name to the int ID that the Android resource system uses to find
 * it, so code can pass the constant to calls such as ImageView.setImageResource(int) or
 * Resources.getDrawable. Every value has the layout 0x7fTTEEEE: package byte 0x7f, the type byte
 * 0x0e shared by every entry here, and a 16-bit entry index. The indices rise by one in the order
 * of the names, sorted by character code.
 */
package com.jalvonia.nfgj;

/**
 * Final with a private constructor, so it holds only static constants and is never instantiated or
 * extended. The fields are compile-time constants, so Java copies their values into each class
 * that reads them, and a changed value reaches those classes only when they are recompiled.
 */
public final class R$mipmap {
  /**
   * First entry, index 0x0000. arrow_sort_down comes before arrow_sort_up because names are
   * ordered by character, which gives 0x7f0e0000 and 0x7f0e0001.
   */
  public static final int arrow_sort_down = 0x7f0e0000;

  public static final int arrow_sort_up = 0x7f0e0001;

  public static final int back_blue = 0x7f0e0002;

  public static final int back_white = 0x7f0e0003;

  public static final int bg_contract_area_number = 0x7f0e0004;

  public static final int bg_home_bottom = 0x7f0e0005;

  public static final int bg_job_area1 = 0x7f0e0006;

  public static final int bg_job_area2 = 0x7f0e0007;

  public static final int bg_login = 0x7f0e0008;

  public static final int bg_mine_top = 0x7f0e0009;

  public static final int bg_njxq = 0x7f0e000a;

  public static final int bg_no_data = 0x7f0e000b;

  public static final int bg_no_message = 0x7f0e000c;

  public static final int bg_notification_comment = 0x7f0e000d;

  public static final int bg_notification_like = 0x7f0e000e;

  public static final int bg_photo_width = 0x7f0e000f;

  public static final int bg_take_photo_small = 0x7f0e0010;

  public static final int bg_upload_photo_add = 0x7f0e0011;

  public static final int calendar_big = 0x7f0e0012;

  /**
   * The camera_ entries occupy indices 0x13 through 0x1d, one apart. The fields are plain int, so
   * the compiler cannot stop one of them being passed where a string or other resource ID is
   * expected.
   */
  public static final int camera_close = 0x7f0e0013;

  public static final int camera_company = 0x7f0e0014;

  public static final int camera_company_landscape = 0x7f0e0015;

  public static final int camera_flash_off = 0x7f0e0016;

  public static final int camera_flash_on = 0x7f0e0017;

  public static final int camera_idcard_back = 0x7f0e0018;

  public static final int camera_idcard_front = 0x7f0e0019;

  public static final int camera_person = 0x7f0e001a;

  public static final int camera_result_cancel = 0x7f0e001b;

  public static final int camera_result_ok = 0x7f0e001c;

  public static final int camera_take = 0x7f0e001d;

  /**
   * Shares its name with R$string.cancel, yet the two are different resources. The type byte makes
   * this one 0x7f0e001e and the string 0x7f110024, so a name alone does not say which resource is
   * meant.
   */
  public static final int cancel = 0x7f0e001e;

  public static final int commit = 0x7f0e001f;

  public static final int default_image = 0x7f0e0020;

  public static final int default_image_big = 0x7f0e0021;

  public static final int dialog_close_icon = 0x7f0e0022;

  public static final int gps_point = 0x7f0e0023;

  /**
   * guide1 to guide3 hold the consecutive IDs 0x7f0e0024 to 0x7f0e0026, but code should name each
   * constant rather than add 1 to guide1. A new entry named guide10, for example, would sort
   * between guide1 and guide2 and take one of those indices.
   */
  public static final int guide1 = 0x7f0e0024;

  public static final int guide2 = 0x7f0e0025;

  public static final int guide3 = 0x7f0e0026;

  public static final int home_banner1 = 0x7f0e0027;

  public static final int home_banner2 = 0x7f0e0028;

  public static final int home_banner3 = 0x7f0e0029;

  public static final int home_banner4 = 0x7f0e002a;

  public static final int home_fuwuxieyi = 0x7f0e002b;

  public static final int ic_add_round = 0x7f0e002c;

  public static final int ic_back = 0x7f0e002d;

  public static final int ic_close_ext = 0x7f0e002e;

  public static final int ic_cover_services_product = 0x7f0e002f;

  public static final int ic_default_item = 0x7f0e0030;

  public static final int ic_launcher = 0x7f0e0031;

  public static final int ic_launcher_round = 0x7f0e0032;

  public static final int ic_logo_login = 0x7f0e0033;

  public static final int ic_main_weather = 0x7f0e0034;

  public static final int ic_map_gps = 0x7f0e0035;

  public static final int ic_navigation = 0x7f0e0036;

  public static final int ic_plot_marker_start = 0x7f0e0037;

  public static final int ic_plot_marker_turn = 0x7f0e0038;

  public static final int ic_puublish_success = 0x7f0e0039;

  public static final int ic_search = 0x7f0e003a;

  public static final int ic_search_delete = 0x7f0e003b;

  public static final int ic_vehicle_move_car = 0x7f0e003c;

  public static final int icon_arrow_right_green = 0x7f0e003d;

  /**
   * The nine icon_contract_state_ entries run from index 0x3e to 0x46, ordered only by the text of
   * their names.
   */
  public static final int icon_contract_state_daiqianzhang = 0x7f0e003e;

  public static final int icon_contract_state_daishangchuan = 0x7f0e003f;

  public static final int icon_contract_state_daishenhe = 0x7f0e0040;

  public static final int icon_contract_state_dqr = 0x7f0e0041;

  public static final int icon_contract_state_jinxingzhong = 0x7f0e0042;

  public static final int icon_contract_state_shtg = 0x7f0e0043;

  public static final int icon_contract_state_yituihui = 0x7f0e0044;

  public static final int icon_contract_state_yiwancheng = 0x7f0e0045;

  public static final int icon_contract_state_yizhongzhi = 0x7f0e0046;

  public static final int icon_farm_detail_calendar = 0x7f0e0047;

  public static final int icon_farm_detail_des = 0x7f0e0048;

  public static final int icon_head_small = 0x7f0e0049;

  public static final int icon_mine_user_agreement = 0x7f0e004a;

  public static final int icon_mine_work_check = 0x7f0e004b;

  public static final int icon_mine_work_report = 0x7f0e004c;

  public static final int icon_multi_select_normal = 0x7f0e004d;

  public static final int icon_multi_select_selcet = 0x7f0e004e;

  public static final int icon_notify_clear = 0x7f0e004f;

  public static final int icon_portrait_default = 0x7f0e0050;

  public static final int icon_preview = 0x7f0e0051;

  public static final int icon_publish_fwcx = 0x7f0e0052;

  public static final int icon_publish_njzh = 0x7f0e0053;

  public static final int icon_publish_prjs = 0x7f0e0054;

  public static final int icon_publish_qtns = 0x7f0e0055;

  public static final int icon_publish_zyzc = 0x7f0e0056;

  public static final int icon_scan = 0x7f0e0057;

  public static final int icon_word_sign = 0x7f0e0058;

  public static final int no_date_without_text = 0x7f0e0059;

  public static final int notification_comment = 0x7f0e005a;

  public static final int notification_comment_latest = 0x7f0e005b;

  public static final int notification_like = 0x7f0e005c;

  public static final int notification_like_latest = 0x7f0e005d;

  public static final int pdf = 0x7f0e005e;

  public static final int splash_bg = 0x7f0e005f;

  public static final int star_red = 0x7f0e0060;

  public static final int take_flip = 0x7f0e0061;

  public static final int take_pic = 0x7f0e0062;

  public static final int vehicle_detail_fjwx = 0x7f0e0063;

  public static final int vheicle_detail_gjcx = 0x7f0e0064;

  public static final int zoom_add = 0x7f0e0065;

  /**
   * Last entry. Index 0x66 is 102, so indices 0 through 102 give 103 mipmap constants.
   */
  public static final int zoom_cut = 0x7f0e0066;

  /**
   * Private constructor: the class only holds constants and has no instances.
   */
  private R$mipmap() {}
}
