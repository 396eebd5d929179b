/*
 * Drives each settings screen of the mine module under Robolectric and changes a choice through
 * the screen's widgets or its save menu item. Each choice is read back twice: through the export
 * service looked up by its route path, and by opening the screen again. Several tests also check
 * what uses the choice: the floating view manager's windows and the quota service's foreground
 * notification. MineHost starts one local server for the whole class and handles sign-in, row
 * clicks and waiting. Settings written by one test stay in the app's storage, so later tests in
 * the same process see them.
 */
package com.seltarel.mine

import com.seltarel.export.ServiceProvider
import com.seltarel.exportmine.service.AppSettingService
import com.seltarel.exportmine.service.NotificationSettingService
import com.seltarel.exportmine.service.RemindWayService
import com.seltarel.exportmine.service.TimeCountSettingInfoService
import com.seltarel.exportmine.service.TimeLockSettingInfoService
import com.seltarel.mine.adapter.FloatingModeAdapter
import com.seltarel.mine.ui.activity.AppSettingActivity
import com.seltarel.mine.ui.activity.NotificationSettingActivity
import com.seltarel.mine.ui.activity.RemindWaySettingActivity
import com.seltarel.mine.ui.activity.ResidentInfoSettingActivity
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.mine.ui.activity.TimeCountWindowAlertSetting
import com.seltarel.mine.ui.activity.TimeLockSettingActivity
import com.seltarel.mine.ui.activity.WindowAlertSetting
import com.seltarel.coreui.base.dialog.TextDialogFragment
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.LinearLayout
import com.seltarel.quota.service.ZalvaToService
import dagger.hilt.android.EntryPointAccessors
import entrypoint.FloatingManagerEntryPoint
import floating.FloatingViewType
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each settings screen keeps its choice, and the mine export services read it back. */
@RunWith(RobolectricTestRunner::class)
class MineSettingScreensTest {
    /**
     * The server starts once before the first test and closes after the last, so every test in the
     * class talks to the same server.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /**
     * The reified type parameter lets each call name only the service interface. The path must
     * match the one the provider is registered under.
     */
    private inline fun <reified T : com.alibaba.android.arouter.facade.template.IProvider> service(path: String): T =
        ServiceProvider.getService<T>(path)

