/*
 * Shows four bar charts, for today, this week, this month and this year, in a fragment built on
 * BuildFragment with a ChartsBinding layout. initView passes each chart through the same
 * configChart styling, and alwaysPerform asks OpenTimesViewModel to load one time range per chart,
 * with all four ranges ending today. The fragment keeps an activity-scoped ChartViewModel
 * alongside its own ViewModel. The click, observation and business hooks are empty here.
 */
package com.seltarel.statistical.ui.fragment

import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.seltarel.coreui.R as CoreUiR
import com.seltarel.statistical.R
import com.seltarel.statistical.ui.viewmodel.ChartViewModel
import com.seltarel.statistical.ui.viewmodel.OpenTimesViewModel
import dagger.hilt.android.AndroidEntryPoint
import statistical.binding.ChartsBinding
import tools.ToolsTime

@AndroidEntryPoint
class TimesFragment : BuildFragment<ChartsBinding>(
    R.layout.sta_fragment_times
) {

    /**
     * Scoped to this fragment, so its state lives only as long as the fragment does.
     */
    private val mVm: OpenTimesViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for ChartViewModel
     * gets this same instance.
     */
    private val mSharedVm by activityViewModels<ChartViewModel>()

    /**
     * Applies one fixed style to a chart: values inside the bars, no highlighting, no scaling,
     * dashed lines, no description and the right axis hidden. It sets no data, so the chart shows
     * the no-data text until data is assigned.
     */
    private fun configChart(chart: BarChart) {
        //1.设置Value样式
        chart.apply {
            //不显示阴影
            setDrawBarShadow(false)
            // Draws each value inside its bar rather than above it.
            setDrawValueAboveBar(false)
            // 可见条目数超过此值时不再绘制数值
            setMaxVisibleValueCount(
                /* count = */
                60
            )
            //双指缩放时x轴和y轴同时缩放
            setPinchZoom(true)
            // With both highlight switches off, neither a tap nor a drag selects a bar.
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            setNoDataText("暂无数据")
            setNoDataTextColor(
                ContextCompat.getColor(requireContext(), CoreUiR.color.primary)
            )
            // Turns off zooming on both axes.
            setScaleEnabled(false)

            //整个图表距离下边的距离
            extraBottomOffset = 5f
            //整个图表距离左边的距离
            extraLeftOffset = 5f
            //整个图表距离右边的距离
            extraRightOffset = 5f
        }
        //2.设置描述文本
        chart.description.apply {
            isEnabled = false

        }
        //3.设置 XAxis (x轴)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            r = false
            p = false
            //虚线显示
            s = DashPathEffect(floatArrayOf(20F, 10F), 0F)
        }
        //4.设置 YAxis (Y轴)
        chart.axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            q = false
            //虚线显示
            s = DashPathEffect(floatArrayOf(20F, 10F), 0F)
            F = 10F
            r = false
            e()
        }
        // With the right axis hidden, the left axis is the only place that shows value labels.
        chart.axisRight.apply {
            isEnabled = false
        }
        //5.图例设置
        chart.legend.apply {
            //图例的对齐方式
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            //显示的轴是分散的还是水平的还是垂直的
            orientation = Legend.LegendOrientation.HORIZONTAL
            //不与图形重叠
            setDrawInside(false)

            //样式配置
            //图例的形状
            form = Legend.LegendForm.CIRCLE
            //图例的文字颜色
            textColor = ContextCompat.getColor(requireContext(), CoreUiR.color.pla_text_assist)
            //图例距离图标的距离
            c = r3.i_2.c(5F)
            //虚线设置
            formLineDashEffect = DashPathEffect(floatArrayOf(20F, 10F), 0F)
        }
    }

    override fun initClickListener() {

    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {

    }


    override fun initView(savedInstanceState: Bundle?) {
        //1.今日图表配置
        binding.dayBarChart.apply {
            configChart(this)
        }
        //2.本周使用频率图配置
        binding.weekBarChart.apply {
            configChart(this)
        }
        //3.本月使用频率配置
        binding.monthBarChart.apply {
            configChart(this)
        }
        //4.今年使用频率配置
        binding.yearBarChart.apply {
            configChart(this)
        }
    }

    override fun alwaysPerform() {
        super.alwaysPerform()
        // The start and end are both today, so this range covers a single day.
        mVm.load(
            startTime = ToolsTime.today(),
            endTime = ToolsTime.today()
        )
        // Each later call moves only the start back, to the beginning of the week, month or year,
        // while the end stays today.
        mVm.load(
            startTime = ToolsTime.thisWeek(),
            endTime = ToolsTime.today()
        )
        mVm.load(
            startTime = ToolsTime.thisMonth(),
            endTime = ToolsTime.today()
        )
        mVm.load(
            startTime = ToolsTime.thisYear(),
            endTime = ToolsTime.today()
        )
    }


    override fun observerData() {
    }

    override fun doBusiness() {

    }


}
