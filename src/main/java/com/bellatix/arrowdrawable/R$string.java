/*
 * Holds the integer resource ID constant for the app_name string.
 */
package com.bellatix.arrowdrawable;

public final class R$string {
  private R$string() {}
    public static final int app_name=0x7f11001b;
}
