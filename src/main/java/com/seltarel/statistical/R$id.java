/*
 * Fixed int constants for the view ids used by the statistical module's layouts and views; each
 * name has its own value.
 */
package com.seltarel.statistical;

public final class R$id {
    /**
     * Fields with no initializer here get their values in the static block below. That makes them
     * non-constant expressions, so code that uses them reads them at run time and does not inline
     * them.
     */
    public static final int date_tv;
    public static final int day_bar_chart = 2131230918;
    public static final int duration_chart;
    public static final int gone = 2131231006;
    public static final int icon_img;
    public static final int invisible = 2131231050;
    public static final int month_bar_chart = 2131231135;
    public static final int month_rb;
    public static final int rb_group = 2131231240;
    public static final int refresh_layout;
    public static final int summary_tv;
    public static final int times_chart;
    public static final int tip_tv;
    public static final int today_rb;
    public static final int use_duration_report_sr = 2131231455;
    public static final int use_duration_sr = 2131231456;
    public static final int use_open_times_report_sr = 2131231457;
    public static final int use_open_times_sr = 2131231458;
    public static final int visible = 2131231471;
    public static final int week_bar_chart = 2131231476;
    public static final int week_rb;
    public static final int year_bar_chart = 2131231487;
    public static final int year_rb;

    static {
        // Every blank final field above gets exactly one value here, as Java requires before class
        // initialization ends.
        date_tv = 2131230916;
        duration_chart = 2131230956;
        icon_img = 2131231035;
        month_rb = 2131231141;
        refresh_layout = 2131231246;
        summary_tv = 2131231353;
        times_chart = 2131231404;
        tip_tv = 2131231406;
        today_rb = 2131231416;
        week_rb = 2131231477;
        year_rb = 2131231488;
    }

    private R$id() {
    }
}
