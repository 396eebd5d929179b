/*
 * Holds int constants for three mipmap images: two launcher icons and a splash logo.
 */
package com.seltarel.main;

public final class R$mipmap {
    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;
    public static final int main_ic_splash_logo = 2131558402;

    private R$mipmap() {
    }
}
