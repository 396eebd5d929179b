/*
 * Checks the per-day usage record screen of a kept app and the history dialog that opens for a
 * day. The data is written straight into the app's own database through the quota Hilt entry
 * point. Apps are kept under new package names so that records left by earlier tests do not mix
 * in. Day cells are found by their day-of-year index, and each cell's background colour tells
 * used, unused and today apart.
 */
package com.seltarel.quota.record

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.quota.R
import com.seltarel.quota.adatper.KeeperAppListAdapter
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.TimesOrMinutesPerDayEntity
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.ui.activity.AppUseRecordActivity
import com.seltarel.quota.ui.dialogfragment.AppUseHistoryDialogFragment
import com.seltarel.quota.ui.fragment.QuotaNoGroupFragment
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import kotlinx.coroutines.runBlocking
import base.BaseBindingAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import util.ColorUtils
import util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.seltarel.coreui.R as CoreR

/** An app's usage record by day and the day's history dialog. */
@RunWith(RobolectricTestRunner::class)
class UseRecordTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /**
     * Re-read from the application's entry point on each access, so the test writes to the same
     * repository instance the screens read from.
     */
    private val db: DatabaseRepository
        get() = EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaEntryPoint::class.java)
            .quotaDataRepository().databaseRepository

    private val today = DateUtils.today()
    /**
     * Day cells are indexed by this 1-based day of the year, and adapter position is index − 1. On
     * 1 January, for example, today's cell is position 0.
     */
    private val todayIndex = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR)

    /** Another day of this year than today (the first, or the second on 1 January). */
    private val otherIndex = if (todayIndex == 1) 2 else 1

    /**
     * Keeps [pkg] in Host mode as a keep task does and writes [spent] seconds into today's record
     * (the app's database lives on through the tests, as through the runs of one app process).
     */
    private fun keepApp(pkg: String, spent: Int): Long = runBlocking {
        // Creating the keep task also creates today's record. The next lines depend on it, and
        // their !! throws if it is missing.
        db.createKeepTask(listOf(App(pkg, pkg, 3600, KeepMode.HostMode.value, 600)), null)
        val id = db.getAppInfoByPackageName(pkg)!!.id
        // copy keeps the record's other fields and sets only the spent seconds and an open count
        // of 2.
        db.updateAppUseRecord(db.getTodayUseRecordOfApp(id, today)!!.copy(spendTimeToday = spent, openTimesToday = 2))
        id
    }

    private fun openRecord(appId: Long): AppUseRecordActivity {
        val record = Robolectric.buildActivity(AppUseRecordActivity::class.java, Intent().putExtra("app_id", appId)).setup().get()
        // The screen sets its adapter asynchronously. The wait and the layout are needed before
        // any view holder can be found.
        MineHost.waitFor { record.binding.useInfoPerDayRv.adapter != null }
        record.binding.useInfoPerDayRv.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return record
    }

    /** The day cell of day [index] of the year (its view scrolled into place). */
    private fun cell(record: AppUseRecordActivity, index: Int) = record.binding.useInfoPerDayRv.let { rv ->
        rv.scrollToPosition(index - 1)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(index - 1)!!.itemView as TextView
    }

    /**
     * A cell's state is read from the solid colour of its GradientDrawable background.
     */
    private fun tint(cell: TextView) = (cell.background as GradientDrawable).color!!.defaultColor

    private fun historyDialog(record: AppUseRecordActivity) =
        record.supportFragmentManager.fragments.filterIsInstance<AppUseHistoryDialogFragment>().firstOrNull()

    private fun color(id: Int) = ContextCompat.getColor(AppUtils.getApp(), id)

    @Test
    fun quotaRowOpensTheRecordWithTodayAndAnEarlierDay() {
        MineHost.signIn("record-1")
        // Today's record holds 1500 s, which is 25 minutes.
        val appId = keepApp("com.tencent.mm", 1500)
        // Yesterday's record holds 4000 seconds of use. Together with today's 1500 s that makes
        // 5500 s, which floors to 91 minutes over 2 days.
        runBlocking { db.insertAppUseRecord(AppUseRecord(0, appId, 3600, 4000, 5, 0, DateUtils.shiftDate(today, -1))) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val quota = main.supportFragmentManager.fragments.filterIsInstance<QuotaNoGroupFragment>().single()
        val rows = quota.binding.keeperListRv.adapter as KeeperAppListAdapter
        // The keep list pages in asynchronously, so the test waits until this app's row appears
        // and clicks that row's index.
        MineHost.waitFor { rows.snapshot().any { (it as AppsWithLatestUseRecordAndOpenTimes).id == appId } }
        MineHost.clickRow(quota.binding.keeperListRv, rows.snapshot().indexOfFirst { (it as AppsWithLatestUseRecordAndOpenTimes).id == appId })
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AppUseRecordActivity::class.java.name, started.component!!.className)

        val record = openRecord(started.getLongExtra("app_id", -1))
        // The year's view: on 1 January yesterday belongs to last year
        val summary = if (todayIndex > 1) "使用91分钟 2天" else "使用25分钟 1天"
        assertEquals("${DateUtils.getCurrentYear()}年 $summary", record.binding.dayCountOfUsedTv.text.toString())
        assertEquals("${DateUtils.getCurrentYear()}年 $summary", record.binding.toolbar.subtitle.toString())
        assertEquals("今", cell(record, todayIndex).text.toString())
        // Today's cell is tinted primary brightened by 0.4. An earlier used day gets plain
        // primary.
        assertEquals(ColorUtils.brighter(color(CoreR.color.primary), 0.4f), tint(cell(record, todayIndex)))
        if (todayIndex > 1) assertEquals(color(CoreR.color.primary), tint(cell(record, todayIndex - 1)))
    }

    @Test
    fun aDayWithoutUseShowsTheEmptyTintAndOpensNothing() {
        // The app is kept with 0 seconds spent, so the year shows 不足1分钟 and no used days.
        val record = openRecord(keepApp("com.example.unused", 0))
        assertEquals("${DateUtils.getCurrentYear()}年 不足1分钟 0天", record.binding.toolbar.subtitle.toString())
        // otherIndex always differs from todayIndex. This app has no record for that day, so its
        // cell gets the unused tint.
        assertEquals(color(CoreR.color.tertiaryContainer), tint(cell(record, otherIndex)))
        cell(record, otherIndex).performClick()
        // Idling the main looper gives a click time to add a dialog. The null that follows
        // therefore shows that no dialog was added.
        ShadowLooper.idleMainLooper()
        assertNull(historyDialog(record))

        // A minutes cell bound again to a day without minutes loses the shading it showed
        val minutes = record.binding.minutesPerDayRv
        // The minutes list holds four entries once loaded. Laying it out makes the holder at
        // position 0 available for the direct rebind below.
        MineHost.waitFor { minutes.adapter!!.itemCount == 4 }
        minutes.measure(1080, 1920); minutes.layout(0, 0, 1080, 1920)
        val holder = minutes.findViewHolderForAdapterPosition(0) as BaseBindingAdapter.BindingHolder
        record.mMinutesListAdapter.onBindItemLayout(TimesOrMinutesPerDayEntity(null, 0, 2), holder.binding, 0)
        assertEquals(Color.TRANSPARENT, tint(holder.itemView as TextView))
    }

    @Test
    fun historyDialogListsTheDaySessions() {
        // The 155 s written here equals the two closed sessions inserted below: 125 s plus 30 s.
        val appId = keepApp("com.example.video", 155)
        val start = System.currentTimeMillis() - 3_600_000
        runBlocking {
            db.insertAppUseHistory(AppUsageRecord(0, appId, "微信", start, start + 125_000, today))
            db.insertAppUseHistory(AppUsageRecord(0, appId, "微信", start + 600_000, start + 630_000, today))
            // This session has no end time. It is not listed, so the dialog shows two rows.
            db.insertAppUseHistory(AppUsageRecord(appId, "微信", start + 900_000, today)) // still in use
            // A 65 s session yesterday supplies the dialog's yesterday total.
            db.insertAppUseHistory(AppUsageRecord(0, appId, "微信", start, start + 65_000, DateUtils.shiftDate(today, -1)))
        }
        val record = openRecord(appId)
        cell(record, todayIndex).performClick()
        MineHost.waitFor { historyDialog(record) != null }
        val dialog = historyDialog(record)!!
        // The dialog fills its rows and its yesterday total separately, so the test waits for
        // both.
        MineHost.waitFor { dialog.binding.recyclerView.adapter?.itemCount == 2 && dialog.binding.yesterdayDurationText.text.isNotEmpty() }
        val rv = dialog.binding.recyclerView
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        // Newest first: each row shows the session's period and its length
        val time = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        // Each row's two texts are compared as a set, so the check does not depend on how the two
        // TextViews are ordered.
        val rows = (0 until 2).map { row ->
            rv.findViewHolderForAdapterPosition(row)!!.itemView.let { v ->
                listOf(R.id.periodOfTimeTv, R.id.durationTv).map { v.findViewById<TextView>(it)!!.text.toString() }.toSet()
            }
        }
        assertEquals(
            listOf(
                setOf("${time.format(start + 600_000)} - ${time.format(start + 630_000)}", "30秒"),
                setOf("${time.format(start)} - ${time.format(start + 125_000)}", "2分5秒")
            ), rows
        )
        // 155 s is written as 2m35s, and yesterday's 65 s as 1m5s.
        assertEquals("2m35s", dialog.binding.todayDurationText.text.toString())
        assertEquals("1m5s", dialog.binding.yesterdayDurationText.text.toString())
        assertEquals(DateUtils.dateIndexToWeekDay(today, todayIndex), dialog.binding.dateText.text.toString())
    }
}
