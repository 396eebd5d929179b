/*
 * Lists integer ids of the mine package's layout resources, for passing to calls that inflate a
 * layout, such as setContentView or LayoutInflater.inflate.
 */
package com.seltarel.mine;

public final class R$layout {
  /**
   * Values rise by exactly one per field in name order, from mine_activity_about at 0x7f0b0054 to
   * mine_item_secondary_menu_list at 0x7f0b0065.
   */
  public static final int mine_activity_about = 0x7f0b0054;

  public static final int mine_activity_app_setting = 0x7f0b0055;

  public static final int mine_activity_data_backup = 0x7f0b0056;

  public static final int mine_activity_manual = 0x7f0b0057;

  public static final int mine_activity_resident_inform_setting = 0x7f0b0058;

  public static final int mine_activity_setting = 0x7f0b0059;

  public static final int mine_activity_setting_notification = 0x7f0b005a;

  public static final int mine_activity_subscribe = 0x7f0b005b;

  public static final int mine_activity_time_count_window_alert_setting = 0x7f0b005c;

  public static final int mine_activity_time_lock_setting = 0x7f0b005d;

  public static final int mine_activity_window_alert_setting = 0x7f0b005e;

  public static final int mine_floating_setting_activity = 0x7f0b005f;

  public static final int mine_fragment_mine = 0x7f0b0060;

  public static final int mine_fragment_test = 0x7f0b0061;

  public static final int mine_item_floating_mode = 0x7f0b0062;

  public static final int mine_item_price_sub_mode_list = 0x7f0b0063;

  public static final int mine_item_pro_function_list = 0x7f0b0064;

  public static final int mine_item_secondary_menu_list = 0x7f0b0065;

  /**
   * Private, so the class only holds constants.
   */
  private R$layout() {
  }
}
