/*
 * Drawable resource IDs for this module. pla_ic_image_place is set in the static initializer, so
 * it is not a compile-time constant.
 */
package com.jalnovio.base_imageloader;

public final class R$drawable {
    public static final int ic_image_place = 2131165316;
    public static final int pla_ic_image_place;

    static {
        pla_ic_image_place = 2131165387;
    }

    private R$drawable() {
    }
}
