/*
 * Three consecutive int constants, 2131492868 to 2131492870, on a class that cannot be
 * instantiated.
 */
package com.seltarel.quota;

public final class R$menu {
    public static final int quota_create_quota_menu = 2131492868;
    public static final int quota_edit_task_menu = 2131492869;
    public static final int quota_installed_app_menu = 2131492870;

    private R$menu() {
    }
}
