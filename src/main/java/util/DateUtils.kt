/*
 * Builds yyyy-MM-dd strings from a Calendar in the China locale, with a new SimpleDateFormat for
 * each call. The parsing methods throw when the text doesn't match that pattern.
 */
package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具，日期字符串格式均为 yyyy-MM-dd
 */
object DateUtils {
    private fun format(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)

    @JvmStatic
    fun today(): String = format(Calendar.getInstance(Locale.CHINA))

    // 本周一
    @JvmStatic
    fun firstDayOfThisWeek(): String = format(Calendar.getInstance(Locale.CHINA).apply {
        // With Monday as the first day of the week, a Sunday goes back six days to the Monday
        // before instead of forward.
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    })

    // 上周的今天
    @JvmStatic
    fun todayOfLastWeek(): String =
        format(Calendar.getInstance(Locale.CHINA).apply { add(Calendar.DATE, -7) })

    @JvmStatic
    fun firstDayOfThisMonth(): String =
        format(Calendar.getInstance(Locale.CHINA).apply { set(Calendar.DAY_OF_MONTH, 1) })

    @JvmStatic
    fun firstDayOfThisYear(): String =
        format(Calendar.getInstance(Locale.CHINA).apply { set(Calendar.DAY_OF_YEAR, 1) })

    @JvmStatic
    fun getCurrentYear(): Int = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)

    // 某年的第几天；0 为上一年的最后一天
    @JvmStatic
    fun getDateByDayOfYear(year: Int, dayOfYear: Int): String =
        format(Calendar.getInstance(Locale.CHINA).apply {
            // clear resets every field, time included, so only the year and the day of the year
            // decide the date; 2024 and 60 give 2024-02-29.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        })

    @JvmStatic
    fun getCurrentDate(): String = today()

    // date 所在年份第 dayOfYear 天的日期和星期，如 2024-03-05 星期二
    @JvmStatic
    fun dateIndexToWeekDay(date: String, dayOfYear: Int): String {
        // Only the year is taken from date; its month and day are ignored.
        val year = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!.let {
            Calendar.getInstance(Locale.CHINA).apply { time = it }.get(Calendar.YEAR)
        }
        val day = getDateByDayOfYear(year, dayOfYear)
        // The day string is parsed again to get a Date for the EEEE weekday name.
        return day + " " + SimpleDateFormat("EEEE", Locale.CHINA).format(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day)!!)
    }

    // date 前后偏移 days 天
    @JvmStatic
    fun shiftDate(date: String, days: Int): String = format(Calendar.getInstance(Locale.CHINA).apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!
        // Calendar carries into the next month and year: 2024-12-30 shifted by 3 gives 2025-01-02.
        add(Calendar.DATE, days)
    })
}
