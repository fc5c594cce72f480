/*
 * Holds the int IDs of XML resources, with type byte 0x14 and indices 0 through 8 in name order.
 * Resources.getXml(id) returns an XmlResourceParser over the compiled file for any of them.
 */
package com.jalvonia.nfgj;

public final class R$xml {
  public static final int backup_rules = 0x7f140000;

  public static final int data_extraction_rules = 0x7f140001;

  public static final int provider_paths = 0x7f140002;

  public static final int ps_file_paths = 0x7f140003;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  private R$xml() {}
}
