/*
 * Describes the SummaryReportView attribute set as an array of attribute values plus an index
 * constant for each entry.
 */
package com.seltarel.statistical;

public final class R$styleable {
    public static final int SummaryReportView_descText;
    public static final int SummaryReportView_sta_icon;
    public static final int SummaryReportView_sta_iconVisibility;
    public static final int SummaryReportView_summaryText;
    public static final int SummaryReportView_summaryTextColor;
    public static final int SummaryReportView_summaryTextVisibility;
    public static final int[] SummaryReportView;

    static {
        // Each index selects its entry in SummaryReportView; for example, index 3 holds
        // 2130904147, which equals R$attr.summaryText.
        SummaryReportView_descText = 0;
        SummaryReportView_sta_icon = 1;
        SummaryReportView_sta_iconVisibility = 2;
        SummaryReportView_summaryText = 3;
        SummaryReportView_summaryTextColor = 4;
        SummaryReportView_summaryTextVisibility = 5;
        // The order must stay in step with the six index constants above; reordering the array
        // without them would point each index at the wrong attribute.
        SummaryReportView = new int[]{2130903395, 2130904103, 2130904104, 2130904147, 2130904148, 2130904149};
    }

    private R$styleable() {
    }
}