    @Test
    fun settingsMenuLocksProScreensForARestrictedUser() {
        // The test expects this user to be restricted: row 1 opens a dialog instead of a screen.
        MineHost.signIn("settings-user")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val menu = screen.get()
        // The menu's adapter is filled asynchronously, so the test waits until it holds its three
        // rows before clicking.
        MineHost.waitFor { menu.binding.settingList.adapter?.itemCount == 3 }
        MineHost.clickRow(menu.binding.settingList, 1)
        // nextStartedActivity removes intents from the shadow's queue as it reads them. A null
        // here proves that row 1 started nothing, so the next read sees only row 0's intent.
        assertNull(shadowOf(menu).nextStartedActivity)
        assertTrue(menu.supportFragmentManager.fragments.any { it is TextDialogFragment })
        MineHost.clickRow(menu.binding.settingList, 0)
        assertEquals(RemindWaySettingActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        // Rebuilt after a rotation, the screen comes back without the dialog, whose action is gone
        val rotated = screen.recreate().get()
        // Idling the main looper lets the restored fragment run onCreate. There, a non-null
        // savedInstanceState makes TextDialogFragment dismiss itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rotated.supportFragmentManager.fragments.any { it is TextDialogFragment })
    }

    @Test
    fun remindWayIsSavedForTheQuotaService() {
        val screen = MineHost.start(RemindWaySettingActivity::class.java)
        // Clicking row 2 saves the choice in the background. That is why the service is polled
        // below rather than read once.
        MineHost.clickRow(screen.binding.modeRv, 2)
        val remindWay = service<RemindWayService>("/mine_export_service/get_floating_info")
        MineHost.waitFor { runBlocking { remindWay.fetchRemindWay() }.floatTypeCode == 2 }
        assertEquals(2, runBlocking { remindWay.fetchRemindWay() }.floatTypeCode)
        // Coming back, the screen shows the kept choice
        val again = MineHost.start(RemindWaySettingActivity::class.java).binding.modeRv.adapter as FloatingModeAdapter
        // Only the saved third mode is checked among the adapter's three entries, so the screen
        // rebuilds its state from storage.
        assertEquals(listOf(false, false, true), again.data.map { it.isChecked })
    }

    @Test
    fun windowAlertScreensKeepTheirChoices() {
        val hub = MineHost.start(WindowAlertSetting::class.java)
        MineHost.clickRow(hub.binding.rv, 0)
        assertEquals(TimeCountWindowAlertSetting::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)

        val timeCount = MineHost.start(TimeCountWindowAlertSetting::class.java)
        // These widgets save as soon as they change. This screen needs no save action before the
        // service is read.
        timeCount.binding.landscapeSw.isChecked = true
        timeCount.binding.customColorSw.isChecked = true
        timeCount.binding.alphaSeekBar.progress = 128
        timeCount.onColorSelected(1, 0xFF112233.toInt())
        val counted = service<TimeCountSettingInfoService>("/mine_export_service/time_count_setting_info")
        assertTrue(counted.isTimeCountEnabled())
        assertTrue(counted.isTimeCountVisible())
        // The service returns the seek bar's 128 from getTimeCountLimit and the colour from
        // getTimeCountInterval. These getters are checked here as they stand.
        assertEquals(128, counted.getTimeCountLimit())
        assertEquals(0xFF112233.toInt(), counted.getTimeCountInterval())
        val countedAgain = MineHost.start(TimeCountWindowAlertSetting::class.java).binding
        assertEquals(listOf(true, true, 128), listOf(countedAgain.landscapeSw.isChecked, countedAgain.customColorSw.isChecked, countedAgain.alphaSeekBar.progress))
        // The service's time-count window takes them: landscape, the chosen colour and transparency
        val windows = EntryPointAccessors.fromApplication(timeCount.application, FloatingManagerEntryPoint::class.java).floatingViewManager()
        windows.initView(FloatingViewType.TimeCountType).show()
        val counter = windows.timeCountFloatingViewProvider.mTimeCountFloatingView.contentView as LinearLayout
        // With landscape on, the counter lays its content out horizontally. The colour and the
        // alpha of 128 reach its GradientDrawable background.
        assertEquals(LinearLayout.HORIZONTAL, counter.orientation)
        assertEquals(0xFF112233.toInt(), (counter.background as GradientDrawable).color!!.defaultColor)
        assertEquals(128, counter.background.alpha)

        val timeLock = MineHost.start(TimeLockSettingActivity::class.java)
        // The minutes are entered as one comma-separated text. Unlike the time-count screen,
        // nothing is saved until the mine_save menu action runs.
        timeLock.binding.timeEd.setText("10,20,40")
        timeLock.binding.remindEd.setText("该休息了")
        timeLock.binding.openExitNotifySw.isChecked = false
        timeLock.binding.toolBar.menu.performIdentifierAction(R.id.mine_save, 0)
        val locked = service<TimeLockSettingInfoService>("/mine_export_service/time_lock_setting_info")
        assertEquals("10,20,40", locked.getTimeLockStartTime())
        assertEquals("该休息了", locked.getTimeLockRemindText())
        // Turning openExitNotifySw off is what the service reports as isTimeLockEnabled being
        // false.
        assertFalse(locked.isTimeLockEnabled())
        val lockedAgain = MineHost.start(TimeLockSettingActivity::class.java).binding
        assertEquals(listOf("10,20,40", "该休息了", false), listOf(lockedAgain.timeEd.text.toString(), lockedAgain.remindEd.text.toString(), lockedAgain.openExitNotifySw.isChecked))
        val lock = windows.initView(FloatingViewType.TimeLockType).show().timeLockFloatingViewProvider
        // Each of the three comma-separated numbers becomes one button text with the 分钟 suffix, in
        // the order typed.
        assertEquals(listOf("10分钟", "20分钟", "40分钟"), listOf(lock.mMinutedBtnOne, lock.mMinutedBtnTwo, lock.mMinutedBtnThree).map { it.text })
        assertEquals("该休息了", lock.mRemindTv.text)
        lock.hide()

        val notification = MineHost.start(NotificationSettingActivity::class.java)
        notification.binding.durationEd.setText("5")
        notification.binding.toolBar.menu.performIdentifierAction(R.id.mine_save, 0)
        // The duration text "5" comes back from the service as the integer 5 through
        // getNotificationLevel.
        assertEquals(5, service<NotificationSettingService>("/mine_export_service/notification_setting").getNotificationLevel())
        assertEquals("5", MineHost.start(NotificationSettingActivity::class.java).binding.durationEd.text.toString())
        windows.initView(FloatingViewType.NotificationType).show()
        val reminder = windows.notificationFloatingViewProvider.mRemindNotificationFloatingView
        // The reminder is still up after 4900 ms and gone 100 ms later. The entered 5 therefore
        // acts as 5 × 1000 ms of display time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertTrue(reminder.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(reminder.isShowing)
    }

    @Test
    fun appSettingsAndTheResidentTextReachTheService() {
        val screen = MineHost.start(AppSettingActivity::class.java)
        // Both switches save on change. The service reads them at once and a new screen shows them
        // checked.
        screen.binding.firstSwitch.isChecked = true
        screen.binding.secondSwitch.isChecked = true
        val settings = service<AppSettingService>("/mine_export_service/app_setting")
        assertTrue(settings.isAutoStartEnabled())
        assertTrue(settings.isAppLockEnabled())
        val again = MineHost.start(AppSettingActivity::class.java).binding
        assertTrue(again.firstSwitch.isChecked && again.secondSwitch.isChecked)
        screen.binding.residentInformItem.performClick()
        assertEquals(ResidentInfoSettingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The running service's notification follows the new text when the screen asks it to refresh
        val keeper = Robolectric.buildService(ZalvaToService::class.java).create()
        val resident = MineHost.start(ResidentInfoSettingActivity::class.java)
        // The text is typed with leading and trailing spaces. It is saved trimmed, as the next
        // assertion shows.
        resident.binding.searchInput.setText(" 专注中 ")
        resident.binding.toolbar.menu.performIdentifierAction(R.id.mine_save, 0)
        assertEquals("专注中", settings.getAppResidentInformText())
        // Saving starts the service with the refresh action and closes the screen. The captured
        // intent is then delivered by hand through startCommand.
        val refresh = shadowOf(resident).nextStartedService
        assertEquals("action_refresh_notification_text", refresh.action)
        assertTrue(resident.isFinishing)
        keeper.withIntent(refresh).startCommand(0, 1)
        // The last foreground notification's text shows the trimmed text, so the refresh rebuilt
        // the notification from the saved setting.
        assertEquals("专注中", shadowOf(shadowOf(keeper.get()).lastForegroundNotification).contentText)
        keeper.destroy()
    }
}
