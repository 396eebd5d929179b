/*
 * Names 36 int constants whose values run consecutively from 2131427499 to 2131427534 in field
 * order. A field's value is therefore 2131427499 plus its zero-based position;
 * quota_dialog_app_use_history, at position 6, is 2131427505. The fields are constant expressions,
 * so readers get the literal inlined at compile time and must be recompiled to see a change.
 */
package com.seltarel.quota;

public final class R$layout {
    public static final int quota_activity_app_useinfo = 2131427499;
    public static final int quota_activity_create_keep_task = 2131427500;
    public static final int quota_activity_installed_apps = 2131427501;
    public static final int quota_activity_permission_indicator = 2131427502;
    public static final int quota_activity_quota = 2131427503;
    public static final int quota_activity_saver_mode = 2131427504;
    public static final int quota_dialog_app_use_history = 2131427505;
    public static final int quota_dialog_edittask = 2131427506;
    public static final int quota_dialog_message = 2131427507;
    public static final int quota_dialog_needs_permissions = 2131427508;
    public static final int quota_dialog_update_keep_mode = 2131427509;
    public static final int quota_footer_add_remind_list = 2131427510;
    public static final int quota_fragment_keeper_app_list = 2131427511;
    public static final int quota_fragment_keeper_group_list = 2131427512;
    public static final int quota_fragment_quota = 2131427513;
    public static final int quota_fragment_quota_nogroup = 2131427514;
    public static final int quota_header_create_quota = 2131427515;
    public static final int quota_header_dialog_edittask = 2131427516;
    public static final int quota_item_app_use_history = 2131427517;
    public static final int quota_item_installed_apps_list = 2131427518;
    public static final int quota_item_keeper_app_list = 2131427519;
    public static final int quota_item_keeper_group_list = 2131427520;
    public static final int quota_item_permission_indicator_list = 2131427521;
    public static final int quota_item_permission_indicator_list_type1 = 2131427522;
    public static final int quota_item_remind_list = 2131427523;
    public static final int quota_item_select_apps_list = 2131427524;
    public static final int quota_item_statistic_of_year_list = 2131427525;
    public static final int quota_item_statistic_of_year_list_child = 2131427526;
    public static final int quota_item_times_per_day = 2131427527;
    public static final int quota_item_update_remind_list = 2131427528;
    public static final int quota_paging_footer_view = 2131427529;
    public static final int quota_view_fullscreen_floating = 2131427530;
    public static final int quota_view_remind_notification_floating = 2131427531;
    public static final int quota_view_time_count_floating = 2131427532;
    /**
     * The landscape variant sits right after quota_view_time_count_floating, at 2131427533 against
     * 2131427532, because names are ordered by character code and values follow that order.
     */
    public static final int quota_view_time_count_floating_landscape = 2131427533;
    public static final int quota_view_time_lock_floating = 2131427534;

    /**
     * Private so the class cannot be instantiated; its members are only read statically.
     */
    private R$layout() {
    }
}
