package com.seltarel.appwidget;

/**
 * Layout IDs for the widget, its list item and its config layout. All three are set in the static
 * initializer, so none is a compile-time constant.
 */
public final class R$layout {

    public static final int widet_app_use_rank_list;
    public static final int widget_activity_app_use_rank_list_config;
    public static final int widget_item_app_use_rank_list;

    static {
        widet_app_use_rank_list = 2131427560;
        widget_activity_app_use_rank_list_config = 2131427561;
        widget_item_app_use_rank_list = 2131427562;
    }

    private R$layout() {
    }
}
