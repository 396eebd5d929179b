package com.seltarel.appwidget;

/**
 * String resource IDs for widget text. widget_app_name alone is set in the static initializer, so
 * unlike the others it is not inlined as a compile-time constant.
 */
public final class R$string {

    public static final int widget_add_to_launch = 2131755308;
    public static final int widget_app_name;
    public static final int widget_app_use_info = 2131755310;
    public static final int widget_no_data = 2131755311;
    public static final int widget_today = 2131755312;
    public static final int widget_unlock_pro = 2131755313;
    public static final int widget_yesterday = 2131755314;

    static {
        widget_app_name = 2131755309;
    }

    private R$string() {
    }
}
