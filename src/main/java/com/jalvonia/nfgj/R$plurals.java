/*
 * Holds the int ID of a plural resource, read with Resources.getQuantityString(id, quantity).
 */
package com.jalvonia.nfgj;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
