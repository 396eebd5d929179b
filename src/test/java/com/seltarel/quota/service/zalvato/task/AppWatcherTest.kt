/*
 * Checks the app watcher's flow, which reports the top app from UsageStatsManager events.
 * Robolectric's shadow manager supplies the events. One app is moved to the front first, and the
 * launcher is moved to the front as soon as that app is reported.
 */
package com.seltarel.quota.service.zalvato.task

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.ActivityState
import model.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppWatcherTest {

    private fun moveToFront(packageName: String) {
        val app = RuntimeEnvironment.getApplication()
        // Each call adds one foreground event, stamped with the current time, for the package's
        // MainActivity.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setClass("$packageName.MainActivity").setTimeStamp(System.currentTimeMillis())
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build()
        )
    }

    @Test
    fun reportsAnAppOnceWhenItComesToFrontAndOnceWhenItLeaves() = runBlocking {
        AppUtils.init(RuntimeEnvironment.getApplication())
        moveToFront("com.tencent.mm")
        // Bounds the wait because the flow does not end on its own. take(4) cancels it after four
        // items.
        val events = withTimeout(10_000) {
            AppWatcher().watchApp().onEach {
                // Moving the launcher forward only after the first app shows as Foreground fixes
                // the order checked below.
                if (it == TopActivity("com.tencent.mm", ActivityState.Foreground)) moveToFront("com.android.launcher")
            }.take(4).toList()
        }
        // The watcher starts with NoApp and an empty package. When the launcher comes forward, it
        // reports the earlier app as NoApp before reporting the launcher as Foreground.
        assertEquals(
            listOf(
                TopActivity("", ActivityState.NoApp),
                TopActivity("com.tencent.mm", ActivityState.Foreground),
                TopActivity("com.tencent.mm", ActivityState.NoApp),
                TopActivity("com.android.launcher", ActivityState.Foreground),
            ), events
        )
    }
}
