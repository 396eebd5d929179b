/*
 * Attribute lists for three custom views, each an int array of R$attr values in ascending order.
 * Each attribute has an index constant giving its position in the array. Example:
 * PlaMenuItemView_title is 17, and PlaMenuItemView[17] is 2130904281, the value of R$attr.title.
 */
package com.seltarel.coreui;

public final class R$styleable {
    /**
     * Holds radius, solidColor, strokeColor and strokeWidth in that order, so its indexes run from
     * 0 to 3.
     */
    public static final int[] DrawableTextView = {2130903962, 2130904031, 2130904123, 2130904124};
    public static final int DrawableTextView_radius = 0;
    public static final int DrawableTextView_solidColor = 1;
    public static final int DrawableTextView_strokeColor = 2;
    public static final int DrawableTextView_strokeWidth = 3;
    /**
     * Holds extraWords then numberWord, at indexes 0 and 1.
     */
    public static final int[] JustifyTextView = {2130903490, 2130903876};
    public static final int JustifyTextView_extraWords = 0;
    public static final int JustifyTextView_numberWord = 1;
    /**
     * The index constants below must match positions in this array. Inserting an attribute shifts
     * every later index, and a stale index would read a different attribute.
     */
    public static final int[] PlaMenuItemView = {2130903151, 2130903153, 2130903576, 2130903585, 2130903962, 2130903977, 2130904031, 2130904123, 2130904124, 2130904125, 2130904126, 2130904128, 2130904129, 2130904187, 2130904188, 2130904189, 2130904190, 2130904281, 2130904304, 2130904305};
    public static final int PlaMenuItemView_bottomLeftRadius = 0;
    public static final int PlaMenuItemView_bottomRightRadius = 1;
    public static final int PlaMenuItemView_icon = 2;
    public static final int PlaMenuItemView_iconVisibility = 3;
    public static final int PlaMenuItemView_radius = 4;
    public static final int PlaMenuItemView_rightIcon = 5;
    public static final int PlaMenuItemView_solidColor = 6;
    public static final int PlaMenuItemView_strokeColor = 7;
    public static final int PlaMenuItemView_strokeWidth = 8;
    public static final int PlaMenuItemView_subIcon = 9;
    public static final int PlaMenuItemView_subIconVisibility = 10;
    public static final int PlaMenuItemView_subTitle = 11;
    public static final int PlaMenuItemView_subTitleVisibility = 12;
    public static final int PlaMenuItemView_tagCornerRadius = 13;
    public static final int PlaMenuItemView_tagSolidColor = 14;
    public static final int PlaMenuItemView_tagText = 15;
    public static final int PlaMenuItemView_tagVisibility = 16;
    public static final int PlaMenuItemView_title = 17;
    public static final int PlaMenuItemView_topLeftRadius = 18;
    public static final int PlaMenuItemView_topRightRadius = 19;

    private R$styleable() {
    }
}
