/*
 * Six fixed int constants for the module's custom attributes; R$styleable's SummaryReportView
 * array holds the same six values.
 */
package com.seltarel.statistical;

public final class R$attr {
    public static final int descText = 2130903395;
    public static final int sta_icon = 2130904103;
    public static final int sta_iconVisibility = 2130904104;
    public static final int summaryText = 2130904147;
    public static final int summaryTextColor = 2130904148;
    public static final int summaryTextVisibility = 2130904149;

    private R$attr() {
    }
}
