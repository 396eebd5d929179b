/*
 * Integer id of the common_menu menu resource, for menu inflation.
 */
package com.seltarel.mine;

public final class R$menu {
  public static final int common_menu = 0x7f0c0000;

  private R$menu() {
  }
}
