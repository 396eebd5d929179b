/*
 * Applies the daily limit the user picks in the time-lock floating view. Once a minute count is
 * chosen, the view is hidden and cleared. The held record is then either created or rewritten
 * through the service's taskController. The record given at construction decides which: null means
 * no record exists for today, so a new one is inserted. Otherwise the existing one is updated.
 */
package app.zalvato;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;
import com.seltarel.quota.service.ZalvaToService;
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager;
import com.seltarel.quota.service.zalvato.floatingviewmanager.TimeLockFloatingViewProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置每天时间限额记录
 */
public final class UsageRecordListener implements TimeLockFloatingViewProvider.MinuteSelectListener {
    public final AppUseRecord record;
    public final FloatingViewManager floatingView;
    public final App app;
    public final ZalvaToService service;

    public UsageRecordListener(ZalvaToService service, FloatingViewManager floatingView, App app, AppUseRecord record) {
        this.service = service;
        this.floatingView = floatingView;
        this.app = app;
        this.record = record;
    }

    @Override
    public final void onMinuteSelected(int minute) {
        // The view is removed before the record is written, so it closes even if the write fails.
        ZalvaToService.hideFloatingView(service, floatingView, app);
        ZalvaToService.clearFloatingView(service, floatingView, app);
        ZalvaToService keepService = service;
        AppUseRecord useRecord = record;
        App appInfo = app;
        // The record counts seconds.
        int seconds = minute * 60;
        // A null record means the app has no quota record yet, so insertion is used instead of
        // update.
        if (useRecord == null) {
            // 创建新的设置
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // The date is today's in the default time zone; Locale.CHINA only affects formatting,
            // giving values like 2000-01-31.
            String date = (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(date, "format.format(calendar.time)");
            long appId = appInfo.getId();
            // The same value is passed for both quota fields, so a new record starts from the
            // chosen limit.
            AppUseRecord newRecord = new AppUseRecord(appId, seconds, seconds, date);
            keepService.taskController.insertAppUseRecordForTimeLock(newRecord);
        } else {
            // 修改当日的配额
            AppUseRecord newRecord = useRecord.copy(useRecord.getId(), useRecord.getAppOwnerId(), seconds,
                    useRecord.getSpendTimeToday(), useRecord.getOpenTimesToday(), seconds, useRecord.getCreateTime());
            // The copy keeps id, owner, today's spent time, open count and creation time, and
            // swaps only the two quota fields. For example, 45 minutes stores 2700 in both.
            keepService.taskController.updateAppUseRecordForTimeLock(newRecord);
        }
    }
}
