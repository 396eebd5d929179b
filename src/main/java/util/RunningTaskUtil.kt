/*
 * The last foreground component and the end of the last query window are kept between calls, so
 * each call scans only the events since the one before.
 */
package util

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.text.format.DateUtils
import com.seltarel.utils.AppUtils

/**
 * 通过 UsageStatsManager 的事件获取当前前台应用
 */
object RunningTaskUtil {
    private var topComponentName: ComponentName? = null
    private var lastQueryTime = 0L

    fun getTopComponentName(): ComponentName? {
        val usageStatsManager =
            AppUtils.getContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // The first call looks back one hour; later calls start where the previous call's window
        // ended.
        val events = usageStatsManager.queryEvents(
            if (lastQueryTime == 0L) now - DateUtils.HOUR_IN_MILLIS else lastQueryTime, now
        )
        lastQueryTime = now
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                topComponentName = ComponentName(event.packageName, event.className)
            }
        }
        // With no new foreground event, the component found earlier is returned, which stays null
        // until one is seen.
        return topComponentName
    }
}
