/*
 * Declares int constants for eleven animation resources: three fades and eight slides, in and out,
 * toward each edge. The private constructor blocks instances, so only the static fields are used.
 */
package com.seltarel.floatingview;

public final class R$anim {
    public static final int fade_in = 2130771996;
    public static final int fade_out = 2130771997;
    public static final int image_fade_in = 2130771999;
    public static final int slide_in_bottom = 2130772016;
    public static final int slide_in_left = 2130772017;
    public static final int slide_in_right = 2130772018;
    public static final int slide_in_top = 2130772019;
    public static final int slide_out_bottom = 2130772020;
    public static final int slide_out_left = 2130772021;
    public static final int slide_out_right = 2130772022;
    public static final int slide_out_top = 2130772023;

    private R$anim() {
    }
}
