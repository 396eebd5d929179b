/*
 * Serves quota usage statistics from the local repository to other modules through a routed
 * service, turning each repository row into an export model. init has to run first, because it
 * fills mRepository from the application's Hilt entry point and every query reads that field. The
 * range and period queries are suspend functions that pass the repository call straight through.
 * The single-date queries wrap it in runBlocking so that callers get a plain return value.
 */
package com.seltarel.quota.arouter.serviceimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.AppsTotalUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.SumsOfAppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.service.QuotaDatabaseVisitor
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.utils.AppUtils

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.runBlocking

import entrypoint.QuotaEntryPoint

@Route(path = "/service/quota_database_visitor")
class QuotaDatabaseVisitorImpl : QuotaDatabaseVisitor {

    /**
     * Set only by init. Because it is lateinit, reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRepository: QuotaDataRepository

    override suspend fun queryAppUseDurationsInRange(
        startDate: String,
        endDate: String
    ): List<AppUseDurationAndOpenTimesExport> {
        // map keeps the repository's row order and builds one export object per row, copying id,
        // name, package, use duration and open times.
        return mRepository.databaseRepository.getAppsWithUseDurationDesc(startDate, endDate)
            .map {
                AppUseDurationAndOpenTimesExport(
                    it.id, it.name, it.package_name, it.useDuration, it.openTimes
                )
            }
    }

    /**
     * One repository call covers both the requested range and the same-period comparison range.
     * Its four totals are copied field by field into the export model.
     */
    override suspend fun querySumsOfAppUseDuration(
        startDate: String,
        endDate: String,
        samePeriodStartDate: String,
        samePeriodEndDate: String
    ): SumsOfAppUseDurationAndOpenTimesExport {
        return with(
            mRepository.databaseRepository.getSumsOfAppUseDurationAndOpenTimes(
                startDate,
                endDate,
                samePeriodStartDate,
                samePeriodEndDate
            )
        ) {
            SumsOfAppUseDurationAndOpenTimesExport(
                this.useDuration,
                this.openTimes,
                this.same_period_use_duration,
                this.same_period_open_times
            )
        }
    }

    override suspend fun queryAppUseDurationsByPeriod(
        startDate: String,
        endDate: String
    ): List<AppUseDurationAndOpenTimesExport> {
        // Uses the same row mapping as queryAppUseDurationsInRange, but reads from
        // getAppsWithOpenTimesDesc, so the list order is whatever that query returns.
        return mRepository.databaseRepository.getAppsWithOpenTimesDesc(startDate, endDate)
            .map {
                AppUseDurationAndOpenTimesExport(
                    it.id, it.name, it.package_name, it.useDuration, it.openTimes
                )
            }
    }

    override fun init(context: Context?) {
        // The repository is taken from the application's dependency graph, not from the given context
        mRepository = EntryPointAccessors.fromApplication(
            AppUtils.getApplication(),
            QuotaEntryPoint::class.java
        ).quotaDataRepository()
    }

    override fun queryTotalUseDuration(date: String): AppsTotalUseDurationAndOpenTimesExport {
        // runBlocking lets this non-suspend interface method call the suspend repository query.
        // The calling thread is blocked until the query returns.
        return runBlocking {
            with(mRepository.databaseRepository.getAppsTotalUseDurationAndOpenTimes(date)) {
                AppsTotalUseDurationAndOpenTimesExport(
                    this.totalUseDuration,
                    this.totalOpenTimes
                )
            }
        }
    }

    override fun queryAppUseDurations(date: String): List<AppUseDurationAndOpenTimesExport> {
        // Blocks the calling thread in the same way as queryTotalUseDuration, then maps each row
        // for the given date into an export object.
        return runBlocking {
            mRepository.databaseRepository.getAppsWithUseDurationAndOpenTimes(date).map {
                AppUseDurationAndOpenTimesExport(
                    it.id, it.name, it.package_name, it.useDuration, it.openTimes
                )
            }
        }
    }
}
