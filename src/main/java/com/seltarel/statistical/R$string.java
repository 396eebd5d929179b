/*
 * Int constants for the module's strings; sta_chart_date is set in the static block and the rest
 * are set inline.
 */
package com.seltarel.statistical;

public final class R$string {
    public static final int sta_app_name = 2131755292;
    public static final int sta_chart_date;
    public static final int sta_chart_tip = 2131755294;
    public static final int sta_this_month = 2131755295;
    public static final int sta_this_week = 2131755296;
    public static final int sta_this_year = 2131755297;
    public static final int sta_today = 2131755298;

    static {
        // Because it is assigned here, this field is not a compile-time constant, unlike its
        // inline neighbours.
        sta_chart_date = 2131755293;
    }

    private R$string() {
    }
}
