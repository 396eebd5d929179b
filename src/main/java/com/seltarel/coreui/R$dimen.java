/*
 * Identifiers for six dimension resources, consecutive from 2131100227: five corner radius sizes
 * and a layout margin, whose names repeat the radius names in R$integer.
 */
package com.seltarel.coreui;

public final class R$dimen {
    public static final int pla_corner_radius_big = 2131100227;
    public static final int pla_corner_radius_normal = 2131100228;
    public static final int pla_corner_radius_small = 2131100229;
    public static final int pla_corner_radius_super_tiny = 2131100230;
    public static final int pla_corner_radius_tiny = 2131100231;
    public static final int pla_layout_margin = 2131100232;

    private R$dimen() {
    }
}
