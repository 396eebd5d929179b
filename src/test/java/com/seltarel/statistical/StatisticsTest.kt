/*
 * Inflates real data-binding layouts under Robolectric inside an AppCompat activity with the app
 * theme. The first test drives the chart screen's tip through ChartViewModel's user info. The
 * second test checks that the widget config screen inflates, and that the widget controller sends
 * its update broadcast to the rank widget.
 */
package com.seltarel.statistical

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.export.UserInfoExport
import app.quota.QuotaRepository
import com.seltarel.appwidget.arouter.serviceimpl.WidgetControllerImpl
import com.seltarel.appwidget.widget.userank.AppUseRankWidget
import com.seltarel.statistical.ui.viewmodel.ChartViewModel
import databinding.WidgetActivityAppUseRankListConfigBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import statistical.binding.StatisticalBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the views inflated later resolve the app theme's
        // attributes.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * Only the last argument, appRestriction, changes between the cases.
     */
    private fun user(appRestriction: Int) = UserInfoExport("", "", "", "用户", 0, "t", 0, appRestriction)

    @Test
    fun chartScreenHidesTheProTipOnlyForProUsers() {
        val activity = activity()
        val binding = DataBindingUtil.inflate<StatisticalBinding>(
            LayoutInflater.from(activity), R.layout.sta_fragment_chart, null, false
        )
        // Without a lifecycle owner, the binding would not observe the view model's LiveData.
        binding.lifecycleOwner = activity
        val vm = ChartViewModel(QuotaRepository())
        binding.setViewModel(vm)
        // With appRestriction 0 the tip shows. With 2 it is hidden. executePendingBindings applies
        // each value at once.
        vm.userInfo.value = user(0)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.emptyTip.visibility)
        vm.userInfo.value = user(2)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyTip.visibility)
    }

    @Test
    fun widgetConfigScreenBindsAndTheControllerUpdatesTheWidget() {
        val activity = activity()
        val binding = WidgetActivityAppUseRankListConfigBinding.inflate(LayoutInflater.from(activity))
        assertEquals("添加到桌面", binding.addWidgetBtn.text.toString())

        // init gives the controller its context before it can send the broadcast.
        WidgetControllerImpl().apply { init(activity) }.sendWidgetUpdateBroadcast()
        // The last broadcast sent is checked, and it must be explicit to the widget's class.
        val sent = shadowOf(activity.application).broadcastIntents.last()
        assertEquals(AppUseRankWidget::class.java.name, sent.component!!.className)
    }
}
