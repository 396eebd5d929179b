/*
 * Identifiers for two mipmap resources, a logo and a notification icon, adjacent in value.
 */
package com.seltarel.coreui;

public final class R$mipmap {
    public static final int pla_ic_logo = 2131558403;
    public static final int pla_ic_notification = 2131558404;

    private R$mipmap() {
    }
}
