/*
 * Holds int constants for two color resources, black and white; the private constructor prevents
 * instances.
 */
package com.seltarel.main;

public final class R$color {
    public static final int black = 2131034146;
    public static final int white = 2131034766;

    private R$color() {
    }
}
