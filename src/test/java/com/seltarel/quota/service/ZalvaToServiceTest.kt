/*
 * Runs the time-keeping service under Robolectric against stored keep tasks and asserts on what it
 * shows, records and starts. Each test saves a task through the repository and starts the service
 * through its routed controller. It then moves a package to the front by adding usage events,
 * which the service's watcher reads. The main looper is driven by passUntil, which lets virtual
 * time run so seconds are counted, or by settleUntil, which only runs work already due. The tests
 * wait until the use records, the floating windows, the started activities or the toasts reach an
 * expected state. Every started service is kept in started, so endProcess can destroy it and wait
 * for its watch job to end before the next test.
 */
package com.seltarel.quota.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.util.SharedPrefsUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportquota.service.ZalvaToServiceController
import com.seltarel.mine.MineHost
import com.seltarel.quota.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import com.seltarel.quota.service.zalvato.task.TaskController
import entrypoint.QuotaEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The time-keeping service as the app starts it, fed by the usage stats shadow. */
@RunWith(RobolectricTestRunner::class)
class ZalvaToServiceTest {

    companion object {
        /**
         * One server serves the whole class: it is started before the first test and closed after
         * the last, and the boot test signs in against it.
         */
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /**
     * These are getters, so each access fetches the current application and its entry point rather
     * than a value captured at construction.
     */
    private val app get() = AppUtils.getApp()
    private val repo get() = EntryPointAccessors.fromApplication(app, QuotaEntryPoint::class.java).quotaDataRepository()
    /**
     * views holds every view added through the window manager, so the counter, the picker, the
     * reminder and the full-screen window are all searched here.
     */
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
    /**
     * Use records and histories are read under this "yyyy-MM-dd" key, formatted once when the test
     * instance is built.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /**
     * Filled by startService in start order. endProcess walks all of them, and the refresh test
     * expects exactly one.
     */
    private val started = mutableListOf<ServiceController<ZalvaToService>>()

    /** The process ends with the test: its service stops (after the database's last answers) and watches no more. */
    @After
    fun endProcess() {
        // Destroying first stops each service. The wait below then only lets the watcher's last
        // database calls finish.
        started.forEach { it.destroy() }
        // watchJob is a private field of TaskController, so it is read by reflection from each
        // service's taskController.
        val watch = TaskController::class.java.getDeclaredField("watchJob").apply { isAccessible = true }
        // A null job and a completed job both pass, because null?.isCompleted != false is true, so
        // the wait ends only when every running job has completed; settleUntil keeps the clock
        // still so no extra second is counted meanwhile.
        settleUntil { started.all { (watch.get(it.get().taskController) as Job?)?.isCompleted != false } }
    }

    /** Keeps [kept] as the app's create-task screen saves it. */
    private fun keep(kept: App, reminds: List<RemindItem>? = null): App = runBlocking {
        // createKeepTask takes a list of apps and optional reminders. Reading the app back by
        // package name yields the stored row with its database id, which record() needs.
        repo.databaseRepository.createKeepTask(listOf(kept), reminds)
        repo.databaseRepository.getAppInfoByPackageName(kept.packageName)!!
    }

    /**
     * Returns null until today's record for the app exists; the tests dereference it with !! only
     * after a task is kept.
     */
    private fun record(kept: App): AppUseRecord? = runBlocking { repo.getUseRecord(kept.id, today) }

    /** The system reports [pkg] in front (a little ahead, so no poll of the watcher can miss it). */
    private fun toFront(pkg: String) {
        // The event's class is built from the package, for example pkg.MainActivity, and it is
        // stamped 50 ms past the current wall-clock time.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.MainActivity")
                .setTimeStamp(System.currentTimeMillis() + 50).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build()
        )
    }

    /** Starts the service as the login does: through its controller's route. */
    private fun startService(): ZalvaToService {
        (ARouter.getInstance().build("/service/time_keep_controller").navigation() as ZalvaToServiceController)
            .startZalvaTo(null)
        // The controller only asks for a start, which Robolectric records instead of running, so
        // the intent is taken here and checked to name ZalvaToService.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ZalvaToService::class.java.name, intent.component!!.className)
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and
        // start id 1, so the service is live as after a real start.
        val service = Robolectric.buildService(ZalvaToService::class.java, intent).create().startCommand(0, 1)
        started += service
        return service.get()
    }

