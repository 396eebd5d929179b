/*
 * View IDs for the widget layouts. Every field except item is assigned in the static initializer,
 * so those fields are not compile-time constants. Java therefore does not inline them, and they
 * cannot be used as switch case labels; item alone is inlined and usable that way.
 */
package com.seltarel.appwidget;

public final class R$id {

    public static final int addWidgetBtn;
    public static final int followWxOfficialAccountBtn;
    public static final int iconImg;
    public static final int item = 2131231053;
    public static final int list;
    public static final int noData;
    public static final int refreshBtn;
    public static final int todayContainer;
    public static final int todayTv;
    public static final int useDuration;
    public static final int yesterdayContainer;
    public static final int yesterdayTv;

    static {
        addWidgetBtn = 2131230802;
        followWxOfficialAccountBtn = 2131230993;
        iconImg = 2131231032;
        list = 2131231088;
        noData = 2131231180;
        refreshBtn = 2131231244;
        todayContainer = 2131231413;
        todayTv = 2131231415;
        useDuration = 2131231451;
        yesterdayContainer = 2131231489;
        yesterdayTv = 2131231491;
    }

    private R$id() {
    }
}
