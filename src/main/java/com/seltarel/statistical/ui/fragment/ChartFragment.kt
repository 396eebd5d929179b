/*
 * Shows per-app usage bar charts and period-over-period totals for the selected range: today, this
 * week, this month or this year. doBusiness asks the shared ChartViewModel for the user info. When
 * it arrives, onUserInfoChanged stores it and calls getSummaryReportData, which issues three
 * view-model requests; the LiveData observers then feed the results to the two chart builders and
 * to onSummaryDataChanged. The radio group and pull-to-refresh re-run the same request path.
 * Whenever mUserInfo.appRestriction differs from 2, the charts and summary show generated or fixed
 * sample values instead of the returned data.
 */
package com.seltarel.statistical.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.seltarel.coreui.R.color
import com.seltarel.coreui.R.mipmap
import com.seltarel.coreui.base.dialog.SimpleDialogFragment
import com.seltarel.coreui.base.dialog.TextDialogFragment
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.SumsOfAppUseDurationAndOpenTimesExport
import com.seltarel.statistical.R
import com.seltarel.statistical.ui.viewmodel.ChartViewModel
import com.seltarel.utils.PackageUtils
import statistical.binding.StatisticalBinding
import datatype.ChartDataType
import util.dpToPx
import util.DateUtils
import ext.drawableToBitmap
import ext.onClick
import formatter.ChartUnitLabel
import app.export.UserInfoExport
import toast.showToast
import app.util.ClipboardUtils
import app.util.WeChatUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 数据报表
 */
