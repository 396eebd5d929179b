/*
 * Drawable resource IDs for the app widget module, covering launcher icon layers, rank and refresh
 * icons, and widget background shapes. All are compile-time constants, and the private constructor
 * blocks instantiation.
 */
package com.seltarel.appwidget;

public final class R$drawable {

    public static final int ic_launcher_background = 2131165318;
    public static final int ic_launcher_foreground = 2131165319;
    public static final int widget_ic_rank = 2131165433;
    public static final int widget_ic_refresh = 2131165434;
    public static final int widget_shape_app_rank_widget_bg = 2131165435;
    public static final int widget_shape_app_rank_widget_item_bg = 2131165436;

    private R$drawable() {
    }
}
