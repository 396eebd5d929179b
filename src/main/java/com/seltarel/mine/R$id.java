/*
 * Holds the integer ids given to views in the mine package's layouts. Code passes these ids to
 * findViewById or similar lookups to reach one specific view, and to click or state handlers to
 * tell views apart. Each id is a plain static int, so the class needs no setup before use.
 */
package com.seltarel.mine;

public final class R$id {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it; a changed value only reaches code that is rebuilt against this class.
   */
  public static final int alipayBtn = 0x7f080055;

  public static final int alphaSeekBar = 0x7f080058;

  public static final int appIcon = 0x7f080060;

  public static final int appNameTv = 0x7f080062;

  public static final int appVersionNameTv = 0x7f080065;

  public static final int avatarImg = 0x7f08006e;

  public static final int background_item = 0x7f08006f;

  public static final int backp_btn = 0x7f080070;

  public static final int chargeModeTv = 0x7f08008c;

  public static final int colorSettingContainer = 0x7f08009f;

  public static final int customColorSw = 0x7f0800bc;

  public static final int data_backup_item = 0x7f0800c1;

  public static final int durationEd = 0x7f0800ea;

  public static final int functionIconImg = 0x7f080119;

  public static final int functionTv = 0x7f08011a;

  public static final int guideline2 = 0x7f080129;

  public static final int hide_app = 0x7f08012d;

  public static final int icon8_tip_tv = 0x7f080137;

  public static final int inform_ed = 0x7f080146;

  public static final int item = 0x7f08014d;

  public static final int itemCb = 0x7f080152;

  public static final int landscapeSw = 0x7f080164;

  public static final int logoutImg = 0x7f08017b;

  public static final int materialToolbar = 0x7f08017f;

  public static final int mine_save = 0x7f08019a;

  public static final int modeRv = 0x7f08019e;

  public static final int openExitNotifySw = 0x7f0801dd;

  public static final int priceTv = 0x7f0801f6;

  public static final int proContainer = 0x7f0801f7;

  public static final int proDescTv = 0x7f0801f8;

  public static final int proFunctionListRv = 0x7f0801f9;

  public static final int proTitleTv = 0x7f0801fa;

  /**
   * Names appear in ASCII order, so uppercase sorts before underscore and lowercase: proTitleTv
   * precedes progress, and textView3 precedes text_color_item. Values rise in that same order, and
   * no value repeats in this class.
   */
  public static final int progress = 0x7f0801fb;

  public static final int remindEd = 0x7f080212;

  public static final int resident_inform_item = 0x7f080216;

  public static final int restore_btn = 0x7f080217;

  public static final int rightArrowImg = 0x7f08021a;

  public static final int rv = 0x7f080223;

  public static final int secondaryMenuRv = 0x7f08023a;

  public static final int settingList = 0x7f080242;

  public static final int show_sys_app = 0x7f08024b;

  public static final int subscribeModeListRv = 0x7f080277;

  public static final int textView3 = 0x7f080298;

  public static final int text_color_item = 0x7f08029a;

  public static final int timeEd = 0x7f0802a7;

  public static final int tip_tv = 0x7f0802ae;

  public static final int toolBar = 0x7f0802ba;

  public static final int user_agreement_item = 0x7f0802e3;

  public static final int user_privacy_item = 0x7f0802e4;

  public static final int usernameTv = 0x7f0802e5;

  public static final int versionTypeTv = 0x7f0802e6;

  public static final int view = 0x7f0802e8;

  public static final int webView = 0x7f0802f2;

  public static final int wechatPayBtn = 0x7f0802f3;

  /**
   * The private constructor stops instances being made; the class exists only for its static ids.
   */
  private R$id() {
  }
}
