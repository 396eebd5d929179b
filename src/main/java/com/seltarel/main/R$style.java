/*
 * Holds int constants for two style resources, Splash and WxEntryStyle; no instances.
 */
package com.seltarel.main;

public final class R$style {
    public static final int Splash = 2131821015;
    public static final int WxEntryStyle = 2131821704;

    private R$style() {
    }
}
