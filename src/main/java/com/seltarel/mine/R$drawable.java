/*
 * Holds fixed integer ids for the mine package's drawable resources, so code can hand them to
 * Android resource and view APIs rather than looking resources up by name.
 */
package com.seltarel.mine;

public final class R$drawable {
  public static final int ic_launcher_background = 0x7f070086;

  public static final int ic_launcher_foreground = 0x7f070087;

  public static final int mine_ic_about = 0x7f0700a6;

  public static final int mine_ic_exit_app = 0x7f0700a7;

  public static final int mine_ic_qq = 0x7f0700a8;

  public static final int mine_ic_setting = 0x7f0700a9;

  public static final int mine_ic_user_manual = 0x7f0700aa;

  public static final int mine_ic_wechat = 0x7f0700ab;

  public static final int mine_shape_ed_bg = 0x7f0700ac;

  public static final int mine_shape_menu_item_bg = 0x7f0700ad;

  /**
   * Private so no instance is ever made; the class only carries static constants.
   */
  private R$drawable() {
  }
}
