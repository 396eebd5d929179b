/*
 * Fixed int constants, one per drawable name used by the statistical module.
 */
package com.seltarel.statistical;

public final class R$drawable {
    public static final int ic_launcher_background = 2131165318;
    public static final int sta_ic_chart_arrow_right = 2131165418;
    public static final int sta_ic_data_down;
    public static final int sta_ic_data_equal;
    public static final int sta_ic_data_up;
    public static final int sta_ic_data_zero = 2131165422;
    public static final int sta_ic_use_duration = 2131165423;
    public static final int sta_ic_use_times = 2131165424;
    public static final int sta_sel_btn_bg = 2131165425;
    public static final int sta_selector_tab = 2131165426;
    public static final int sta_selector_text_color = 2131165427;

    static {
        // Set in a static block and not inline, so these three are not compile-time constants, and
        // code that uses them reads the fields at run time.
        sta_ic_data_down = 2131165419;
        sta_ic_data_equal = 2131165420;
        sta_ic_data_up = 2131165421;
    }

    private R$drawable() {
    }
}