@Route(path = "/statistical/chart")
class ChartFragment : Hilt_ChartFragment<StatisticalBinding>(R.layout.sta_fragment_chart),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the host activity, so the view model and its LiveData outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val mVm by activityViewModels<ChartViewModel>()

    /**
     * Selected range that getSummaryReportData branches on; it changes only in the rangeGroup
     * listener.
     */
    private var mDataType: ChartDataType = ChartDataType.Today
    /**
     * Cached at construction like the fields below it; the date label and the totals request read
     * these strings, while the per-app list requests call DateUtils again on every load.
     */
    private var mToday = DateUtils.today()
    /**
     * The empty defaults are replaced in init, before any load can run.
     */
    private var mYesterday = ""
    private var mFirstDayOfThisWeek = ""
    private var mFirstDayOfLastWeek = ""
    private var mTodayOfLastWeek = ""
    private var mFirstDayOfThisMonth = ""
    private var mFirstDayOfLastMonth = ""
    private var mTodayOfLastMonth = ""
    private var mFirstDayOfThisYear = ""
    private var mFirstDayOfLastYear = ""
    private var mTodayOfLastYear = ""

    /**
     * Assigned only in onUserInfoChanged; the chart builders and onSummaryDataChanged read it, so
     * they depend on user info having arrived first.
     */
    private lateinit var mUserInfo: UserInfoExport

    init {
        // Steps back one calendar day from now, so month and year boundaries carry over, e.g. the
        // first of a month yields the last day of the month before.
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.add(Calendar.DATE, -1)
        mYesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)

        mFirstDayOfThisWeek = DateUtils.firstDayOfThisWeek()

        // 上周同日所在周的周一
        mFirstDayOfLastWeek =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
                // Anchors on the same weekday one week back, then moves to the Monday of that
                // week.
                val oneDayOfLastWeek = DateUtils.todayOfLastWeek()
                val cale = Calendar.getInstance().apply {
                    time = Date(parse(oneDayOfLastWeek).time)
                    // firstDayOfWeek is set before DAY_OF_WEEK so that the lenient field
                    // resolution uses a Monday-to-Sunday week; a Sunday anchor therefore moves
                    // back six days rather than forward one.
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                }
                format(cale.time)
            }

        mTodayOfLastWeek = DateUtils.todayOfLastWeek()

        mFirstDayOfThisMonth = DateUtils.firstDayOfThisMonth()

        val cal = Calendar.getInstance()
        mFirstDayOfLastMonth =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
                // Goes back one month, then to day 1, giving the start of the previous month.
                cal.add(Calendar.MONTH, -1)
                cal[Calendar.DAY_OF_MONTH] = 1
                format(cal.time)
            }

        mTodayOfLastMonth =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
                // Same day of month one month back; Calendar clamps a day that does not exist, so
                // the 31st of a month that follows a 30-day month becomes the 30th.
                format(Calendar.getInstance().apply {
                    add(Calendar.MONTH, -1)
                }.time)
            }

        mFirstDayOfThisYear = DateUtils.firstDayOfThisYear()

        // First day of the previous year: the YEAR field is set to last year, then DAY_OF_YEAR is
        // set to 1.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        mFirstDayOfLastYear =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
                format(Calendar.getInstance(Locale.CHINA).apply {
                    set(Calendar.YEAR, lastYear)
                    set(Calendar.DAY_OF_YEAR, 1)
                }.time)
            }
        mTodayOfLastYear =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).run {
                format(Calendar.getInstance().apply {
                    // roll changes only the YEAR field without carrying into larger fields, giving
                    // the same month and day one year back.
                    roll(Calendar.YEAR, -1)
                }.time)
            }
    }

    override fun openLazyLoad(): Boolean {
        return true
    }

    override fun initDataBeforeView(bundle: Bundle?) {}

    /**
     * Both charts get identical static styling before any data arrives; the refresh listener
     * reloads whatever range is currently selected.
     */
    override fun initView(bundle: Bundle?) {
        binding.setViewModel(mVm)

        binding.durationChart.configChart()

        binding.timesChart.configChart()

        binding.refreshLayout.setOnRefreshListener {
            getSummaryReportData()
        }
    }

    override fun observerData() {
        // The user-info observer triggers the first load; the other three observers deliver the
        // results of the requests made in getSummaryReportData.
        mVm.userInfo.observe(viewLifecycleOwner, ::onUserInfoChanged)

        mVm.appsWithDurationDesc.observe(viewLifecycleOwner, ::onDurationDataChanged)

        mVm.appsWithOpenTimesDesc.observe(viewLifecycleOwner, ::onTimesDataChanged)

        mVm.sumsUseDurationAndOpenTimes.observe(this, ::onSummaryDataChanged)
    }

    override fun doBusiness() {
        // Starts the chain of calls; nothing is requested until the user-info LiveData emits.
        mVm.getLoggedUserInfo()
    }

    override fun initClickListener() {
        binding.emptyTip.onClick {
            showTipDialog()
        }

        // An unknown id keeps the current range, but a reload still happens.
        binding.rangeGroup.setOnCheckedChangeListener { _, checkedId ->
            mDataType = when (checkedId) {
                R.id.today_rb -> {
                    ChartDataType.Today
                }

                R.id.week_rb -> {
                    ChartDataType.Week
                }

                R.id.month_rb -> {
                    ChartDataType.Month
                }

                R.id.year_rb -> {
                    ChartDataType.Year
                }

                else -> mDataType
            }

            getSummaryReportData()
        }
    }

    /**
     * Each branch does the same three steps for its range. It writes the current and the
     * comparison range into dateText through the sta_chart_date format. It requests the per-app
     * lists ordered by duration and by open count, from the range start to today. It requests
     * totals for the current range and for a comparison range that ends at the same relative day:
     * yesterday, the same weekday last week, or the same date last month or last year.
     */
    private fun getSummaryReportData() {
        when (mDataType) {
            ChartDataType.Today -> {
                // Today is compared as a single day against yesterday.
                binding.dateText.text = String.format(
                    getString(R.string.sta_chart_date),
                    mToday,
                    mYesterday
                )

                mVm.getAppsWithDurationDesc(
                    DateUtils.today(),
                    DateUtils.today()
                )

                mVm.getAppsWithOpenTimesDesc(
                    DateUtils.today(),
                    DateUtils.today()
                )

                // Argument order is current start, current end, comparison start, comparison end.
                mVm.getAppsSumUseDurationAndOpenTimes(
                    mToday,
                    mToday,
                    mYesterday,
                    mYesterday
                )
            }

            ChartDataType.Week -> {
                binding.dateText.text = String.format(
                    getString(R.string.sta_chart_date),
                    "${mFirstDayOfThisWeek}至${mToday}",
                    "${mFirstDayOfLastWeek}至${mTodayOfLastWeek}"
                )

                mVm.getAppsWithDurationDesc(
                    DateUtils.firstDayOfThisWeek(),
                    DateUtils.today()
                )

                mVm.getAppsWithOpenTimesDesc(
                    DateUtils.firstDayOfThisWeek(),
                    DateUtils.today()
                )

                mVm.getAppsSumUseDurationAndOpenTimes(
                    mFirstDayOfThisWeek,
                    mToday,
                    mFirstDayOfLastWeek,
                    mTodayOfLastWeek
                )
            }

            ChartDataType.Month -> {
                binding.dateText.text = String.format(
                    getString(R.string.sta_chart_date),
                    "${mFirstDayOfThisMonth}至${mToday}",
                    "${mFirstDayOfLastMonth}至${mTodayOfLastMonth}"
                )

                mVm.getAppsWithDurationDesc(
                    DateUtils.firstDayOfThisMonth(),
                    DateUtils.today()
                )

                mVm.getAppsWithOpenTimesDesc(
                    DateUtils.firstDayOfThisMonth(),
                    DateUtils.today()
                )

                mVm.getAppsSumUseDurationAndOpenTimes(
                    mFirstDayOfThisMonth,
                    mToday,
                    mFirstDayOfLastMonth,
                    mTodayOfLastMonth
                )
            }

            ChartDataType.Year -> {
                binding.dateText.text = String.format(
                    getString(R.string.sta_chart_date),
                    "${mFirstDayOfThisYear}至${mToday}",
                    "${mFirstDayOfLastYear}至${mTodayOfLastYear}"
                )

                mVm.getAppsWithDurationDesc(
                    DateUtils.firstDayOfThisYear(),
                    DateUtils.today()
                )

                mVm.getAppsWithOpenTimesDesc(
                    DateUtils.firstDayOfThisYear(),
                    DateUtils.today()
                )

                mVm.getAppsSumUseDurationAndOpenTimes(
                    mFirstDayOfThisYear,
                    mToday,
                    mFirstDayOfLastYear,
                    mTodayOfLastYear
                )
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    private fun onUserInfoChanged(userInfo: UserInfoExport) {
        mUserInfo = userInfo

        getSummaryReportData()
    }

    private fun onDurationDataChanged(list: List<AppUseDurationAndOpenTimesExport>) {
        // Each of the three result handlers stops the spinner, since whichever response arrives
        // first ends the pull-to-refresh.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }

        binding.durationChart.setDataForDurationChart(
            list,
            ChartUnitLabel("分")
        )

        // Setting both minimum and maximum to 9 after the data is set fixes the viewport at nine
        // bars; longer lists scroll horizontally, and with scaling disabled in configChart the
        // user cannot zoom out.
        binding.durationChart.setVisibleXRangeMinimum(9f)
        binding.durationChart.setVisibleXRangeMaximum(9f)
    }

    /**
     * Mirrors onDurationDataChanged for open counts, using the count builder and the count unit
     * label.
     */
    fun onTimesDataChanged(list: List<AppUseDurationAndOpenTimesExport>) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }

        binding.timesChart.setDataUseTimeChart(
            list,
            ChartUnitLabel("次")
        )

        binding.timesChart.setVisibleXRangeMinimum(9f)
        binding.timesChart.setVisibleXRangeMaximum(9f)
    }

    private fun onSummaryDataChanged(bean: SumsOfAppUseDurationAndOpenTimesExport?) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }

        // Only appRestriction 2 shows the returned totals; any other value, including with a null
        // bean, writes the fixed sample figures.
        if (mUserInfo.appRestriction == 2) {
            calculateData(bean)
        } else {
            setMockDataForSummaryView()
        }
    }

    /**
     * A null result returns early and leaves the previous summary text in place.
     */
    private fun calculateData(export: SumsOfAppUseDurationAndOpenTimesExport?) {
        if (export == null) return

        val duration = export.useDuration
        val samePeriodUseDuration = export.samePeriodUseDuration

        // Durations are integer milliseconds, and dividing by 1000 and then by 60 truncates to
        // whole minutes: 5,400,000 ms gives "90m", 119,999 ms gives "1m". The figure is the range
        // total; it is not divided by the number of days.
        binding.summaryAverage.setSummaryText("${(duration / 1000 / 60)}m")
        // Three-way comparison with the comparison period. Equal values, including both zero, show
        // the equal icon and a smiley. A larger value shows the up icon with the difference, and a
        // smaller one shows the down icon with the reversed difference, so the displayed number is
        // never negative.
        when {
            (duration == 0 && samePeriodUseDuration == 0) || duration == samePeriodUseDuration -> {
                binding.summaryDuration.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_equal)
                    )
                    setDescText("同期持平")
                    setSummaryText("😊")
                }
            }

            duration > samePeriodUseDuration -> {
                binding.summaryDuration.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_up)
                    )
                    setDescText("同期增加")
                    // The difference is taken in milliseconds before truncation: 5,400,000 against
                    // 3,000,000 gives 2,400,000 ms, shown as "40m".
                    setSummaryText("${((duration - samePeriodUseDuration) / 1000 / 60)}m")
                }
            }

            else -> {
                binding.summaryDuration.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_down)
                    )
                    setDescText("同期减少")
                    setSummaryText("${((samePeriodUseDuration - duration) / 1000 / 60)}m")
                }
            }
        }

        // Open counts follow the same three-way rule without unit conversion; e.g. 120 against 150
        // takes the else branch and shows "30次".
        val times = export.openTimes
        val samePeriodOpenTimes = export.samePeriodOpenTimes

        binding.summaryTimesAverage.setSummaryText("${times}次")
        when {
            (times == 0 && samePeriodOpenTimes == 0) || times == samePeriodOpenTimes -> {
                binding.summaryTimes.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_equal)
                    )
                    setDescText("同期持平")
                    setSummaryText("😊")
                }
            }

            times > samePeriodOpenTimes -> {
                binding.summaryTimes.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_up)
                    )
                    setDescText("同期增加")
                    setSummaryText("${times - samePeriodOpenTimes}次")
                }
            }

            else -> {
                binding.summaryTimes.run {
                    setIconDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_down)
                    )
                    setDescText("同期减少")
                    setSummaryText("${samePeriodOpenTimes - times}次")
                }
            }
        }
    }

    /**
     * Static styling shared by both bar charts; data is attached later by the two builder
     * extensions.
     */
    private fun BarChart.configChart() {
        setDrawBarShadow(false)
        setDrawValueAboveBar(false)
        // Bars cannot be selected by tap or drag, and disabling scaling keeps the nine-bar
        // viewport set by the result handlers fixed.
        isHighlightPerDragEnabled = false
        isHighlightPerTapEnabled = false
        setNoDataText("暂无数据")
        setNoDataTextColor(
            ContextCompat.getColor(requireContext(), color.primary)
        )
        setScaleEnabled(false)

        extraBottomOffset = dpToPx(4).toFloat()
        extraLeftOffset = dpToPx(4).toFloat()
        extraRightOffset = dpToPx(4).toFloat()
        extraTopOffset = dpToPx(4).toFloat()

        description.isEnabled = false

        xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // X labels are hidden; each bar identifies its app by the icon attached to its entry
            // instead.
            setDrawLabels(false)
            setGridDashedLine(DashPathEffect(floatArrayOf(20f, 10f), 0f))
        }

        axisLeft.run {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            xOffset = 8f
            textColor =
                ContextCompat.getColor(requireContext(), color.pla_text_description)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawLabels(true)
            gridLineWidth = 0.5f
            gridColor = Color.parseColor("#f2f2f2")
            setGridDashedLine(DashPathEffect(floatArrayOf(20f, 10f), 0f))
            // spaceTop adds 10 percent of the axis range above the tallest bar, and the minimum of
            // 0 keeps the baseline at zero even when every value is zero.
            spaceTop = 10f
            setAxisMinimum(0f)
        }

        axisRight.run {
            isEnabled = false
        }

        legend.run {
            // The legend is disabled, so the settings below only take effect if it is enabled
            // again.
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            form = Legend.LegendForm.NONE
            textColor =
                ContextCompat.getColor(requireContext(), color.pla_text_description)
            formSize = dpToPx(4).toFloat()
            formLineDashEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
            yOffset = -dpToPx(14).toFloat()
            isWordWrapEnabled = false
        }
    }

    /**
     * Builds the entries, then updates the existing data set in place or creates a new one. When
     * appRestriction is not 2, it ignores list and shows nine bars with random heights, each with
     * the logo icon. Otherwise it makes one bar per list item, at x = its index, with a height in
     * whole minutes.
     */
    private fun BarChart.setDataForDurationChart(
        list: List<AppUseDurationAndOpenTimesExport>,
        valueFormatter: ChartUnitLabel,
    ) {
        val entries = mutableListOf<BarEntry>()
        if (mUserInfo.appRestriction != 2) {
            ContextCompat.getDrawable(requireContext(), mipmap.pla_ic_logo)!!.let {
                val bitmap = Bitmap.createScaledBitmap(
                    it.drawableToBitmap(),
                    dpToPx(16),
                    dpToPx(16),
                    false
                )
                val icon = BitmapDrawable(requireContext().resources, bitmap)
                // Math.random is in [0,1), so multiplying by 70 and adding 30 gives heights from
                // 30 up to but not including 100, regenerated on every call.
                for (i in 0 until 9) {
                    entries.add(
                        BarEntry(i.toFloat(), (Math.random() * 70).toFloat() + 30, icon)
                    )
                }
            }
        } else {
            // A missing app icon still adds a bar with a null icon, so x positions stay equal to
            // the list indices.
            list.forEachIndexed { index, entry ->
                PackageUtils.getAppIcon(
                    requireContext(),
                    entry.package_name
                )?.let {
                    // Each icon is scaled to a 16dp square without filtering, so all bars carry
                    // icons of the same size.
                    val bitmap = Bitmap.createScaledBitmap(
                        it.drawableToBitmap(),
                        dpToPx(16),
                        dpToPx(16),
                        false
                    )
                    val icon = BitmapDrawable(requireContext().resources, bitmap)
                    entries.add(
                        BarEntry(index.toFloat(), (entry.useDuration / 1000 / 60).toFloat(), icon)
                    )
                } ?: entries.add(
                    BarEntry(index.toFloat(), (entry.useDuration / 1000 / 60).toFloat(), null)
                )
            }
        }
        // An empty real list clears the chart, which then shows the no-data text set in
        // configChart.
        if (entries.isNotEmpty()) {
            // Shifts each bar icon 6dp upward from its default anchor; values are drawn inside the
            // bars because configChart disables drawing them above.
            val valueOffset = MPPointF(0f, -dpToPx(6).toFloat())
            val normalColor = Color.parseColor("#83EAC3")
            val highlightColor = ContextCompat.getColor(
                requireContext(),
                color.primary
            )
            val bd = data
            // Reusing the first data set keeps the existing BarData. notifyDataChanged and
            // calcMinMax recompute the value range from the new entries, and notifyDataSetChanged
            // refreshes the chart's axes before the redraw.
            if (bd != null && bd.dataSetCount > 0) {
                val set = bd.getDataSetByIndex(0) as BarDataSet
                set.run {
                    label = "时长"
                    setDrawValues(true)
                    setDrawIcons(true)
                    setIconsOffset(valueOffset)
                    values = entries
                    this.valueFormatter = valueFormatter
                    // Colors are picked per entry by index modulo the color count, so bars
                    // alternate: index 0 normal, 1 primary, 2 normal.
                    setColors(normalColor, highlightColor)
                }
                bd.notifyDataChanged()
                bd.calcMinMax()
                notifyDataSetChanged()
                invalidate()
            } else {
                val set = BarDataSet(entries, "时长")
                set.run {
                    setDrawValues(true)
                    setIconsOffset(valueOffset)
                    setDrawIcons(true)
                    this.valueFormatter = valueFormatter
                    setColors(normalColor, highlightColor)
                }
                val barData = BarData(arrayListOf<IBarDataSet>(set))
                barData.notifyDataChanged()
                data = barData
                invalidate()
            }
        } else {
            clear()
        }
    }

    /**
     * Same flow as setDataForDurationChart, but the bar height is the raw openTimes count and the
     * data set label is "频次".
     */
    private fun BarChart.setDataUseTimeChart(
        list: List<AppUseDurationAndOpenTimesExport>,
        valueFormatter: ChartUnitLabel,
    ) {
        val entries = mutableListOf<BarEntry>()
        if (mUserInfo.appRestriction != 2) {
            ContextCompat.getDrawable(requireContext(), mipmap.pla_ic_logo)!!.let {
                val bitmap = Bitmap.createScaledBitmap(
                    it.drawableToBitmap(),
                    dpToPx(16),
                    dpToPx(16),
                    false
                )
                val icon = BitmapDrawable(requireContext().resources, bitmap)
                for (i in 0 until 9) {
                    entries.add(
                        BarEntry(i.toFloat(), (Math.random() * 70).toFloat() + 30, icon)
                    )
                }
            }
        } else {
            list.forEachIndexed { index, entry ->
                PackageUtils.getAppIcon(
                    requireContext(),
                    entry.package_name
                )?.let {
                    val bitmap = Bitmap.createScaledBitmap(
                        it.drawableToBitmap(),
                        dpToPx(16),
                        dpToPx(16),
                        false
                    )
                    val icon = BitmapDrawable(requireContext().resources, bitmap)
                    entries.add(BarEntry(index.toFloat(), entry.openTimes.toFloat(), icon))
                }?:entries.add(
                    BarEntry(index.toFloat(), entry.openTimes.toFloat(), null)
                )
            }
        }
        if (entries.isNotEmpty()) {
            val valueOffset = MPPointF(0f, -dpToPx(6).toFloat())
            val normalColor = Color.parseColor("#83EAC3")
            val highlightColor = ContextCompat.getColor(
                requireContext(),
                color.primary
            )

            val bd = data
            if (bd != null && bd.dataSetCount > 0) {
                val set = bd.getDataSetByIndex(0) as BarDataSet
                set.run {
                    label = "频次"
                    setDrawValues(true)
                    setDrawIcons(true)
                    setIconsOffset(valueOffset)
                    setColors(normalColor, highlightColor)
                    values = entries;
                    this.valueFormatter = valueFormatter
                }
                bd.notifyDataChanged()
                bd.calcMinMax()
                notifyDataSetChanged()
                invalidate()
            } else {
                val set = BarDataSet(entries, "频次")
                set.run {
                    setDrawValues(true)
                    setIconsOffset(valueOffset)
                    setDrawIcons(true)
                    this.valueFormatter = valueFormatter
                    setColors(normalColor, highlightColor)
                }
                val barData = BarData(arrayListOf<IBarDataSet>(set))
                barData.notifyDataChanged()
                data = barData
                invalidate()
            }
        } else {
            clear()
        }
    }

    /**
     * Fixed figures for the same four widgets that calculateData writes; used whenever
     * appRestriction is not 2.
     */
    private fun setMockDataForSummaryView() {
        binding.summaryAverage.setSummaryText("343m")
        binding.summaryDuration.run {
            setIconDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_up)
            )
            setDescText("同期增加")
            setSummaryText("40m")
        }

        binding.summaryTimesAverage.setSummaryText("400次")
        binding.summaryTimes.run {
            setIconDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.sta_ic_data_down)
            )
            setDescText("同期减少")
            setSummaryText("145次")
        }
    }

    private fun showTipDialog() {
        // runBlocking blocks the calling thread until the app-info flow emits its first value,
        // then takes its wxOfficialAccount; first() throws if the flow completes without emitting.
        val wxOfficialCount = runBlocking {
            ServiceProvider<AppInfoService>()
                .get("/main_export_service/app_info").observeAppInfo()
                .first().wxOfficialAccount
        }
        // Copied before the dialog opens, so the clipboard already holds the account name that the
        // dialog text refers to.
        ClipboardUtils.copyText(wxOfficialCount)

        val content =
            "打开微信搜索公众号👉🏻：$wxOfficialCount，关注即可自动解锁专业版。（公众号已复制至剪切板）"

        val dialog = TextDialogFragment(
            null,
            content,
            "取消",
            "打开微信",
            object : SimpleDialogFragment.OnPositiveClickListener {
                // The dialog is dismissed in both branches; when WeChatUtils reports the app as
                // not installed, a toast is shown instead of opening it.
                override fun onPositiveClick(dialogFragment: SimpleDialogFragment) {
                    if (WeChatUtils.INSTANCE.isWeChatInstalled(mContext)) {
                        WeChatUtils.INSTANCE.openWeChat(mContext)
                    } else {
                        showToast("请先安装微信客户端")
                    }
                    dialogFragment.dismiss()
                }
            },
            null,
        )
        // Shown through childFragmentManager, so the dialog is managed as a child of this
        // fragment.
        dialog.show(childFragmentManager, null)
    }
}
