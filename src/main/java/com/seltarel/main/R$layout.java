/*
 * Holds int constants for eleven layout resources. The data-binding mapper's tables use nine of
 * these names, all except main_dialog_fragment_manual_indicator and main_footer_login.
 */
package com.seltarel.main;

public final class R$layout {
    public static final int main_activity_main = 2131427387;
    public static final int main_activity_splash = 2131427388;
    public static final int main_activity_third_login = 2131427389;
    public static final int main_activity_webview = 2131427390;
    public static final int main_activity_wxentry = 2131427391;
    public static final int main_dialog_fragment_manual_indicator = 2131427392;
    public static final int main_dialog_fragment_needs_permissions = 2131427393;
    public static final int main_dialog_user_agreement = 2131427394;
    public static final int main_footer_login = 2131427395;
    public static final int main_item_permission_indicator_list = 2131427396;
    public static final int main_item_permission_indicator_list_type1 = 2131427397;

    private R$layout() {
    }
}
