/*
 * Two fixed int constants for the launcher icons.
 */
package com.seltarel.statistical;

public final class R$mipmap {
    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;

    private R$mipmap() {
    }
}
