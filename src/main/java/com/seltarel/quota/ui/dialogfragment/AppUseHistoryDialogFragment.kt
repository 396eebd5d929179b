/*
 * Shows one app's usage sessions as a list, plus total usage time for today and for yesterday, in
 * a dialog sized from the screen. The date index comes from the arguments and is read in
 * initDataBeforeView, so it must be set before initView uses it to label the date. initView also
 * sets up the list with its row type but no rows. observerData then fills the view: appUseHistory
 * sets both the rows and the today total through onTodayUseChanged. yesterdayAppUseHistories sets
 * only the yesterday total.
 */
package com.seltarel.quota.ui.dialogfragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.seltarel.quota.R
import com.seltarel.quota.ui.viewmodel.AppUseHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.quota.binding.DurationBaseBinding
import app.quota.binding.TextPairBinding
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import util.DateUtils
import app.util.DateFormatter

@AndroidEntryPoint
class AppUseHistoryDialogFragment :
    Hilt_AppUseHistoryDialogFragment<DurationBaseBinding>(R.layout.quota_dialog_app_use_history) {

    /**
     * Fragment-scoped view model providing the two LiveData lists observed in observerData.
     */
    private val mVm by viewModels<AppUseHistoryViewModel>()

    private lateinit var mDateIndex: String

    override fun initDataBeforeView(bundle: Bundle?) {
        // The `!!` throws when the DATE_INDEX argument is missing, and initView later calls toInt
        // on it, so callers must pass a numeric string.
        mDateIndex = arguments?.getString(DATE_INDEX)!!
    }

    /**
     * Registers the single row type only; rows arrive later when onTodayUseChanged assigns models.
     */
    private fun initAppUseHistoryRv() {
        binding.recyclerView.apply {
            linear(RecyclerView.VERTICAL)
            setup {
                addType<AppUsageRecord>(R.layout.quota_item_app_use_history)
                onBind {
                    val appUseHistory = getModel<AppUsageRecord>()
                    getBinding<TextPairBinding>().apply {
                        // Fills the period template with the start and end times formatted as
                        // hours, minutes and seconds.
                        firstText.text = String.format(
                            context.getString(R.string.quota_use_period_time),
                            DateFormatter.formatDate("HH:mm:ss", appUseHistory.startTime),
                            DateFormatter.formatDate("HH:mm:ss", appUseHistory.endTime)
                        )
                        // The millisecond gap is truncated to whole seconds. For example, a gap of
                        // 125,400 ms gives 125 s and 2 min, shown as 2分5秒. A gap of 40,000 ms
                        // gives 0 min and falls to the last branch as 40秒.
                        val durationSeconds = (appUseHistory.endTime - appUseHistory.startTime) / 1000
                        val durationMinutes = durationSeconds / 60
                        if (durationMinutes > 0 && durationSeconds > 0) {
                            secondText.text =
                                durationMinutes.toString() + "分" + (durationSeconds % 60).toString() + "秒"
                        } else if (durationMinutes > 0) {
                            secondText.text = durationMinutes.toString() + "分钟"
                        } else {
                            secondText.text = durationSeconds.toString() + "秒"
                        }

                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        val currentDate = DateUtils.getCurrentDate()
        // The label is derived by DateUtils from today's date and the numeric index.
        binding.dateText.text = DateUtils.dateIndexToWeekDay(currentDate, mDateIndex.toInt())
        initAppUseHistoryRv()
    }

    /**
     * 80% of the stored width and 60% of the stored height; mWidthAndHeight must already be set or
     * `!!` throws.
     */
    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        return Pair(
            (mWidthAndHeight!!.first * 0.8).toInt(),
            (mWidthAndHeight!!.second * 0.6).toInt()
        )
    }


    /**
     * Sums useDuration in milliseconds and truncates to whole seconds. For example, 3,725,000 ms
     * gives 3725 s, which is "62m5s". 120,000 ms gives "2m", 9,000 ms gives "9s", and an empty
     * list or a total under one second gives "--".
     */
    fun settingTodayUseTime(appUseHistory: List<AppUsageRecord>) {
        var totalUseTimeMills = 0L
        appUseHistory.forEach {
            totalUseTimeMills += (it.useDuration)
        }
        totalUseTimeMills /= 1000
        val totalMinutes = totalUseTimeMills / 60
        val totalSecond = totalUseTimeMills % 60
        val durationUseTimeStr = when {
            totalMinutes > 0 && totalSecond > 0 -> {
                "${totalMinutes}m${totalSecond}s"
            }

            totalMinutes > 0 -> {
                "${totalMinutes}m"
            }

            totalSecond > 0 -> {
                "${totalSecond}s"
            }

            else -> {
                "--"
            }
        }
        binding.todayDurationText.text = durationUseTimeStr
    }

    /**
     * Same summing and formatting as settingTodayUseTime, but writes to the yesterday text.
     */
    private fun settingYesterdayUseTime(appUseHistory: List<AppUsageRecord>) {
        var totalUseTimeMills = 0L
        appUseHistory.forEach {
            totalUseTimeMills += (it.useDuration)
        }
        totalUseTimeMills /= 1000
        val totalMinutes = totalUseTimeMills / 60
        val totalSecond = totalUseTimeMills % 60
        val durationUseTimeStr = when {
            totalMinutes > 0 && totalSecond > 0 -> {
                "${totalMinutes}m${totalSecond}s"
            }

            totalMinutes > 0 -> {
                "${totalMinutes}m"
            }

            totalSecond > 0 -> {
                "${totalSecond}s"
            }

            else -> {
                "--"
            }
        }
        binding.yesterdayDurationText.text = durationUseTimeStr
    }

    override fun observerData() {
        // Observers are tied to viewLifecycleOwner, so updates stop once the dialog's view is
        // destroyed.
        mVm.appUseHistory.observe(viewLifecycleOwner) { data: List<AppUsageRecord> ->
            onTodayUseChanged(this, data)
        }
        mVm.yesterdayAppUseHistories.observe(viewLifecycleOwner) {
            settingYesterdayUseTime(it)
        }
    }

    override fun initClickListener() {
    }


    companion object {
        const val APP_ID = "app_id"
        const val DATE_INDEX = "date_index"

        @JvmStatic
        fun onTodayUseChanged(fragment: AppUseHistoryDialogFragment, data: List<AppUsageRecord>) {
            // Assigning models replaces the whole list with the latest data.
            fragment.binding.recyclerView.models = data
            fragment.settingTodayUseTime(data)
        }

    }

}
