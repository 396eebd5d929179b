/*
 * Names 70 int constants whose values rise by one per field, from 2131755212 to 2131755281, with
 * the names in character-code order. A field's value is 2131755212 plus its zero-based position:
 * quota_group, at position 15, is 2131755227. Every field is a compile-time constant, so classes
 * that read one carry the literal and need recompiling after a value here changes.
 */
package com.seltarel.quota;

public final class R$string {
    public static final int quota_add = 2131755212;
    public static final int quota_app = 2131755213;
    public static final int quota_app_name = 2131755214;
    public static final int quota_app_use_info = 2131755215;
    public static final int quota_auto_close = 2131755216;
    public static final int quota_button_add = 2131755217;
    public static final int quota_clear = 2131755218;
    public static final int quota_close_app = 2131755219;
    public static final int quota_create_task_finish = 2131755220;
    public static final int quota_day_count_of_used = 2131755221;
    public static final int quota_desc_interval = 2131755222;
    public static final int quota_desc_quota_duration = 2131755223;
    public static final int quota_desc_remind_content = 2131755224;
    public static final int quota_go_ahead = 2131755225;
    public static final int quota_go_read_manual = 2131755226;
    public static final int quota_group = 2131755227;
    public static final int quota_hint_input_remind_content = 2131755228;
    public static final int quota_hint_quota_duration = 2131755229;
    public static final int quota_hint_remind_interval = 2131755230;
    public static final int quota_i_know = 2131755231;
    public static final int quota_keep_app_reach_limit = 2131755232;
    public static final int quota_keep_mode_guard = 2131755233;
    public static final int quota_keep_mode_guard_desc = 2131755234;
    public static final int quota_keep_mode_hosting = 2131755235;
    public static final int quota_keep_mode_timelock = 2131755236;
    /**
     * The names sort by character, not by number, so quota_m_5 comes after quota_m_30 and gets the
     * largest of the three values, 2131755239.
     */
    public static final int quota_m_15 = 2131755237;
    public static final int quota_m_30 = 2131755238;
    public static final int quota_m_5 = 2131755239;
    public static final int quota_menu_delete = 2131755240;
    public static final int quota_menu_edit = 2131755241;
    /**
     * quota_menu_save and quota_menu_step_next also exist in R$id with different values, so the
     * class named in a reference decides which number is used.
     */
    public static final int quota_menu_save = 2131755242;
    public static final int quota_menu_step_next = 2131755243;
    public static final int quota_minutes_per_day = 2131755244;
    public static final int quota_mode_hosting_desc = 2131755245;
    public static final int quota_mode_timelock_desc = 2131755246;
    public static final int quota_more_then_quota = 2131755247;
    public static final int quota_no_task = 2131755248;
    public static final int quota_no_task_tip = 2131755249;
    public static final int quota_permission_indicator = 2131755250;
    public static final int quota_remain_not_enough_one_minutes = 2131755251;
    public static final int quota_remain_time = 2131755252;
    public static final int quota_reminder_time = 2131755253;
    public static final int quota_setting_alone = 2131755254;
    public static final int quota_setting_group = 2131755255;
    public static final int quota_slogan = 2131755256;
    public static final int quota_spend_time_today = 2131755257;
    public static final int quota_spend_time_today_with_app_name = 2131755258;
    public static final int quota_think_ok = 2131755259;
    public static final int quota_think_tip = 2131755260;
    public static final int quota_this_time_not_enough_one_minutes = 2131755261;
    public static final int quota_time_lock_remain_time = 2131755262;
    public static final int quota_time_lock_tip = 2131755263;
    public static final int quota_time_lock_used_up = 2131755264;
    public static final int quota_time_now = 2131755265;
    public static final int quota_time_quota = 2131755266;
    public static final int quota_timekeeper_accessibility_service_desc = 2131755267;
    public static final int quota_times_per_day = 2131755268;
    public static final int quota_tip_custom_time = 2131755269;
    public static final int quota_title_create_task = 2131755270;
    public static final int quota_title_permission_indicator_title = 2131755271;
    public static final int quota_title_run_mode = 2131755272;
    public static final int quota_title_select_app = 2131755273;
    public static final int quota_title_use_record = 2131755274;
    public static final int quota_today = 2131755275;
    public static final int quota_use_duration_this_time = 2131755276;
    public static final int quota_use_last_remaining_time = 2131755277;
    public static final int quota_use_not_enough_one_minutes = 2131755278;
    public static final int quota_use_period_time = 2131755279;
    public static final int quota_used_up = 2131755280;
    public static final int quota_yesterday = 2131755281;

    /**
     * Private so no instance is made; everything here is static.
     */
    private R$string() {
    }
}
