/*
 * Holds the int ID of a raw resource, readable as a byte stream through
 * Resources.openRawResource(id).
 */
package com.jalvonia.nfgj;

public final class R$raw {
  public static final int ps_click_music = 0x7f100000;

  private R$raw() {}
}
