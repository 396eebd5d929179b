/*
 * Holds int constants for six drawable resources: a launcher background, four main_ic icons and a
 * splash image. The class cannot be instantiated.
 */
package com.seltarel.main;

public final class R$drawable {
    public static final int ic_launcher_background = 2131165318;
    public static final int main_ic_analysis = 2131165335;
    public static final int main_ic_dashboard = 2131165336;
    public static final int main_ic_mine = 2131165337;
    public static final int main_ic_quota = 2131165338;
    public static final int main_splash = 2131165339;

    private R$drawable() {
    }
}
