/*
 * Identifiers for six layout resources, consecutive from 2131427477 in name order.
 * DataBinderMapperImpl maps layouts of five of these names to binding classes.
 */
package com.seltarel.coreui;

public final class R$layout {
    public static final int pla_activity_webview = 2131427477;
    public static final int pla_dialog = 2131427478;
    public static final int pla_loading_dialog = 2131427479;
    public static final int pla_menu_item = 2131427480;
    public static final int pla_text_dialog = 2131427481;
    public static final int pla_widget_loading_dialog = 2131427482;

    private R$layout() {
    }
}
