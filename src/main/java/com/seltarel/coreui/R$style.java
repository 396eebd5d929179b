/*
 * Identifiers for 67 style resources in ascending value order, which matches the character-code
 * order of the names. So ToolBarTitle comes before ToolbarSubtitle, and PlaTopAnimationStyle comes
 * before PlanetButton. Names with an underscore suffix, such as PlaTextTitle_Big, directly follow
 * the plain name.
 */
package com.seltarel.coreui;

public final class R$style {
    public static final int AppTheme = 2131820552;
    public static final int CircleShapeAppearance = 2131820817;
    public static final int LoadingDialog = 2131820820;
    /**
     * From PlaBackground to PlanetButton the 61 values run without a gap, from 2131820840 to
     * 2131820900.
     */
    public static final int PlaBackground = 2131820840;
    public static final int PlaBorder = 2131820841;
    /**
     * Underscore names are separate styles with their own ids, so a reference to PlaBorder does
     * not pick up PlaBorder_Dark.
     */
    public static final int PlaBorder_Dark = 2131820842;
    public static final int PlaBorder_Light = 2131820843;
    public static final int PlaBorder_Middle = 2131820844;
    public static final int PlaBottomAnimationStyle = 2131820845;
    public static final int PlaButtonDisable = 2131820846;
    public static final int PlaButtonDisable_Big = 2131820847;
    public static final int PlaButtonDisable_Normal = 2131820848;
    public static final int PlaButtonDisable_Small = 2131820849;
    public static final int PlaButtonNegative = 2131820850;
    public static final int PlaButtonNegative_Big = 2131820851;
    public static final int PlaButtonNegative_Normal = 2131820852;
    public static final int PlaButtonNegative_Small = 2131820853;
    public static final int PlaButtonPositive = 2131820854;
    public static final int PlaButtonPositive_Big = 2131820855;
    public static final int PlaButtonPositive_Normal = 2131820856;
    public static final int PlaButtonPositive_Small = 2131820857;
    public static final int PlaDialog = 2131820858;
    public static final int PlaDivider = 2131820859;
    public static final int PlaDivider_Dark = 2131820860;
    public static final int PlaDivider_Light = 2131820861;
    public static final int PlaDivider_Middle = 2131820862;
    public static final int PlaEditText = 2131820863;
    public static final int PlaFloatActionButtonStyle = 2131820864;
    public static final int PlaLeftAnimationStyle = 2131820865;
    public static final int PlaRightAnimationStyle = 2131820866;
    public static final int PlaSecondaryMenuIcon = 2131820867;
    public static final int PlaSwitch = 2131820868;
    public static final int PlaText = 2131820869;
    public static final int PlaTextAssist = 2131820870;
    public static final int PlaTextAssist_Mini = 2131820871;
    public static final int PlaTextAssist_Normal = 2131820872;
    public static final int PlaTextAssist_Small = 2131820873;
    public static final int PlaTextAssist_Tiny = 2131820874;
    public static final int PlaTextBody = 2131820875;
    public static final int PlaTextBody_Big = 2131820876;
    public static final int PlaTextBody_Normal = 2131820877;
    public static final int PlaTextBody_Small = 2131820878;
    public static final int PlaTextBody_Tiny = 2131820879;
    public static final int PlaTextDescription = 2131820880;
    public static final int PlaTextDescription_Mimi = 2131820881;
    public static final int PlaTextDescription_Normal = 2131820882;
    public static final int PlaTextDescription_Small = 2131820883;
    public static final int PlaTextDescription_Tiny = 2131820884;
    public static final int PlaTextDisable = 2131820885;
    public static final int PlaTextDisable_Normal = 2131820886;
    public static final int PlaTextDisable_Small = 2131820887;
    public static final int PlaTextDisable_Tiny = 2131820888;
    /**
     * PlaTextTitle has eight suffixed entries, the largest group here, from 2131820890 to
     * 2131820897.
     */
    public static final int PlaTextTitle = 2131820889;
    public static final int PlaTextTitle_Big = 2131820890;
    public static final int PlaTextTitle_Huge = 2131820891;
    public static final int PlaTextTitle_HugePlus = 2131820892;
    public static final int PlaTextTitle_Large = 2131820893;
    public static final int PlaTextTitle_Normal = 2131820894;
    public static final int PlaTextTitle_NormalBold = 2131820895;
    public static final int PlaTextTitle_Small = 2131820896;
    public static final int PlaTextTitle_Tiny = 2131820897;
    public static final int PlaToolBar = 2131820898;
    public static final int PlaTopAnimationStyle = 2131820899;
    public static final int PlanetButton = 2131820900;
    public static final int RadiusShapeAppearance = 2131820946;
    /**
     * ToolBarTitle and ToolbarSubtitle differ only in the case of one letter and are separate ids,
     * 2131821353 and 2131821354.
     */
    public static final int ToolBarTitle = 2131821353;
    public static final int ToolbarSubtitle = 2131821354;

    /**
     * Private, so the class holds only constants and cannot be instantiated; as constant
     * variables, the values are embedded in any class that reads them when that class is built.
     */
    private R$style() {
    }
}
