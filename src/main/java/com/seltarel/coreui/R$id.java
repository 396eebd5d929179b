/*
 * Identifiers for 22 ids, in ascending order of both value and name. Names such as gone, invisible
 * and visible sort among the view names rather than standing as a group.
 */
package com.seltarel.coreui;

public final class R$id {
    public static final int cancelBtn = 2131230849;
    public static final int confirmBtn = 2131230883;
    public static final int contentContainer = 2131230889;
    public static final int contentTv = 2131230891;
    public static final int divider = 2131230942;
    public static final int gone = 2131231006;
    public static final int icon_img = 2131231035;
    public static final int invisible = 2131231050;
    public static final int item = 2131231053;
    public static final int progressBar = 2131231228;
    public static final int right_icon_img = 2131231261;
    public static final int sub_icon_img = 2131231348;
    public static final int subtitle_tv = 2131231352;
    public static final int tag_drawable_tv = 2131231362;
    public static final int tipText = 2131231405;
    public static final int titleTv = 2131231409;
    /**
     * titleTv and title_tv are distinct ids with distinct values, so the two spellings cannot
     * stand in for each other.
     */
    public static final int title_tv = 2131231412;
    public static final int toolBar = 2131231418;
    public static final int triggerDelayKey = 2131231436;
    public static final int triggerLastTimeKey = 2131231437;
    public static final int visible = 2131231471;
    public static final int webView = 2131231474;

    private R$id() {
    }
}
