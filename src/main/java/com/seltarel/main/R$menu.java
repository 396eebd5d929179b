/*
 * Holds the int constant for one menu resource, main_menu; no instances.
 */
package com.seltarel.main;

public final class R$menu {
    public static final int main_menu = 2131492867;

    private R$menu() {
    }
}
