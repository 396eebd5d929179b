/*
 * Identifiers for nine string resources, consecutive from 2131755202 to 2131755210 in name order.
 * The text itself is held in the resources, not here.
 */
package com.seltarel.coreui;

public final class R$string {
    public static final int pla_app_name = 2131755202;
    public static final int pla_app_slogan = 2131755203;
    public static final int pla_copy_right = 2131755204;
    public static final int pla_dialog_cancel = 2131755205;
    public static final int pla_dialog_confirm = 2131755206;
    public static final int pla_dialog_title = 2131755207;
    public static final int pla_install_wechat = 2131755208;
    public static final int pla_loading = 2131755209;
    public static final int pla_login_agreement_tip = 2131755210;

    private R$string() {
    }
}
