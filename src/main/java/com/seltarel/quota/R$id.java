/*
 * Maps each name to a distinct int between 2131230801 and 2131231490, kept as static final fields
 * on a class that cannot be instantiated. Each initializer is a constant expression, so the
 * compiler copies the literal into every class that reads a field, and a changed value only takes
 * effect in callers once they are rebuilt. The same property lets these fields serve as switch
 * case labels. No value here also appears in the sibling constant classes, whose values fall in
 * other numeric bands.
 */
package com.seltarel.quota;

public final class R$id {
    /**
     * Values leave gaps, for example 2131230801 for addBtn and 2131230814 for appCompatTextView,
     * so no value can be worked out from a neighbour and each literal has to be read where it
     * stands.
     */
    public static final int addBtn = 2131230801;
    public static final int appCompatTextView = 2131230814;
    public static final int appCompatTextView2 = 2131230815;
    public static final int appIconImg = 2131230817;
    public static final int appNameTv = 2131230818;
    public static final int appTabItem = 2131230819;
    public static final int appUseHistoryRv = 2131230820;
    public static final int autoCloseSw = 2131230826;
    public static final int btnGroup = 2131230845;
    public static final int cancelBtn = 2131230849;
    public static final int clearTv = 2131230871;
    public static final int closeBtn = 2131230876;
    public static final int confirmBtn = 2131230883;
    public static final int constraintLayout = 2131230886;
    public static final int contentTv = 2131230891;
    public static final int createKeepTaskBtn = 2131230905;
    public static final int customTimeTv = 2131230910;
    public static final int dateTv = 2131230914;
    public static final int dayCountOfUsedTv = 2131230917;
    public static final int descTv = 2131230925;
    /**
     * descTv1 to descTv3 directly follow descTv, giving four consecutive values, 2131230925
     * through 2131230928.
     */
    public static final int descTv1 = 2131230926;
    public static final int descTv2 = 2131230927;
    public static final int descTv3 = 2131230928;
    public static final int durationTv = 2131230955;
    public static final int editImg = 2131230961;
    public static final int editTv = 2131230962;
    public static final int edtTextTopic = 2131230966;
    public static final int fifteenMinutesBtn = 2131230977;
    public static final int fiveMinutesBtn = 2131230987;
    public static final int fourImg = 2131230996;
    public static final int fragmentContainer = 2131230997;
    /**
     * footerContainer, 2131230994, is smaller than fragmentContainer just above it, so the order
     * of fields here does not follow numeric order; find a value by name, not by position.
     */
    public static final int footerContainer = 2131230994;
    public static final int groupTabItem = 2131231010;
    public static final int guardBtn = 2131231014;
    public static final int guardContainer = 2131231015;
    public static final int guideline2 = 2131231017;
    public static final int guideline4 = 2131231018;
    public static final int header = 2131231019;
    public static final int hostBtn = 2131231027;
    public static final int hostingContainer = 2131231028;
    public static final int iconImg = 2131231032;
    public static final int imageView = 2131231041;
    public static final int installedAppListRv = 2131231047;
    public static final int intervalDescTv = 2131231048;
    public static final int intervalEd = 2131231049;
    public static final int item = 2131231053;
    public static final int itemTv = 2131231059;
    public static final int keepModeTv = 2131231071;
    public static final int keeperAppListRv = 2131231072;
    public static final int keeperGroupListRv = 2131231073;
    public static final int keeperModeImg = 2131231074;
    public static final int linearLayout = 2131231086;
    public static final int linearLayoutCompat = 2131231087;
    public static final int menu_item_delete = 2131231125;
    public static final int menu_item_mode = 2131231126;
    public static final int minutesPerDayRv = 2131231132;
    public static final int minutesTv = 2131231133;
    public static final int noDataContainer = 2131231181;
    public static final int oneImg = 2131231196;
    public static final int periodOfTimeTv = 2131231212;
    public static final int permissionIndicator = 2131231213;
    public static final int permissionIndicatorImg = 2131231214;
    public static final int permissionListRv = 2131231215;
    public static final int permissionNameTv = 2131231216;
    public static final int permissionRedPoint = 2131231217;
    /**
     * quota holds 2131231231, and quotaContainer through quotaTimeEd follow it at the consecutive
     * values 2131231232 to 2131231235.
     */
    public static final int quota = 2131231231;
    public static final int quotaContainer = 2131231232;
    public static final int quotaDurationEd = 2131231233;
    public static final int quotaNoGroupFragment = 2131231234;
    public static final int quotaTimeEd = 2131231235;
    /**
     * The same two names exist in R$string with other values, 2131755242 and 2131755243 there
     * against 2131231236 and 2131231237 here, so a reference has to name the right class to get
     * the intended number.
     */
    public static final int quota_menu_save = 2131231236;
    public static final int quota_menu_step_next = 2131231237;
    public static final int readManualTv = 2131231241;
    public static final int refreshLayout = 2131231245;
    public static final int remindContentTv = 2131231248;
    public static final int remindCopywriterTv = 2131231249;
    public static final int remindEd = 2131231250;
    public static final int remindIntervalEd = 2131231251;
    public static final int remindListRv = 2131231252;
    public static final int remindTv = 2131231253;
    public static final int searchEd = 2131231279;
    public static final int selectedAppRv = 2131231295;
    public static final int spendTimeTv = 2131231322;
    public static final int tabLayout = 2131231356;
    public static final int thirtyMinutesBtn = 2131231396;
    public static final int threeImg = 2131231397;
    public static final int timeLockBtn = 2131231400;
    public static final int timeLockContainer = 2131231401;
    public static final int timeTv = 2131231402;
    public static final int timesTv = 2131231403;
    public static final int todayDurationTv = 2131231414;
    public static final int todayTv = 2131231415;
    public static final int toolbar = 2131231419;
    public static final int topBar = 2131231421;
    /**
     * tv1, tv2, tv3 and tv3Container take the four consecutive values 2131231438 to 2131231441.
     */
    public static final int tv1 = 2131231438;
    public static final int tv2 = 2131231439;
    public static final int tv3 = 2131231440;
    public static final int tv3Container = 2131231441;
    public static final int twoImg = 2131231446;
    public static final int useInfoPerDayRv = 2131231452;
    public static final int useLastRemainingTimeSw = 2131231453;
    public static final int viewPager = 2131231465;
    public static final int watcherSwitch = 2131231473;
    public static final int yesterdayDurationTv = 2131231490;

    /**
     * Private so the class, which holds only static constants, is never instantiated.
     */
    private R$id() {
    }
}
