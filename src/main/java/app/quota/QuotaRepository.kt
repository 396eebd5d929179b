/*
 * Resolves a quota database service through ARouter on each call and passes the start and end time
 * strings to it, returning its per-app usage duration and open-count records.
 */
package app.quota

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.IProvider
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.service.QuotaDatabaseVisitor

class QuotaRepository() {
    suspend fun queryAppUsage(
        startTime: String, endTime: String
    ): List<AppUseDurationAndOpenTimesExport> {
        // Each call resolves the route again, and both casts throw ClassCastException if the route
        // yields another type.
        val iProvider = ARouter.getInstance()
            .build("/service/quota_database_visitor")
            .navigation() as IProvider
        val quotaDatabaseVisitor = iProvider as QuotaDatabaseVisitor

        return quotaDatabaseVisitor.queryAppUseDurationsByPeriod(
            startDate = startTime, endDate = endTime
        )
    }
}
