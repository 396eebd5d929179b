/*
 * Observes a list of AppUseRecord and fills the usage screen of AppUseRecordActivity. Each record
 * is stored in the shared map under its day of year, and its spendTimeToday is added to the shared
 * counter. The map and the counter are then turned into a toolbar subtitle and a day-count text.
 * Finally, the per-day RecyclerView is given one DateEntity for every day of the current year. The
 * map and the IntRef are passed in from outside and are never reset here, so their contents carry
 * over between onChanged calls.
 */
package com.seltarel.quota.ui.activity

import androidx.lifecycle.Observer
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.DateEntity
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import util.DateUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class UseRecordObserver(
    val appRecordList: HashMap<String, AppUseRecord>,
    val activity: AppUseRecordActivity,
    val usageDuration: Ref.IntRef
) : Observer<List<AppUseRecord>> {

    override fun onChanged(t: List<AppUseRecord>) {
        with(t!!) {
            for (i in 0 until size) {
                // A blank createTime leaves day at 0, so such records are stored under the key
                // "0".
                var day = 0
                val createTime = this[i].createTime
                if (!createTime.isBlank()) {
                    val cal = Calendar.getInstance(Locale.CHINA)
                    cal.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(
                        createTime
                    )
                    day = cal.get(Calendar.DAY_OF_YEAR)
                }

                // The key is only the day of year, so a later record for the same day replaces the
                // earlier one in the map. The duration of both is still added to the counter.
                appRecordList[day.toString()] = t[i]

                usageDuration.element += t[i].spendTimeToday
            }

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Counts the map entries whose spendTimeToday is above zero, which gives the number of
            // days with any use.
            appRecordList.toMap().filter { it.value.spendTimeToday > 0 }.size.let { size ->
                activity.getString(R.string.quota_day_count_of_used)
                    .let { dayCountText ->
                        String.format(
                            dayCountText,
                            currentYear, usageDuration.element / 60, size
                        )
                            .let { text ->
                                activity.binding.run {
                                    // The formatted text divides the total by 60. For example, a
                                    // total of 45 gives 0 and a total of 150 gives 2. Totals under
                                    // 60 therefore get a fixed subtitle instead, but
                                    // dayCountOfUsedTv still shows the formatted text.
                                    if (usageDuration.element < 60) {
                                        this.toolbar.subtitle = "${currentYear}年 不足1分钟 ${size}天"
                                    } else {
                                        this.toolbar.subtitle = text
                                    }
                                    dayCountOfUsedTv.text = text
                                    useInfoPerDayRv.run {
                                        // A 14-span grid with vertical orientation (1) that is not
                                        // reversed.
                                        layoutManager = HoverGridLayoutManager(context, 14, 1, false)
                                        activity.setupUseInfoPerDayRv(this, appRecordList)
                                            .run {
                                                val today = Calendar.getInstance(Locale.CHINA)
                                                    .get(Calendar.DAY_OF_YEAR)

                                                val tmpList = ArrayList<DateEntity>()
                                                val year = Calendar.getInstance(Locale.CHINA)
                                                    .get(Calendar.YEAR)
                                                // Month 11 is December in Calendar's zero-based
                                                // months, so this is the day number of December 31.
                                                // That is 365, or 366 in a leap year such as 2024.
                                                val maxDayCount = GregorianCalendar(year, 11, 31)
                                                    .get(Calendar.DAY_OF_YEAR)

                                                val currentYear =
                                                    Calendar.getInstance().get(Calendar.YEAR)

                                                // The dateIndex values run from "1" up to
                                                // maxDayCount. They match the day-of-year keys
                                                // stored in appRecordList, and the one equal to
                                                // today is flagged isToday.
                                                for (k in 1..maxDayCount) {
                                                    tmpList.add(
                                                        DateEntity(
                                                            dateIndex = k.toString(),
                                                            date = DateUtils.getDateByDayOfYear(
                                                                currentYear,
                                                                k
                                                            ),
                                                            isToday = k == today
                                                        )
                                                    )
                                                }

                                                models = tmpList
                                            }
                                    }
                                }
                            }
                    }
            }
        }
    }
}
