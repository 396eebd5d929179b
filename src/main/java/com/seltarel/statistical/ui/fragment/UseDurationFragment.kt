/*
 * Shows app usage duration as four bar charts, for today, this week, this month and this year.
 * Each bar carries a small icon and uses a ChartUnitLabel of 分. initView styles the charts through
 * configChart. setDataForTodayChart turns AppUseDurationAndOpenTimesExport items into bars in list
 * order, either refreshing the chart's first data set or building a new one. generateMockData
 * fills a chart with random values and the app logo instead of real items. The fragment holds a
 * fragment-scoped UseDurationViewModel and an activity-scoped ChartViewModel, and observerData
 * delegates to observeUserInfo.
 */
package com.seltarel.statistical.ui.fragment

import android.graphics.Bitmap
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.seltarel.coreui.R as CoreUiR
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.statistical.R
import com.seltarel.statistical.ui.viewmodel.ChartViewModel
import com.seltarel.statistical.ui.viewmodel.UseDurationViewModel
import com.seltarel.utils.PackageUtils
import dagger.hilt.android.AndroidEntryPoint
import statistical.binding.ChartsScrollBinding
import extensions.dpToPx
import label.ChartUnitLabel
import tools.drawableToBitmap
import app.export.UserInfoExport

@AndroidEntryPoint
class UseDurationFragment : BuildFragment<ChartsScrollBinding>(
    R.layout.sta_fragment_use_duration
) {

    //用户信息
    private var mUserInfo: UserInfoExport ?= null

    /**
     * Scoped to this fragment, so its state lives only as long as the fragment does.
     */
    private val mVm: UseDurationViewModel by viewModels()

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    private val mSharedVm by activityViewModels<ChartViewModel>()

    /**
     * Same styling as TimesFragment: values inside bars, no highlighting or scaling, dashed lines,
     * no description, right axis hidden and no data set.
     */
    private fun configChart(chart: BarChart) {
        //1.设置Value样式
        chart.apply {
            //不显示阴影
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            // 可见条目数超过此值时不再绘制数值
            setMaxVisibleValueCount(
                /* count = */
                60
            )
            //双指缩放时x轴和y轴同时缩放
            setPinchZoom(true)
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            setNoDataText("暂无数据")
            setNoDataTextColor(
                ContextCompat.getColor(requireContext(), CoreUiR.color.primary)
            )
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

    /**
     * Builds a one-set chart of placeholder bars. x runs from 1 to 11, because 1 until 12 excludes
     * 12. Each y is Math.random()*70+30, so it lies between 30 and just under 100; a random 0.5,
     * for example, gives 65.
     */
    private fun generateMockData(chart: BarChart, typeName: String) {

        val values = ArrayList<BarEntry>()

        // The logo is loaded and scaled once, and a single drawable is reused for all 11 entries.
        val backgroundDrawable = ContextCompat.getDrawable(
            requireContext(),
            CoreUiR.mipmap.pla_ic_logo
        )!!.drawableToBitmap()

        // Scales to a 16 dp square; with filter false the bitmap is resized without smoothing.
        val scaledBitmap = Bitmap.createScaledBitmap(
            backgroundDrawable,
            /*width = */
            16.dpToPx(),
            /*height = */
            16.dpToPx(),
            /*filter = */
            false
        )

        val newDrawable = BitmapDrawable(requireContext().resources, scaledBitmap)

        for (i in 1 until 12) {
            values.add(
                BarEntry(
                    i.toFloat(),
                    (Math.random() * 70).toFloat() + 30,
                    /*data = */
                    newDrawable
                )
            )
        }

        val offset = r3.e_2(-6.dpToPx().toFloat())

        val unitLabel = ChartUnitLabel("分")

        // create a dataset and give it a type
        val dataSet = BarDataSet(values, typeName).apply {
            S0(offset)
            T0()
            b0(unitLabel)
            Q0(ContextCompat.getColor(requireContext(), CoreUiR.color.primary))
        }

        val dataSets = ArrayList<IBarDataSet>().apply {
            add(dataSet)
        }

        // create a data object with the data sets
        val data = BarData(
            dataSet
        ).apply {
            j()
        }
        // Replaces whatever data the chart held with this single set.
        chart.data = data
        chart.e()
    }

    /**
     * Plots one bar per item: x is the item's position in data and y is its useDuration in
     * minutes. An empty list still runs through and leaves a set with no entries.
     */
    private fun setDataForTodayChart(
        data: List<AppUseDurationAndOpenTimesExport>,
        chart: BarChart,
        typeName: String,
    ) {
        val values = ArrayList<BarEntry>()
        for ((index, item) in data.withIndex()) {
            // The icon is fetched and scaled once per item, so n items cost n bitmap conversions.
            // If getAppIcon returns null, the !! throws before any chart data changes.
            val backgroundDrawable = PackageUtils.getAppIcon(
                requireContext(),
                item.packageName
            )!!.drawableToBitmap().let {
                //调整图标大小（压缩）
                Bitmap.createScaledBitmap(
                    it,
                    /*width = */
                    16.dpToPx(),
                    /*height = */
                    16.dpToPx(),
                    /*filter = */
                    false
                )
            }
            val newDrawable = BitmapDrawable(
                requireContext().resources,
                backgroundDrawable
            )
            // Dividing by 1000 and then 60 gives the minute value shown with the unit label; for
            // example, 180000 gives 3.
            values.add(
                BarEntry(
                    index.toFloat(),
                    (item.useDuration / 1000 / 60).toFloat(),
                    /*data = */
                    newDrawable,
                )
            )
        }

        val offset = r3.e_2(-6.dpToPx().toFloat())

        val unitLabel = ChartUnitLabel("分")

        // Both checks are needed, because chart.data stays null until data has been assigned. When
        // a set already exists, it is updated in place; otherwise a new set and BarData are built.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            // Only the first set is reused. typeName is not applied on this path, so the set keeps
            // the label it was created with.
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.l = true
            set1.S0(offset)
            set1.T0()
            set1.b0(unitLabel)
            // Replacing the values drops every entry the set held before.
            set1.values = values
            chart.data.j()
            chart.data.a()
            // Makes the chart recompute its ranges from the changed set before it redraws.
            chart.notifyDataSetChanged()
        } else {
            // Q0 gets the primary color only when the set is created; the reuse branch above does
            // not call it.
            val dataSet = BarDataSet(values, typeName).apply {
                l = true
                S0(offset)
                T0()
                b0(unitLabel)
                Q0(ContextCompat.getColor(requireContext(), CoreUiR.color.primary))
            }
            val dataSets = ArrayList<IBarDataSet>().apply {
                add(dataSet)
            }

            // create a data object with the data sets
            val data = BarData(
                dataSets
            ).apply {
                j()
            }
            chart.data = data
            chart.e()
        }
        // Caps the visible x span at 9 units. With 20 items, spanning x 0 to 19, not all bars fit
        // in view at once.
        chart.setVisibleXRangeMinimum(9f);
        chart.setVisibleXRangeMaximum(9f);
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
    }



    private fun observeUserInfo() {
    }

    override fun observerData() {
        observeUserInfo()
    }

    override fun doBusiness() {

    }

}
