/*
 * Holds named int constants that other classes read statically; because each initializer is a
 * constant expression, Java inlines the literal into any class that reads it, so an edited value
 * reaches callers only after they are recompiled.
 */
package com.seltarel.quota;

public final class R$drawable {
    /**
     * The first two values are consecutive, 2131165318 and 2131165319, and the quota_ fields then
     * run one by one from 2131165401 to 2131165417, so no two names here share a value.
     */
    public static final int ic_launcher_background = 2131165318;
    public static final int ic_launcher_foreground = 2131165319;
    public static final int quota_ic_add = 2131165401;
    public static final int quota_ic_clock = 2131165402;
    public static final int quota_ic_count = 2131165403;
    public static final int quota_ic_create_task = 2131165404;
    public static final int quota_ic_edit = 2131165405;
    public static final int quota_ic_granted = 2131165406;
    public static final int quota_ic_more = 2131165407;
    public static final int quota_ic_question = 2131165408;
    public static final int quota_ic_remove = 2131165409;
    public static final int quota_ic_search = 2131165410;
    public static final int quota_shape_button_bg = 2131165411;
    public static final int quota_shape_ed = 2131165412;
    public static final int quota_shape_remind_notification_bg = 2131165413;
    public static final int quota_shape_timelock_bg = 2131165414;
    public static final int quota_shape_timelock_button_bg = 2131165415;
    public static final int quota_shape_timelock_ed_bg = 2131165416;
    public static final int quota_shape_timelock_item_bg = 2131165417;

    /**
     * The private constructor and the final class together mean no instance or subclass can be
     * made, so every member is reached through the class itself.
     */
    private R$drawable() {
    }
}
