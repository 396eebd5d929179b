/*
 * Two consecutive int constants, 2131558400 and 2131558401, with no behaviour.
 */
package com.seltarel.quota;

public final class R$mipmap {
    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;

    private R$mipmap() {
    }
}
