/*
 * Holds int resource identifiers for nine animation resources, numbered consecutively from
 * 2130772007 in name order. The private constructor keeps the class from being instantiated.
 */
package com.seltarel.coreui;

public final class R$anim {
    public static final int pla_image_fade_in = 2130772007;
    public static final int pla_slide_in_bottom = 2130772008;
    public static final int pla_slide_in_left = 2130772009;
    public static final int pla_slide_in_right = 2130772010;
    public static final int pla_slide_in_top = 2130772011;
    public static final int pla_slide_out_bottom = 2130772012;
    public static final int pla_slide_out_left = 2130772013;
    public static final int pla_slide_out_right = 2130772014;
    public static final int pla_slide_out_top = 2130772015;

    private R$anim() {
    }
}
