/*
 * Robolectric tests of the Statistics tab. Each test signs a user in through MineHost, has
 * UseRecords.make() lay down records, launches the main screen, switches the bottom navigation to
 * the statistic item and takes back the one ChartFragment. Both tests share the server started
 * once for the class. The pro test marks its user pro on the server before signing in, so the tab
 * shows the real records, while the other user gets the sample figures. Each test waits for the
 * final bar counts and summary texts, then checks chart bar values and the tip and summary text of
 * each SummaryReportView.
 */
package com.seltarel.statistical

import android.view.View
import android.widget.TextView
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.statistical.ui.fragment.ChartFragment
import com.seltarel.statistical.view.SummaryReportView
import com.github.mikephil.charting.charts.BarChart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Statistics tab, MainActivity's page 1, over the use records of three apps. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTabTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        /**
         * The server outlives every test in the class and is closed only after the last one.
         */
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /** Signs [code] in, starts from the launcher and opens the Statistics tab of MainActivity. */
    private fun statisticsTab(code: String): ChartFragment {
        MineHost.signIn(code)
        // The records are made after sign-in and before launch, so they already exist when the tab
        // loads.
        UseRecords.make()
        val main = MineHost.launchMain()
        main.binding.bottomNv.selectedItemId = R.id.statistic
        // single() fails the test when there is no ChartFragment, or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<ChartFragment>().single()
    }

    /**
     * Gives an empty list while the chart has no data, so a size check inside waitFor stays false
     * instead of throwing.
     */
    private fun BarChart.bars() = data?.getDataSetByIndex(0)?.values.orEmpty()
    /**
     * Index 0 is the tip text and index 1 the figure; the !! fails the test if either view is
     * missing.
     */
    private fun SummaryReportView.texts() =
        listOf(R.id.tip_tv, R.id.summary_tv).map { findViewById<TextView>(it)!!.text.toString() }

    @Test
    fun proUserSeesDurationsAndOpenTimesInOrder() {
        MineHost.server.makePro("stats-pro")
        val tab = statisticsTab("stats-pro")
        val b = tab.binding
        // The condition covers both charts and three summaries, so the exact asserts below run
        // only after every figure has filled in.
        MineHost.waitFor {
            b.durationChart.bars().size == 3 && b.timesChart.bars().size == 3 && b.summaryAverage.texts()[1] == "60m" &&
                b.summaryDuration.texts()[1] == "10m" && b.summaryTimes.texts()[1] == "4次"
        }
        // Today: durations A 30, B 20, C 10 minutes; opens B 3, C 2, A 1; against yesterday's C 50 min in 2
        assertEquals(listOf(30f, 20f, 10f), b.durationChart.bars().map { it.y })
        // Worked numbers: today's opens are 3+2+1=6, which gives "6次", and against yesterday's 2
        // the increase is 4; durations are 30+20+10=60 against 50, which gives "60m" and an
        // increase of "10m".
        assertEquals(listOf(3f, 2f, 1f), b.timesChart.bars().map { it.y })
        assertEquals(listOf("同期增加", "10m"), b.summaryDuration.texts())
        assertEquals(listOf("总次数", "6次"), b.summaryTimesAverage.texts())
        assertEquals(listOf("同期增加", "4次"), b.summaryTimes.texts())
        assertTrue(b.dateText.text.startsWith("本期：${UseRecords.today}\n同期：${UseRecords.yesterday}"))
    }

    @Test
    fun nonProUserSeesTheSampleChartsAndFigures() {
        val tab = statisticsTab("stats-free")
        val b = tab.binding
        // A free user's tab shows nine sample bars and fixed sample summaries rather than the
        // three recorded apps.
        MineHost.waitFor { b.durationChart.bars().size == 9 && b.timesChart.bars().size == 9 && b.summaryTimes.texts()[1] == "145次" }
        assertEquals(View.VISIBLE, b.emptyTip.visibility)
        // Nine sample bars of 30 to 100 with the app's logo, whatever was used
        for (chart in listOf(b.durationChart, b.timesChart)) {
            assertEquals(9, chart.bars().size)
            assertTrue(chart.bars().all { it.y in 30f..100f && it.icon != null })
        }
        assertEquals(listOf("总时长", "343m"), b.summaryAverage.texts())
        assertEquals(listOf("同期增加", "40m"), b.summaryDuration.texts())
        assertEquals(listOf("总次数", "400次"), b.summaryTimesAverage.texts())
        assertEquals(listOf("同期减少", "145次"), b.summaryTimes.texts())
    }
}
