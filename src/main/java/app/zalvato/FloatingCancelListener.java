/*
 * Handles the cancel action of the time-lock floating view. It hides and then clears that view for
 * the held app through ZalvaToService's static helpers, then starts the home screen so the user
 * leaves the limited app. The service, view manager and app are fixed at construction.
 */
package app.zalvato;

import android.content.Intent;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.service.ZalvaToService;
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager;
import com.seltarel.quota.service.zalvato.floatingviewmanager.TimeLockFloatingViewProvider;

/**
 * 取消事件
 */
public final class FloatingCancelListener implements TimeLockFloatingViewProvider.CancelCallback {
    public final FloatingViewManager floatingView;
    public final App app;
    public final ZalvaToService service;

    public FloatingCancelListener(ZalvaToService service, FloatingViewManager floatingView, App app) {
        this.service = service;
        this.floatingView = floatingView;
        this.app = app;
    }

    @Override
    public final void cancel() {
        ZalvaToService.hideFloatingView(service, floatingView, app);
        ZalvaToService.clearFloatingView(service, floatingView, app);
        // 返回桌面
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP removes
        // activities above an existing home activity in its task.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.startActivity(startMain);
    }
}
