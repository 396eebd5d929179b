package com.seltarel.quota.service.zalvato.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import model.ActivityState
import model.TopActivity
import util.RunningTaskUtil

/**
 * Polls the top app every 100 ms; reports it as foreground while it stays the same,
 * otherwise reports the previous app as no longer in front.
 */
suspend fun emitForegroundApps(appWatcher: AppWatcher,set: FlowCollector<TopActivity>) = with(appWatcher){
    while (true) {

        var nameRs: String = ""

        try {
            val topComponentName = RunningTaskUtil.getTopComponentName()
            if (topComponentName != null) nameRs = topComponentName.packageName
        } catch (e: Exception) {
        }

        // An unreadable or failed lookup leaves nameRs empty, which then differs from a real
        // previous package and reports it as NoApp.
        if (nameRs == lastPackageName) {
            set.emit(TopActivity(nameRs, ActivityState.Foreground))

        } else {
            set.emit(TopActivity(lastPackageName, ActivityState.NoApp))
        }
        // Updated every tick, so a change is reported once and the next poll with the same package
        // emits Foreground again.
        lastPackageName = nameRs
        // 100 ms between polls means about ten emissions per second; the loop ends only when the
        // collecting coroutine is cancelled.
        delay(100L)
    }
}
