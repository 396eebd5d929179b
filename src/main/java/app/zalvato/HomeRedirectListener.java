/*
 * Serves as two listeners for one ZalvaToService. On auto-close it starts the home screen with a
 * home-category main intent. On a change in today's remaining time it hands the app, its use
 * record and the list to the service's updateRemainTime, the same path RemainTimeListener follows.
 */
package app.zalvato;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自动跳回主界面
 */
public final class HomeRedirectListener implements com.seltarel.quota.service.zalvato.OnRemainTimeOfTodayChangedListener, app.autoclose.AutoCloseListener {
    public final com.seltarel.quota.service.ZalvaToService service;

    public HomeRedirectListener(com.seltarel.quota.service.ZalvaToService service) {
        this.service = service;
    }

    @Override
    public void onAutoClose() {
        android.content.Intent startMain = new android.content.Intent(android.content.Intent.ACTION_MAIN);
        startMain.addCategory(android.content.Intent.CATEGORY_HOME);
        // NEW_TASK is needed because the start comes from a service, not an activity.
        startMain.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.startActivity(startMain);
    }

    @Override
    public void onChanged(com.seltarel.quota.repos.local.database.entities.App appInfo, com.seltarel.quota.repos.local.database.entities.AppUseRecord appUseRecord, java.util.List list) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(appUseRecord, "appUseRecord");
        // The service's own remainTimeHandler is passed in with the data.
        com.seltarel.quota.service.ZalvaToService.updateRemainTime(service, appInfo, appUseRecord, list, service.remainTimeHandler);
    }
}
