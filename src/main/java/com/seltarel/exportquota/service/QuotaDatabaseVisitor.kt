package com.seltarel.exportquota.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.AppsTotalUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.SumsOfAppUseDurationAndOpenTimesExport

/**
 * Provider interface for usage queries; dates are passed as strings, and the single-date queries
 * may return null.
 */
interface QuotaDatabaseVisitor : IProvider {
    /**
     * 查询 指定日期的 所有应用的使用总时长 以及 总的打开次数
     */
    fun queryTotalUseDuration( date: String ): AppsTotalUseDurationAndOpenTimesExport?
    /**
     * 查询 指定日期的 每一条应用对应的使用时长
     */
    fun queryAppUseDurations( date: String ): List<AppUseDurationAndOpenTimesExport>?
    /**
     * 查询 指定日期范围 内的 每一条应用对应的使用时长
     */
    suspend fun queryAppUseDurationsInRange(
        startDate: String,
        endDate: String
    ): List<AppUseDurationAndOpenTimesExport>
    /**
     * 查询 指定日期范围 以及 与本内容相同时长之前的 每一条应用对应的 使用时长总和 以及 打开次数总和
     */
    suspend fun querySumsOfAppUseDuration(
        startDate: String,
        endDate: String,
        samePeriodStartDate: String,
        samePeriodEndDate: String
    ): SumsOfAppUseDurationAndOpenTimesExport?
    /**
     * 查询 指定日期范围 内的 每个App的 使用时长以及打开次数的 和
     */
    suspend fun queryAppUseDurationsByPeriod(
        startDate: String,
        endDate: String
    ): List<AppUseDurationAndOpenTimesExport>
}
