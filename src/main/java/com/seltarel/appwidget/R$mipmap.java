package com.seltarel.appwidget;

/**
 * Launcher icon IDs, square and round, held as inlined compile-time constants.
 */
public final class R$mipmap {

    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;

    private R$mipmap() {
    }
}
