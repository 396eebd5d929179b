/*
 * Turns a count or a duration into a range label for display; type 1 reads times, and any other
 * type, null included, reads minutes.
 */
package com.seltarel.quota.model.vo

/**
 * 功能描述：根据类别（次数或者时长）展示跟次数或时长相关信息的model
 */
data class TimesOrMinutesPerDayEntity(
    val times:Int?,// 多少次
    val minutes:Int?,// 时长（秒）
    val type:Int?=1// 1：次数，其他：时长
) {
    fun text(): String {
        if(type==1){
            if(times==null) return ""
            if(times >= 1 && times<6) return "1-5"
            else if(times >= 6 && times<11) return "6-10"
            else if(times>10) return "10+"
            return ""
        }
        if(minutes==null) return ""
        // Duration buckets step by 1200, so 1500 falls in 1201..2400 and gives "21-40"; zero,
        // negative or null values give "".
        if(minutes>=1 && minutes<1201) return "1-20"
        else if(minutes in 1201 until 2401) return "21-40"
        else if(minutes in 2401 until 3601) return "41-60"
        else if(minutes>3600) return "60+"
        return ""
    }
}
