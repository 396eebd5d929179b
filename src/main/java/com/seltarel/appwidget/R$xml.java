package com.seltarel.appwidget;

/**
 * Holds the single XML resource ID, app_use_rank_list_widget, as a compile-time constant.
 */
public final class R$xml {

    public static final int app_use_rank_list_widget = 2131951618;

    private R$xml() {
    }
}
