/*
 * Holds nineteen id constants, one per name, for lookups such as finding views by id. The private
 * constructor keeps the class static-only. The constants cover the bottom navigation, the view
 * pager, the web view, the permission list and its rows, and the login controls.
 */
package com.seltarel.main;

public final class R$id {
    public static final int appCompatTextView2 = 2131230815;
    public static final int bottomNv = 2131230840;
    public static final int contentTv = 2131230891;
    public static final int descTv = 2131230925;
    public static final int imageFilterView = 2131231040;
    public static final int item = 2131231053;
    public static final int loginByWechatBtn = 2131231097;
    public static final int loginCb = 2131231098;
    public static final int mine = 2131231129;
    public static final int permissionIndicatorImg = 2131231214;
    public static final int permissionListRv = 2131231215;
    public static final int permissionNameTv = 2131231216;
    public static final int quota = 2131231231;
    public static final int settingAfterTv = 2131231297;
    public static final int statistic = 2131231344;
    public static final int textView2 = 2131231383;
    public static final int toolBar = 2131231418;
    public static final int viewPager = 2131231465;
    public static final int webView = 2131231474;

    private R$id() {
    }
}
