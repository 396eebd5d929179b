/*
 * Holds one string resource id as a compile-time constant, and the private constructor prevents
 * instances.
 */
package com.seltarel.network;

public final class R$string {
    public static final int planet_login_expire = 2131755211;

    private R$string() {
    }
}