    /** Lets the clock run, 200 ms at a time, while the database answers on its own threads. */
    private fun passUntil(done: () -> Boolean) {
        // The limit is 60 s of real time. Each round advances virtual time by 200 ms and then
        // sleeps 5 ms of real time so database threads can post back; a wait for 3 counted seconds
        // needs at least 15 rounds.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
        }
    }

    /** Runs what is due now without letting the clock run (no further second is counted). */
    private fun settleUntil(done: () -> Boolean) {
        // idle() runs only tasks due at the current virtual time. The 20 ms real sleeps give
        // background threads time, and the loop gives up after 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The view with [id] in a floating window on screen. */
    private fun <V : View> shown(id: Int): V? = windows.firstNotNullOfOrNull { it.findViewById<V>(id) }

    @Test
    fun hostTaskCountsTheAppInFrontShowsTheTimeCountAndRecordsTheUse() {
        // The third argument is the daily quota and the fifth the reminder interval, both in
        // seconds (KeepTaskTest reads 3600 and 1200 back as quotaDurationEveryDay and
        // remindTimeInterval), so this task allows 60 s a day.
        val kept = keep(App("微信", "com.tencent.mm", 60, KeepMode.HostMode.value, 60))
        startService()
        toFront("com.tencent.mm")

        passUntil { record(kept)!!.spendTimeToday >= 1 }
        val timeTv = shown<TextView>(R.id.timeTv)!!
        // After one counted second the counter shows the remaining-time text formatted with 1.
        assertEquals(app.getString(R.string.quota_remain_time, 1), timeTv.text.toString())
        passUntil { record(kept)!!.spendTimeToday >= 3 }
        // By the third counted second it has switched to the under-one-minute text.
        assertEquals(app.getString(R.string.quota_remain_not_enough_one_minutes), timeTv.text.toString())

        // The counter takes touches: dragged and let go on the left half, it rests at the left edge.
        val counter = windows.single { it.findViewById<View>(R.id.timeTv) != null }
        val place = counter.layoutParams as WindowManager.LayoutParams
        // Zero here means FLAG_NOT_TOUCHABLE is clear, so the window receives the touches sent
        // next.
        assertEquals(0, place.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Down at x 10, a move to 60, then up at 60, all at y 100, make a short drag that ends
        // while the counter is still on the left half.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, x) ->
            counter.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        }
        // 600 ms of virtual time lets the work posted after the release run before the window's x
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0, place.x)

        // Home in front: counting stops, the window goes and the records hold the use
        toFront("com.android.launcher")
        // With the home package in front, the window must be removed before the records are read.
        settleUntil { windows.isEmpty() }
        val used = record(kept)!!
        // The record keeps quota minus use: after 3 counted seconds, remainingTimeToday is 60 - 3
        // = 57.
        assertEquals(60 - used.spendTimeToday, used.remainingTimeToday)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three more seconds with home in front leave every field of the record unchanged, so
        // counting has stopped.
        assertEquals(used, record(kept))
        // The finished use is stored as exactly one history row for today, whose end is not before
        // its start.
        val history = runBlocking { repo.databaseRepository.getAppUseHistoryByDate(kept.id, today) }.single()
        assertTrue(history.endTime >= history.startTime)
    }

    @Test
    fun hostQuotaUsedUpShowsTheFullScreenWindow() {
        runBlocking { EntryPointAccessors.fromApplication(app, MineComponent::class.java).getSettingRepository().dataStore.update(2) }
        val kept = keep(App("微信", "com.tencent.mm", 60, KeepMode.HostMode.value, 60))
        startService()
        toFront("com.tencent.mm")

        // The full-screen window is recognised by its close button and appears once the 60 s quota
        // is spent.
        passUntil { shown<View>(R.id.closeBtn) != null }
        assertEquals(0, record(kept)!!.remainingTimeToday)
        // The text names the kept app and is formatted with 1.
        assertEquals(app.getString(R.string.quota_spend_time_today_with_app_name, "微信", 1),
            shown<TextView>(R.id.remindTv)!!.text.toString())
        shown<View>(R.id.closeBtn)!!.performClick()
        // A click on the close button removes the whole window, so no close button is left in any
        // window.
        assertNull(shown<View>(R.id.closeBtn))
    }

    @Test
    fun guardTaskReminderShowsAtItsTime() {
        // A guard task keeps no quota (0) and carries one reminder due at 3 counted seconds.
        val kept = keep(App("抖音", "com.ss.android.ugc.aweme", 0, KeepMode.GuardMode.value, 60),
            listOf(RemindItem(remindTime = 3, content = "已经刷了3秒")))
        startService()
        toFront("com.ss.android.ugc.aweme")

        passUntil { record(kept)!!.spendTimeToday >= 3 }
        // The reminder window is absent at the moment the third second is recorded; the next wait
        // expects it to appear on a later poll.
        assertNull(shown<View>(R.id.remindContentTv))
        passUntil { shown<View>(R.id.remindContentTv) != null }
        assertEquals("已经刷了3秒", shown<TextView>(R.id.remindContentTv)!!.text.toString())
    }

    @Test
    fun timeLockAppOpenedShowsThePickerAndClosesWhenThePickedTimeIsUp() {
        val kept = keep(App("微信", "com.tencent.mm", 0, KeepMode.TimeLockMode.value, 60))
        startService()
        toFront("com.tencent.mm")

        // Opening a time-locked app brings up the duration picker, recognised by its auto-close
        // switch.
        passUntil { shown<View>(R.id.autoCloseSw) != null }
        assertEquals("5分钟", shown<Button>(R.id.fiveMinutesBtn)!!.text.toString())
        // The user wants 1 minute and the app closed when it is up
        shown<Switch>(R.id.autoCloseSw)!!.performClick()
        // The custom field takes minutes, so "1" asks for 60 s.
        shown<EditText>(R.id.customTimeTv)!!.setText("1")
        shown<Button>(R.id.confirmBtn)!!.performClick()
        assertNull(shown<View>(R.id.autoCloseSw))
        // Confirming stores 60 s remaining and auto-close status 1. settleUntil keeps the clock
        // still, so this is checked before any second is spent.
        settleUntil { record(kept)?.remainingTimeToday == 60 && runBlocking { repo.getAppAutoCloseStatus(kept.id) } == 1 }

        // When the picked minute is used up, a home-category activity is started.
        passUntil { shadowOf(app).peekNextStartedActivity()?.hasCategory(Intent.CATEGORY_HOME) == true }
        assertTrue(ShadowToast.showedToast("10s后将自动关闭此应用"))
        // The whole picked minute is counted as used: 60 s.
        assertEquals(60, record(kept)!!.spendTimeToday)
    }

    @Test
    fun timeLockPickerCancelSendsTheUserHome() {
        keep(App("微信", "com.tencent.mm", 0, KeepMode.TimeLockMode.value, 60))
        startService()
        toFront("com.tencent.mm")

        passUntil { shown<View>(R.id.cancelBtn) != null }
        shown<Button>(R.id.cancelBtn)!!.performClick()
        assertNull(shown<View>(R.id.autoCloseSw))
        // Cancel sends the user home at once, with no wait, so the started activity is already
        // queued.
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun timeLockAppReopenedAsksAgainUnlessTheLastRemainingTimeIsKept() {
        val kept = keep(App("微信", "com.tencent.mm", 0, KeepMode.TimeLockMode.value, 60))
        startService()
        // Counts today's closed uses; each time home comes to the front, one more history row is
        // written.
        val closedUses = { runBlocking { repo.databaseRepository.getAppUseHistoryByDate(kept.id, today) }.size }
        /** Opens the app, picks 1 minute, uses it till [spent] seconds today and leaves (the [nth] use ends). */
        fun useOneMinuteAndLeave(keepLast: Boolean, spent: Int, nth: Int) {
            toFront("com.tencent.mm")
            // Each opening shows the picker again; it is recognised by its keep-last-remaining
            // switch.
            passUntil { shown<View>(R.id.useLastRemainingTimeSw) != null }
            if (keepLast) shown<Switch>(R.id.useLastRemainingTimeSw)!!.performClick()
            shown<EditText>(R.id.customTimeTv)!!.setText("1")
            shown<Button>(R.id.confirmBtn)!!.performClick()
            passUntil { record(kept)!!.spendTimeToday >= spent }
            toFront("com.android.launcher")
            // Waiting for the nth history row ensures the use is closed before the next opening
            // starts.
            settleUntil { closedUses() == nth }
        }

        // The first use picks a minute and leaves at 2 s spent.
        useOneMinuteAndLeave(keepLast = false, spent = 2, nth = 1)
        // The second use turns on keeping the last remaining time before picking, and leaves at 4
        // s spent.
        useOneMinuteAndLeave(keepLast = true, spent = 4, nth = 2)
        toFront("com.tencent.mm")
        passUntil { record(kept)!!.spendTimeToday >= 5 }
        // No picker: the minute picked at 2 s goes on where it was left
        assertNull(shown<View>(R.id.useLastRemainingTimeSw))
        // Spent plus remaining stays at the 2 s spent before that minute was picked plus its 60 s:
        // at 5 s spent, 57 s remain, totalling 62.
        assertEquals(2 + 60, record(kept)!!.run { spendTimeToday + remainingTimeToday })
    }

    @Test
    fun bootRestartsTheServiceForALoggedInUserOnly() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // With no user signed in, the boot broadcast starts nothing.
        assertNull(shadowOf(app).nextStartedService)

        // After a sign-in, the same broadcast restarts the service.
        MineHost.signIn("code-boot")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ZalvaToService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun refreshRequestRewritesTheNotificationText() {
        val service = startService()
        // Before any refresh, the foreground notification's text is the slogan string.
        assertEquals(app.getString(R.string.pla_app_slogan), shadowOf(shadowOf(service).lastForegroundNotification).contentText)

        // The refresh action reads the notification text from this preference key.
        SharedPrefsUtils.putPreference(app, "app_resident_inform_text", "专注当下")
        (ARouter.getInstance().build("/service/time_keep_controller").navigation() as ZalvaToServiceController)
            .startZalvaTo("action_refresh_notification_text")
        // The recorded start intent is delivered to the running service with start id 2, so the
        // same service object rewrites its notification.
        started.single().withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertEquals("专注当下", shadowOf(shadowOf(service).lastForegroundNotification).contentText)
    }
}
