/*
 * Identifiers for seven integer resources, consecutive from 2131296308. The five corner radius
 * names repeat those in R$dimen with different values, so constants from the two classes are not
 * interchangeable.
 */
package com.seltarel.coreui;

public final class R$integer {
    public static final int pla_corner_radius_big = 2131296308;
    public static final int pla_corner_radius_normal = 2131296309;
    public static final int pla_corner_radius_small = 2131296310;
    public static final int pla_corner_radius_super_tiny = 2131296311;
    public static final int pla_corner_radius_tiny = 2131296312;
    public static final int pla_stroke_width_bold = 2131296313;
    public static final int pla_stroke_width_thin = 2131296314;

    private R$integer() {
    }
}
