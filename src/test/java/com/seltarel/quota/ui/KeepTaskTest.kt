/*
 * Creates, changes and removes keep tasks through the app's screens, then checks the Quota tab
 * rows, the stored apps, the use records and the reminders. Before each test two apps are
 * installed. pickApps walks from the tab's create button through the mode panel to the
 * installed-apps picker and clicks the apps by label. next and follow then move the flow on, with
 * follow taking each recorded start intent and building that activity fully set up. rowMenu puts
 * the tab in edit mode and opens a row's dialog. Refusals are checked through the latest toast and
 * the unchanged database.
 */
package com.seltarel.quota.ui

import android.app.Activity
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.quota.binding.LinearToolbarBinding
import app.quota.binding.RemindBaseBinding
import com.seltarel.coreui.base.dialog.TextDialogFragment
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.quota.R
import com.seltarel.quota.model.AppEnableStatus
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.WatchStatus
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.RemindItem
import com.seltarel.quota.ui.activity.CreateKeepTaskActivity
import com.seltarel.quota.ui.activity.InstalledAppsActivity
import com.seltarel.quota.ui.activity.SaverModeActivity
import com.seltarel.quota.ui.dialogfragment.RemoveAppDialogFragment
import com.seltarel.quota.ui.dialogfragment.UpdateAppKeepModeDialogFragment
import com.seltarel.quota.ui.fragment.QuotaNoGroupFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** Keep tasks created from the Quota tab in each mode, changed, removed, and the app-count limit. */
@RunWith(RobolectricTestRunner::class)
class KeepTaskTest {
    companion object {
        /**
         * The server runs for the whole class and is closed after the last test.
         */
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    @Before
    fun installTwoApps() {
        QuotaHost.install("com.example.reader", "阅读")
        QuotaHost.install("com.example.game", "游戏")
    }

    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity
        // An activity start is expected, and it must name cls; setup() then creates, starts and
        // resumes the activity built from that same intent.
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** From the Quota tab's create button through the mode [panel] to the installed apps, of which the user picks [labels]. */
    private fun pickApps(main: MainActivity, panel: (LinearToolbarBinding) -> View, vararg labels: String, kept: Int = 0): InstalledAppsActivity {
        QuotaHost.quotaTab(main).binding.saverModeImg.performClick()
        val mode = follow(main, SaverModeActivity::class.java)
        // The panels pick the mode: leftLayout leads to a guard task, centerLayout to a host task
        // and rightLayout to a time lock, as the tests below check.
        panel(mode.binding).performClick()
        val picker = follow(mode, InstalledAppsActivity::class.java)
        // Waits until loading ends and the picker counts kept apps already stored (0 by default)
        // before rows are clicked.
        QuotaHost.await { !picker.binding.swipeRefresh.isRefreshing && picker.mKeptAppCount == kept }
        val shown = QuotaHost.rows(picker.binding.recyclerView, picker.binding.recyclerView.adapter!!.itemCount)
        // single() fails if a label is missing from the list or appears twice.
        labels.forEach { label -> shown.single { it.requireViewById<TextView>(R.id.appNameTv).text == label }.performClick() }
        return picker
    }

    /** The reminder rows of the create form: their time label and text field. */
    private fun reminders(form: CreateKeepTaskActivity, count: Int) =
        QuotaHost.rows(form.binding.remindListRv, count).mapNotNull { DataBindingUtil.getBinding<RemindBaseBinding>(it) }

    /**
     * Triggers the toolbar's next item as a tap would. In time-lock mode the same item is titled
     * "保存" and saves directly.
     */
    private fun next(picker: InstalledAppsActivity) =
        picker.binding.toolbar.menu.performIdentifierAction(R.id.quota_menu_step_next, 0)

    /**
     * Each row becomes its name, mode and usage text, so whole rows can be compared as lists.
     */
    private fun tabRows(main: MainActivity, count: Int) = QuotaHost.rows(QuotaHost.quotaTab(main).binding.keeperListRv, count)
        .map { row -> listOf(R.id.appNameTv, R.id.keepModeTv, R.id.spendTimeTv).map { row.requireViewById<TextView>(it).text.toString() } }

    /**
     * Keyed by app name; if two kept apps shared a name, the later one would win.
     */
    private fun apps() = runBlocking { QuotaHost.db.getKeepAppList() }.associateBy { it.name }

    @Test
    fun guardTaskForTwoAppsWithAReminder() {
        val picker = pickApps(QuotaHost.openMain("guard"), { it.leftLayout }, "阅读", "游戏")
        next(picker)
        val form = follow(picker, CreateKeepTaskActivity::class.java)
        // A guard task has no daily quota, so the quota field is not shown.
        assertFalse(form.binding.header.quotaDurationEd.isShown)
        // The interval is entered in minutes and stored in seconds: 15 becomes 900.
        form.binding.header.intervalEd.setText("15")
        form.mRemindListAdapter.footerLayout!!.requireViewById<View>(R.id.addBtn).performClick()
        // Two rows are laid out but only one has a reminder binding, so single() gets the added
        // reminder.
        reminders(form, 2).single().remindEdit.setText("休息一下")
        form.binding.toolbar.menu.performIdentifierAction(R.id.quota_menu_save, 0)
        assertEquals("任务创建完成", ShadowToast.getTextOfLatestToast())

        val main = follow(form, MainActivity::class.java)
        assertEquals(
            listOf(listOf("阅读", "守护", "今日已使用0分钟,打开0次"), listOf("游戏", "守护", "今日已使用0分钟,打开0次")),
            tabRows(main, 2)
        )
        val kept = apps()
        assertEquals(listOf(KeepMode.GuardMode.value, 900), kept.getValue("游戏").let { listOf(it.keepMode, it.remindTimeInterval) })
        // The reminder read for the first app carries the interval time, 900 s, and the text typed
        // in.
        assertEquals(
            listOf(900 to "休息一下"),
            runBlocking { QuotaHost.db.getRemindsListOfApp(kept.getValue("阅读").id) }.map { it.remindTime to it.content }
        )
    }

    @Test
    fun hostTaskKeepsADailyQuotaWithReminders() {
        val picker = pickApps(QuotaHost.openMain("host"), { it.centerLayout }, "阅读")
        next(picker)
        val form = follow(picker, CreateKeepTaskActivity::class.java)
        form.binding.header.quotaDurationEd.setText("60")
        form.binding.header.intervalEd.setText("20")
        // The reminders fall every interval up to the quota.
        val reminders = reminders(form, 3)
        // With a 60 minute quota and a 20 minute interval, reminders fall at 20, 40 and 60
        // minutes: three rows.
        assertEquals(listOf("20分钟", "40分钟", "60分钟"), reminders.map { it.labelText.text.toString() })
        reminders[2].remindEdit.setText("今天用完了")
        form.binding.toolbar.menu.performIdentifierAction(R.id.quota_menu_save, 0)

        val main = follow(form, MainActivity::class.java)
        assertEquals(listOf(listOf("阅读", "托管", "今日已用0分钟，剩余60分钟,打开0次")), tabRows(main, 1))
        val app = apps().getValue("阅读")
        // 60 and 20 minutes are stored as 3600 and 1200 seconds.
        assertEquals(listOf(KeepMode.HostMode.value, 3600, 1200), listOf(app.keepMode, app.quotaDurationEveryDay, app.remindTimeInterval))
        // Today's record starts with the whole quota remaining.
        assertEquals(3600, runBlocking { QuotaHost.db.getTodayUseRecordOfApp(app.id, QuotaHost.today) }!!.remainingTimeToday)
        // Only the reminder given a text is stored; the 20 and 40 minute rows left empty are not.
        assertEquals(listOf(3600 to "今天用完了"), runBlocking { QuotaHost.db.getRemindsListOfApp(app.id) }.map { it.remindTime to it.content })
    }

    @Test
    fun timeLockTaskIsSavedStraightFromThePicker() {
        val picker = pickApps(QuotaHost.openMain("time-lock"), { it.rightLayout }, "游戏")
        // In time-lock mode the next item is titled "保存", and the task is saved without a form.
        assertEquals("保存", picker.binding.toolbar.menu.findItem(R.id.quota_menu_step_next).title.toString())
        next(picker)
        val main = follow(picker, MainActivity::class.java)
        assertEquals(listOf(listOf("游戏", "时间锁", "今日已使用0分钟,打开0次")), tabRows(main, 1))
        assertEquals(KeepMode.TimeLockMode.value, apps().getValue("游戏").keepMode)
    }

    /** In edit mode, opens the menu of the Quota tab's row [position] (of [count]) and picks [item]; returns the dialog it opens. */
    private fun rowMenu(tab: QuotaNoGroupFragment, position: Int, count: Int, item: Int): DialogFragment {
        // The edit toggle is tapped only while it still reads "编辑", so calling this twice does not
        // leave edit mode.
        if (tab.binding.editTv.text == "编辑") tab.binding.editTv.performClick()
        val row = QuotaHost.rows(tab.binding.keeperListRv, count)[position]
        // The row's edit icon is visible only in edit mode.
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.editImg).visibility)
        row.requireViewById<View>(R.id.editImg).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the chosen item, as a tap on that item
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        QuotaHost.await { tab.childFragmentManager.fragments.isNotEmpty() }
        // The chosen action opens exactly one dialog as a child fragment of the tab.
        return tab.childFragmentManager.fragments.single() as DialogFragment
    }

    @Test
    fun changeOneAppsQuotaAndRemoveAnother() {
        runBlocking {
            QuotaHost.db.createKeepTask(listOf(App("阅读", "com.example.reader", 3600, KeepMode.HostMode.value, 1200)), null)
            QuotaHost.db.createKeepTask(
                listOf(App("游戏", "com.example.game", 0, KeepMode.GuardMode.value, 600)),
                listOf(RemindItem(remindTime = 600, content = "十分钟了"))
            )
        }
        val main = QuotaHost.openMain("change")
        val tab = QuotaHost.quotaTab(main)
        val change = rowMenu(tab, 0, 2, R.id.menu_item_mode) as UpdateAppKeepModeDialogFragment
        // The stored 3600 s quota is shown in minutes as "60"; typing 90 below should store 5400.
        assertEquals("60", change.mHeaderBinding.quotaTimeEd.text.toString())
        change.mHeaderBinding.quotaTimeEd.setText("90")
        change.binding.confirmBtn.performClick()
        QuotaHost.await { apps().getValue("阅读").quotaDurationEveryDay == 5400 }

        // Removing sets the app's watch status to closed; the app stays in the list and in apps().
        val remove = rowMenu(tab, 1, 2, R.id.menu_item_delete) as RemoveAppDialogFragment
        remove.binding.confirmBtn.performClick()
        QuotaHost.await { apps().getValue("游戏").stopWatch == WatchStatus.Close.code }

        // the tab's list follows the database
        QuotaHost.await { !QuotaHost.rows(tab.binding.keeperListRv, 2)[1].requireViewById<Switch>(R.id.watcherSwitch).isChecked }
        val rows = QuotaHost.rows(tab.binding.keeperListRv, 2)
        assertEquals("今日已用0分钟，剩余90分钟,打开0次", rows[0].requireViewById<TextView>(R.id.spendTimeTv).text.toString())
        val kept = apps()
        // The change also rewrites today's remaining time to the new 5400 s quota.
        assertEquals(5400, runBlocking { QuotaHost.db.getTodayUseRecordOfApp(kept.getValue("阅读").id, QuotaHost.today) }!!.remainingTimeToday)
        // Removing the guard app also deletes its reminder.
        assertEquals(emptyList<RemindItem>(), runBlocking { QuotaHost.db.getRemindsListOfApp(kept.getValue("游戏").id) })
    }

    @Test
    fun changeAnAppWhoseLastRecordIsYesterdays() {
        // After midnight, before the app is opened again: no use record for today yet.
        runBlocking {
            QuotaHost.db.createKeepTask(
                listOf(App("游戏", "com.example.game", 0, KeepMode.GuardMode.value, 600)),
                listOf(RemindItem(remindTime = 600, content = "十分钟了"))
            )
            val id = QuotaHost.db.getAppInfoByPackageName("com.example.game")!!.id
            val record = QuotaHost.db.getTodayUseRecordOfApp(id, QuotaHost.today)!!
            // Moving the record's creation date off today leaves the app with no record for today.
            QuotaHost.db.updateAppUseRecord(record.copy(createTime = "2026-01-01"))
        }
        val change = rowMenu(QuotaHost.quotaTab(QuotaHost.openMain("yesterday")), 0, 1, R.id.menu_item_mode) as UpdateAppKeepModeDialogFragment
        change.mHeaderBinding.timeLockBtn.performClick()
        change.binding.confirmBtn.performClick()
        // The time lock keeps no reminders: the old one goes with the change.
        QuotaHost.await { runBlocking { QuotaHost.db.getRemindsListOfApp(apps().getValue("游戏").id) }.isEmpty() }
        assertEquals(KeepMode.TimeLockMode.value, apps().getValue("游戏").keepMode)
    }

    @Test
    fun nonProUserPastTheAppCountLimitIsStopped() {
        runBlocking {
            // The range is inclusive, so one app more than FREE_APP_COUNT is kept: with a limit of
            // 3, four apps.
            QuotaHost.db.createKeepTask((0..AppServer.FREE_APP_COUNT).map { App("app$it", "pkg.app$it", 600, KeepMode.HostMode.value, 60) }, null)
        }
        val main = QuotaHost.openMain("limit")
        // The Quota tab turns off the apps past the limit.
        QuotaHost.await {
            // The first FREE_APP_COUNT apps stay enabled and only the last one is turned off.
            runBlocking { QuotaHost.db.getKeepAppList() }.map { it.enable } ==
                List(AppServer.FREE_APP_COUNT) { AppEnableStatus.Enable.code } + AppEnableStatus.UnEnable.code
        }

        // A further app is refused with the limit dialog.
        val picker = pickApps(main, { it.centerLayout }, "阅读", kept = AppServer.FREE_APP_COUNT + 1)
        val dialogs = { picker.supportFragmentManager.fragments.filterIsInstance<TextDialogFragment>() }
        QuotaHost.await { dialogs().isNotEmpty() }
        val dialog = dialogs().single()
        assertEquals(
            "可监督的应用数量已达上限，请联系微信 TimeSaverOfficial",
            dialog.requireView().requireViewById<TextView>(com.seltarel.coreui.R.id.contentTv).text.toString()
        )
        // The refused app is not added to the selection.
        assertEquals(0, picker.mSelectedAppsAdapter.data.size)
    }

    @Test
    fun emptyAndOutOfRangeValuesAreRefusedWithTheCodesMessage() {
        runBlocking { QuotaHost.db.createKeepTask(listOf(App("阅读", "com.example.reader", 3600, KeepMode.HostMode.value, 1200)), null) }
        val main = QuotaHost.openMain("refuse")
        val tab = QuotaHost.quotaTab(main)
        val change = rowMenu(tab, 0, 1, R.id.menu_item_mode) as UpdateAppKeepModeDialogFragment
        // Each confirm returns the toast it raised.
        val confirm = { change.binding.confirmBtn.performClick(); ShadowToast.getTextOfLatestToast() }
        change.mHeaderBinding.quotaTimeEd.setText("")
        // An empty quota is refused.
        assertEquals("配额时长必须设置", confirm())
        change.mHeaderBinding.quotaTimeEd.setText("10")
        // A 10 minute quota is refused against the stored 1200 s, that is 20 minute, interval.
        assertEquals("配额时长不能小于提醒间隔", confirm())
        assertTrue(change.dialog!!.isShowing)
        // The dialog stays open and the stored quota is unchanged after the refusals.
        assertEquals(3600, apps().getValue("阅读").quotaDurationEveryDay)
        change.dismiss()

        // The picker already counts the one app kept above.
        val picker = pickApps(main, { it.centerLayout }, "游戏", kept = 1)
        next(picker)
        val form = follow(picker, CreateKeepTaskActivity::class.java)
        form.binding.header.quotaDurationEd.setText("30")
        val save = { form.binding.toolbar.menu.performIdentifierAction(R.id.quota_menu_save, 0); ShadowToast.getTextOfLatestToast() }
        assertEquals("提醒间隔必须设置", save())
        form.binding.header.intervalEd.setText("0")
        // Zero is refused with its own message, separate from an empty interval.
        assertEquals("提醒间隔必须>0", save())
        // A blank quota with a valid interval saves nothing either.
        form.binding.header.quotaDurationEd.setText("")
        form.binding.header.intervalEd.setText("20")
        save()
        // No activity is started after the blank-quota save, and only the first app is stored.
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals(listOf("阅读"), apps().keys.toList())
    }
}
