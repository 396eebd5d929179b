/*
 * Opens the main screen on seeded data and checks what the Quota tab shows and keeps. Apps are
 * stored through QuotaHost.db, and then the tab's rows are read as name, mode and usage text. One
 * test toggles a row's watch switch and reopens the screen to see the stored state. Another sets
 * the overlay, usage-access and battery-optimization permissions through the shadows and checks
 * which checklist rows are marked in the warning colour.
 */
package com.seltarel.quota.ui

import android.app.AppOpsManager
import android.content.Context
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.seltarel.mine.MineHost
import com.seltarel.quota.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.WatchStatus
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.ui.activity.PermissionIndicatorActivity
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The Quota tab (MainActivity's page 0) with the kept apps and the permission checklist. */
@RunWith(RobolectricTestRunner::class)
class QuotaTabTest {
    companion object {
        /**
         * The server runs for the whole class and is closed after the last test.
         */
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    private fun texts(row: View) = listOf(R.id.appNameTv, R.id.keepModeTv, R.id.spendTimeTv)
        .map { row.requireViewById<TextView>(it).text.toString() }

    @Test
    fun quotaTabListsTheKeptAppsWithTodaysUse() {
        val db = QuotaHost.db
        runBlocking {
            db.createKeepTask(listOf(App("微信", "com.tencent.mm", 3600, KeepMode.HostMode.value, 600)), null)
            db.createKeepTask(listOf(App("微博", "com.sina.weibo", 0, KeepMode.GuardMode.value, 600)), null)
            val wx = db.getAppInfoByPackageName("com.tencent.mm")!!
            val record = db.getTodayUseRecordOfApp(wx.id, QuotaHost.today)!!
            // 1230 s spent and 2370 s remaining are shown below as 20 and 40 minutes.
            db.updateAppUseRecord(record.copy(spendTimeToday = 1230, remainingTimeToday = 2370))
            // One history row for today counts as one opening, shown as "打开1次".
            db.insertAppUseHistory(AppUsageRecord(wx.id, wx.name, System.currentTimeMillis(), QuotaHost.today))
        }
        val tab = QuotaHost.quotaTab(QuotaHost.openMain("quota-list"))
        val rows = QuotaHost.rows(tab.binding.keeperListRv, 2)
        assertEquals(listOf("微信", "托管", "今日已用20分钟，剩余40分钟,打开1次"), texts(rows[0]))
        assertEquals(listOf("微博", "守护", "今日已使用0分钟,打开0次"), texts(rows[1]))
    }

    @Test
    fun switchChangesTheWatchStateAndKeepsIt() {
        runBlocking { QuotaHost.db.createKeepTask(listOf(App("微信", "com.tencent.mm", 3600, KeepMode.HostMode.value, 600)), null) }
        val tab = QuotaHost.quotaTab(QuotaHost.openMain("quota-switch"))
        val switch = QuotaHost.rows(tab.binding.keeperListRv, 1)[0].requireViewById<Switch>(R.id.watcherSwitch)
        assertTrue(switch.isChecked)
        switch.performClick()
        // A tap on the switch stores the closed watch status, and the test waits for it before
        // reopening.
        QuotaHost.await { runBlocking { QuotaHost.db.getKeepAppList() }.single().stopWatch == WatchStatus.Close.code }

        // The next start shows the state kept in the database.
        val again = QuotaHost.quotaTab(QuotaHost.openMain("quota-switch"))
        // The freshly opened tab reads the stored status, so the switch is off.
        assertFalse(QuotaHost.rows(again.binding.keeperListRv, 1)[0].requireViewById<Switch>(R.id.watcherSwitch).isChecked)
    }

    @Test
    fun permissionDotOpensTheChecklistOfWhatIsMissing() {
        val app = AppUtils.getApp()
        // Overlay is granted, usage access is ignored and battery optimizations are not ignored,
        // so two permissions are missing.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, false)

        val main = QuotaHost.openMain("quota-permissions")
        val tab = QuotaHost.quotaTab(main)
        // The red dot shows while any permission is missing.
        assertEquals(View.VISIBLE, tab.binding.permissionRedPoint.visibility)
        tab.binding.permissionIndicatorFl.performClick()
        val next = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(PermissionIndicatorActivity::class.java, next).setup().get()
        val rows = QuotaHost.rows(list.binding.permissionListRv, 4)
        val warning = list.getColor(com.seltarel.coreui.R.color.warning)
        // Only the first three of the four rows are checked; a missing permission's name is drawn
        // in the warning colour.
        val missing = rows.take(3).map { it.requireViewById<TextView>(R.id.permissionNameTv) }
            .filter { it.currentTextColor == warning }.map { it.text.toString() }
        assertEquals(listOf("使用情况访问", "关闭电池优化"), missing)

        // A missing row asks for its permission on its settings page.
        rows[1].performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(list).nextStartedActivity.action)
    }
}
