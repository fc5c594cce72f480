/*
 * Holds six int constants naming XML resources, 2132017155 to 2132017160 in name order, all above
 * every R$string value; the private constructor prevents instances.
 */
package com.garrevex.common;

public final class R$xml {
  public static final int ps_file_paths = 2132017155;
  
  public static final int standalone_badge = 2132017156;
  
  public static final int standalone_badge_gravity_bottom_end = 2132017157;
  
  public static final int standalone_badge_gravity_bottom_start = 2132017158;
  
  public static final int standalone_badge_gravity_top_start = 2132017159;
  
  public static final int standalone_badge_offset = 2132017160;
  
  private R$xml() {}
}
