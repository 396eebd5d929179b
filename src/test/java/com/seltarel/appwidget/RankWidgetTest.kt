/*
 * Robolectric tests for the app-use ranking widget. Each test seeds usage records, creates the
 * widget through the shadow AppWidgetManager and reads back the views it drew. They cover the
 * totals and the ranked rows, the pro-gated config screen that adds the widget, and the taps that
 * open the splash screen. A mine-side test server runs for the whole class and is closed after it.
 */
package com.seltarel.appwidget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.seltarel.appwidget.activity.AppUseRankListConfigActivity
import com.seltarel.appwidget.widget.userank.AppUseRankWidget
import com.seltarel.main.ui.activity.SplashActivity
import com.seltarel.mine.MineHost
import com.seltarel.statistical.UseRecords
import com.seltarel.utils.AppUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home-screen widget of the app-use ranking, through Robolectric's AppWidgetManager. */
@RunWith(RobolectricTestRunner::class)
class RankWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /**
     * A getter, so each use shadows the manager of the current application instead of one captured
     * before Robolectric set up the test.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(AppUtils.getApp()))

    /** Each update is drawn afresh from the views last sent, as a home screen that restarts draws it. */
    @Before
    fun setUp() {
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
    }

    /**
     * createWidget inflates the layout, runs the provider's update and returns the new widget id.
     */
    private fun addWidget() = widgets.createWidget(AppUseRankWidget::class.java, R.layout.widet_app_use_rank_list)

    /**
     * The !! fails the test at once if the drawn layout has no view with this id.
     */
    private fun text(widget: Int, id: Int) = widgets.getViewFor(widget).findViewById<TextView>(id)!!.text.toString()

    /** The widget's list as the home screen lays it out. */
    private fun list(widget: Int) = widgets.getViewFor(widget).findViewById<ListView>(R.id.list)!!.apply {
        // A ListView adds no children until it is measured and laid out, so childCount would read
        // 0; 1080 by 1920 gives room for every row.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun widgetShowsTodaysAppsRankedByUse() {
        // The seeded records give today 60 minutes over 6 opens, split across three apps as 30
        // minutes with 1 open, 20 with 3 and 10 with 2 (30+20+10 = 60, 1+3+2 = 6), listed from
        // most used to least.
        UseRecords.make()
        val widget = addWidget()
        assertEquals("60分 6次", text(widget, R.id.todayTv))
        assertEquals("50分 2次", text(widget, R.id.yesterdayTv))
        val list = list(widget)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.useDuration)!!.text.toString() }
        assertEquals(listOf("30分1次", "20分3次", "10分2次"), rows)
    }

    @Test
    fun configScreenOffersProThenItsAddUpdatesTheWidget() {
        MineHost.signIn("widget-config")
        val widget = addWidget()
        // With no records yet, the header shows the placeholder and the list stays empty.
        assertEquals("--", text(widget, R.id.todayTv))
        assertEquals(0, list(widget).childCount)
        UseRecords.make()
        val config = Robolectric.buildActivity(AppUseRankListConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup()
        val b = config.get().binding
        // A non-pro account first sees the follow button, while the add button stays hidden.
        MineHost.waitFor { b.followWxOfficialAccountBtn.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.addWidgetBtn.visibility)

        // Made pro on the server: back on the screen, its refresh offers the add button
        MineHost.server.makePro("widget-config")
        // pause followed by resume reruns the screen's resume refresh, which now reads the pro
        // status from the server.
        config.pause().resume()
        MineHost.waitFor { b.addWidgetBtn.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.followWxOfficialAccountBtn.visibility)
        b.addWidgetBtn.performClick()
        // Runs the widget update posted by the click before the widget is read back.
        ShadowLooper.idleMainLooper()
        assertEquals("60分 6次", text(widget, R.id.todayTv))
        assertEquals(3, list(widget).childCount)
        // A config activity has to return RESULT_OK with the widget id for the launcher to keep
        // the widget.
        assertEquals(Activity.RESULT_OK, shadowOf(config.get()).resultCode)
        assertEquals(widget, shadowOf(config.get()).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(config.get().isFinishing)
    }

    @Test
    fun aRowAndTheHeaderOpenTheAppAtSplash() {
        UseRecords.make()
        val widget = addWidget()
        val list = list(widget)
        assertEquals(3, list.childCount)
        // Robolectric draws the rows without the collection flag that keeps their fill-in intent, so
        // the tap is played as the home screen plays it: the list's template filled in with the row's
        val template = list.tag as PendingIntent
        // Even with a blank fill-in intent, the template still lands on the splash screen.
        template.send(AppUtils.getApp(), 0, Intent())
        ShadowLooper.idleMainLooper()
        assertEquals(SplashActivity::class.java.name, shadowOf(AppUtils.getApp()).nextStartedActivity.component!!.className)

        // The header container carries its own click intent, separate from the list's template.
        widgets.getViewFor(widget).findViewById<View>(R.id.todayContainer)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SplashActivity::class.java.name, shadowOf(AppUtils.getApp()).nextStartedActivity.component!!.className)
    }
}
