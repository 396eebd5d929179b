/*
 * Holds integer ids of the mine package's string resources. These ids are passed to getString,
 * setText or similar calls, which return the text for the device's current locale. Only ids live
 * here, and every field is a static int constant.
 */
package com.seltarel.mine;

public final class R$string {
  /**
   * app_name is the one field here without the mine_ prefix, and its value sits apart from the
   * rest.
   */
  public static final int app_name = 0x7f10001c;

  /**
   * From here on, values go up by one per field in name order, from 0x7f10006c to 0x7f100096, with
   * no gaps.
   */
  public static final int mine_app_exit_notification = 0x7f10006c;

  public static final int mine_app_info = 0x7f10006d;

  public static final int mine_btn_custom_color = 0x7f10006e;

  public static final int mine_btn_preset_color = 0x7f10006f;

  public static final int mine_btn_use = 0x7f100070;

  /**
   * Because these are compile-time constants, classes that read them keep copies of the values, so
   * changing or reordering ids here requires rebuilding those classes.
   */
  public static final int mine_custom_btn_time_value = 0x7f100071;

  public static final int mine_custom_color = 0x7f100072;

  public static final int mine_data_backup = 0x7f100073;

  public static final int mine_data_backup_or_restore = 0x7f100074;

  public static final int mine_data_backup_or_restore_tip = 0x7f100075;

  public static final int mine_data_restore = 0x7f100076;

  public static final int mine_desc_pro = 0x7f100077;

  public static final int mine_hide_self_in_recent = 0x7f100078;

  public static final int mine_hint_time_lock_copy_writing = 0x7f100079;

  public static final int mine_icon8 = 0x7f10007a;

  public static final int mine_item_show_sys_app = 0x7f10007b;

  public static final int mine_more = 0x7f10007c;

  public static final int mine_pay_alipay = 0x7f10007d;

  public static final int mine_pay_wechat = 0x7f10007e;

  public static final int mine_pro_have_unlock = 0x7f10007f;

  public static final int mine_pro_name = 0x7f100080;

  public static final int mine_resident_info_text = 0x7f100081;

  /**
   * This string id shares its name with the view id R$id.mine_save but not its value: 0x7f100082
   * here against 0x7f08019a there. Use the class that matches the API being called.
   */
  public static final int mine_save = 0x7f100082;

  public static final int mine_time_count_background_alpha = 0x7f100083;

  public static final int mine_time_count_background_color = 0x7f100084;

  public static final int mine_time_count_text_color = 0x7f100085;

  public static final int mine_time_lock_landscape = 0x7f100086;

  public static final int mine_tip_custom_btn_time = 0x7f100087;

  public static final int mine_tip_floating_setting = 0x7f100088;

  public static final int mine_tip_install_wechat_first = 0x7f100089;

  public static final int mine_tip_notification_setting = 0x7f10008a;

  public static final int mine_title_about = 0x7f10008b;

  public static final int mine_title_app_setting = 0x7f10008c;

  public static final int mine_title_manual = 0x7f10008d;

  public static final int mine_title_notification_setting = 0x7f10008e;

  public static final int mine_title_remind_way_setting = 0x7f10008f;

  public static final int mine_title_select_color = 0x7f100090;

  public static final int mine_title_setting = 0x7f100091;

  public static final int mine_title_time_lock_setting = 0x7f100092;

  public static final int mine_title_window_alert_setting = 0x7f100093;

  public static final int mine_unlock_pro = 0x7f100094;

  public static final int mine_user_agreement_name = 0x7f100095;

  public static final int mine_user_privacy_name = 0x7f100096;

  /**
   * The private constructor blocks instantiation.
   */
  private R$string() {
  }
}
