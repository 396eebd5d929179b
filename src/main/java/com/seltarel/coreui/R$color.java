/*
 * Identifiers for 54 color resources, in ascending order of both value and name by character code.
 * The names include roles such as primary, onPrimary and their containers, a few plain colors, and
 * a block of pla_-prefixed colors for text, borders, dividers and buttons.
 */
package com.seltarel.coreui;

public final class R$color {
    /**
     * All values are compile-time constants, so a class that reads one holds a copy taken when it
     * was built. A new value here reaches that class only when it is rebuilt as well.
     */
    public static final int background = 2131034141;
    public static final int black = 2131034146;
    public static final int deep_gray = 2131034160;
    public static final int error = 2131034203;
    public static final int errorContainer = 2131034204;
    public static final int inverseOnSurface = 2131034211;
    public static final int inversePrimary = 2131034212;
    public static final int inverseSurface = 2131034213;
    public static final int light_gray = 2131034214;
    /**
     * From onBackground to outline the values run without a gap, from 2131034691 to 2131034703.
     */
    public static final int onBackground = 2131034691;
    public static final int onError = 2131034692;
    public static final int onErrorContainer = 2131034693;
    public static final int onPrimary = 2131034694;
    public static final int onPrimaryContainer = 2131034695;
    public static final int onSecondary = 2131034696;
    public static final int onSecondaryContainer = 2131034697;
    public static final int onSurface = 2131034698;
    public static final int onSurfaceVariant = 2131034699;
    public static final int onTertiary = 2131034700;
    public static final int onTertiaryContainer = 2131034701;
    public static final int orange = 2131034702;
    public static final int outline = 2131034703;
    /**
     * The 20 pla_ colors take 2131034704 to 2131034723 with no gap, ordered by name.
     */
    public static final int pla_black = 2131034704;
    public static final int pla_border_dark = 2131034705;
    public static final int pla_border_light = 2131034706;
    public static final int pla_border_middle = 2131034707;
    public static final int pla_btn_disable_bg = 2131034708;
    public static final int pla_btn_disable_text = 2131034709;
    public static final int pla_btn_negative_bg = 2131034710;
    public static final int pla_btn_negative_text = 2131034711;
    public static final int pla_btn_positive_bg = 2131034712;
    public static final int pla_btn_positive_text = 2131034713;
    public static final int pla_divider_dark = 2131034714;
    public static final int pla_divider_light = 2131034715;
    public static final int pla_divider_middle = 2131034716;
    public static final int pla_notification_bg = 2131034717;
    public static final int pla_status_bar_color = 2131034718;
    public static final int pla_text_assist = 2131034719;
    public static final int pla_text_body = 2131034720;
    public static final int pla_text_description = 2131034721;
    public static final int pla_text_title = 2131034722;
    public static final int pla_white = 2131034723;
    public static final int primary = 2131034725;
    public static final int primaryContainer = 2131034726;
    public static final int primaryInverse = 2131034727;
    public static final int secondary = 2131034742;
    public static final int secondaryContainer = 2131034743;
    public static final int shadow = 2131034748;
    public static final int surface = 2131034749;
    public static final int surfaceVariant = 2131034750;
    public static final int tertiary = 2131034757;
    public static final int tertiaryContainer = 2131034758;
    public static final int transparent = 2131034764;
    public static final int warning = 2131034765;

    /**
     * Private and empty, so the class only holds constants and cannot be instantiated from
     * outside.
     */
    private R$color() {
    }
}
