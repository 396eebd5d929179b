package com.seltarel.quota;

/**
 * One int constant, 2131951616, in a class with no instances or behaviour.
 */
public final class R$xml {
    public static final int accessibility_service_config = 2131951616;

    private R$xml() {
    }
}
