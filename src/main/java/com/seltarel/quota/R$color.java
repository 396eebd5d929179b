/*
 * Holds three distinct named int constants as static fields, with no behaviour and no changing
 * state.
 */
package com.seltarel.quota;

public final class R$color {
    public static final int quota_red_point = 2131034736;
    public static final int quota_statistic_list_bg = 2131034737;
    public static final int quota_statistic_per_year_item_bg = 2131034738;

    private R$color() {
    }
}
