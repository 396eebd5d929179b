/*
 * Forwards each change in today's remaining time to ZalvaToService.updateRemainTime, adding the
 * service's own remainTimeHandler.
 */
package app.zalvato;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;
import com.seltarel.quota.service.ZalvaToService;

import java.util.List;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * 剩余时间刷新
 */
public final class RemainTimeListener implements com.seltarel.quota.service.zalvato.OnRemainTimeOfTodayChangedListener {
    public final ZalvaToService service;

    public RemainTimeListener(ZalvaToService service) {
        this.service = service;
    }

    @Override
    public final void onChanged(App appInfo, AppUseRecord appUseRecord, List<RemindItem> list) {
        // appInfo and appUseRecord throw on null here; the reminder list is passed on unchecked,
        // so it may be null.
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(appUseRecord, "appUseRecord");
        ZalvaToService.updateRemainTime(service, appInfo, appUseRecord, list, service.remainTimeHandler);
    }
}
