/*
 * Four animator resource identifiers, consecutive from 2130837540 in name order. The class cannot
 * be instantiated.
 */
package com.seltarel.coreui;

public final class R$animator {
    public static final int pla_enter_animator = 2130837540;
    public static final int pla_exit_animator = 2130837541;
    public static final int pla_pop_enter_animator = 2130837542;
    public static final int pla_pop_exit_animator = 2130837543;

    private R$animator() {
    }
}
