/*
 * Identifiers for 22 custom view attributes, listed in ascending order of both value and name. The
 * int arrays in R$styleable hold these same values.
 */
package com.seltarel.coreui;

public final class R$attr {
    public static final int bottomLeftRadius = 2130903151;
    public static final int bottomRightRadius = 2130903153;
    public static final int extraWords = 2130903490;
    public static final int icon = 2130903576;
    public static final int iconVisibility = 2130903585;
    public static final int numberWord = 2130903876;
    /**
     * radius, solidColor, strokeColor and strokeWidth each appear in both
     * R$styleable.DrawableTextView and R$styleable.PlaMenuItemView, so one value here serves both
     * views.
     */
    public static final int radius = 2130903962;
    public static final int rightIcon = 2130903977;
    public static final int solidColor = 2130904031;
    public static final int strokeColor = 2130904123;
    public static final int strokeWidth = 2130904124;
    public static final int subIcon = 2130904125;
    public static final int subIconVisibility = 2130904126;
    public static final int subTitle = 2130904128;
    public static final int subTitleVisibility = 2130904129;
    public static final int tagCornerRadius = 2130904187;
    public static final int tagSolidColor = 2130904188;
    public static final int tagText = 2130904189;
    public static final int tagVisibility = 2130904190;
    /**
     * The values are constant variables under Java rules, so any class that reads one embeds the
     * number when it is built.
     */
    public static final int title = 2130904281;
    public static final int topLeftRadius = 2130904304;
    public static final int topRightRadius = 2130904305;

    private R$attr() {
    }
}
