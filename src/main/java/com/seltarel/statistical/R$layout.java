/*
 * Int constants for the four layouts, with the same names that DataBinderMapperImpl looks up,
 * assigned in a static block.
 */
package com.seltarel.statistical;

public final class R$layout {
    public static final int sta_fragment_chart;
    public static final int sta_fragment_times;
    public static final int sta_fragment_use_duration;
    public static final int sta_view_summary_report;

    static {
        sta_fragment_chart = 2131427539;
        sta_fragment_times = 2131427540;
        sta_fragment_use_duration = 2131427541;
        sta_view_summary_report = 2131427542;
    }

    private R$layout() {
    }
}
