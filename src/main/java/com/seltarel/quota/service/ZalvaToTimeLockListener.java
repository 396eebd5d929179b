/*
 * Puts the time-lock floating window on screen for one app through the service's
 * FloatingViewManager. It first reads two per-app settings by blocking on suspend checks. It then
 * initializes and shows the time-lock view and sets its two switches from those settings. Last, it
 * attaches a FloatingCancelListener and a UsageRecordListener, built from the service, the manager
 * and the app, with the record added for the latter.
 */
package com.seltarel.quota.service;

import android.widget.Switch;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;
import com.seltarel.quota.service.zalvato.OnTimeToShowTimeLockListener;
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager;

import common.CommonUtils;

import floating.FloatingViewType;

import com.seltarel.quota.service.zalvato.AutoCloseOpenCheckKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.zalvato.FloatingCancelListener;
import app.zalvato.UsageRecordListener;

public final class ZalvaToTimeLockListener implements OnTimeToShowTimeLockListener {
    public final ZalvaToService service;

    public ZalvaToTimeLockListener(ZalvaToService service) {
        this.service = service;
    }

    @Override
    public final void showTimeLock(App app, AppUseRecord record) {
        Intrinsics.checkNotNullParameter(app, "app");
        ZalvaToService zalvaToService = service;
        Objects.requireNonNull(zalvaToService);
        // runBlocking waits on this thread until each suspend check returns, so both booleans are
        // known before any view is touched.
        boolean autoClose = CommonUtils.runBlocking((scope, cont) -> AutoCloseOpenCheckKt.isAutoCloseOpen(app, cont));
        boolean useLastRemainingTime = CommonUtils.runBlocking(
                (scope, cont) -> ZalvaToService.isUseLastRemainingTimeOpen(app, cont));
        FloatingViewManager manager = zalvaToService.getFloatingViewManager();
        // initView has to run before the switch reads below. For the time-lock type it finds
        // autoCloseSw, useLastRemainingTimeSw and the other views in the layout; without it those
        // fields stay null and the checks below throw.
        manager.initView(FloatingViewType.TimeLockType.INSTANCE);
        manager.show();
        Objects.requireNonNull(manager.timeLockFloatingViewProvider,
                "mTimeLockFloatingViewProvider未初始化，请先调用init方法初始化。");
        Switch autoCloseSw = manager.getTimeLockFloatingViewProvider().autoCloseSw;
        if (autoCloseSw == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAutoCloseSw");
            throw null;
        }
        autoCloseSw.setChecked(autoClose);
        Objects.requireNonNull(manager.timeLockFloatingViewProvider,
                "mTimeLockFloatingViewProvider未初始化，请先调用init方法初始化。");
        Switch useLastRemainingTimeSw = manager.getTimeLockFloatingViewProvider().useLastRemainingTimeSw;
        if (useLastRemainingTimeSw == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUseLastRemainingTimeSw");
            throw null;
        }
        useLastRemainingTimeSw.setChecked(useLastRemainingTime);
        // The provider's click actions look up both listeners only at click time and do nothing
        // while none is set, so taps made before these lines are ignored.
        FloatingCancelListener cancelListener = new FloatingCancelListener(zalvaToService, manager, app);
        Objects.requireNonNull(manager.timeLockFloatingViewProvider,
                "mTimeLockFloatingViewProvider未初始化，请先调用init方法初始化。");
        manager.getTimeLockFloatingViewProvider().setCancelCallback(cancelListener);
        UsageRecordListener recordListener = new UsageRecordListener(zalvaToService, manager, app, record);
        Objects.requireNonNull(manager.timeLockFloatingViewProvider,
                "mTimeLockFloatingViewProvider未初始化，请先调用init方法初始化。");
        manager.getTimeLockFloatingViewProvider().setMinuteSelectListener(recordListener);
    }
}
