/*
 * Serves quota data to callers, mostly by passing each call straight to the DatabaseRepository
 * given at construction. checkLimitAppLegitimacy instead reads the kept-app list and rewrites
 * every entry past a given count. The user token, user info and floating reminder settings come
 * from services found through ARouter by path on each call. The database reference is the only
 * state, and databaseRepository exposes it.
 */
package com.seltarel.quota.repos

import com.seltarel.exportmine.service.RemindWayService
import com.seltarel.quota.model.AppEnableStatus
import com.seltarel.quota.model.WatchStatus
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import app.remind.RemindWayInfoExport
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem

class QuotaDataRepository(
    private val mDb: DatabaseRepository
) {

    val databaseRepository get() = mDb

    // Every app past the allowed count is updated and saved back one by one
    suspend fun checkLimitAppLegitimacy(unEnable: Boolean, limitAppCount: Int) {
        // List order decides which apps stay untouched: the first limitAppCount entries are left
        // as they are, and only later positions change.
        val limitApp = mDb.getKeepAppList()
        val appSize = limitApp.size
        if (unEnable) {
            // Nothing is written when the list already fits; for example, 3 apps with a limit of 3
            // returns at once.
            if (limitApp.size <= limitAppCount) {
                return
            }

            // With 5 apps and a limit of 3 this visits indices 3 and 4; besides being disabled,
            // those apps also have auto close switched off.
            for (index in limitAppCount until appSize) {
                val app = limitApp[index].copy(
                    enable = AppEnableStatus.UnEnable.code,
                    autoClose = WatchStatus.Close.code
                )
                mDb.insertKeepApp(app)
            }
        } else {
            if (limitApp.size <= limitAppCount) {
                return
            }

            for (index in limitAppCount until appSize) {
                // This branch sets only the enable flag back and leaves autoClose as stored.
                val app = limitApp[index].copy(
                    enable = AppEnableStatus.Enable.code
                )
                mDb.insertKeepApp(app)
            }
        }
    }

    suspend fun getFloatingInfo(): RemindWayInfoExport {
        // If navigation yields null or an object of another type, the as cast throws.
        val serviceModule: RemindWayService = ARouter.getInstance().build("/mine_export_service/get_floating_info")
            .navigation() as RemindWayService
        return serviceModule.fetchRemindWay()
    }

    suspend fun getToken(): String? = userInfoService().getToken()

    suspend fun refreshUserInfo() = userInfoService().fetchUserInfo()

    /**
     * The service is looked up again on every call, so getToken and refreshUserInfo share no
     * cached instance.
     */
    private fun userInfoService() =
        ARouter.getInstance().build("/main_export_service/user_info").navigation() as UserInfoService

    suspend fun completionAppToadyUsageRecord() = mDb.completionAppToadyUsageRecord()

    suspend fun getAppAutoCloseStatus(id: Long): Int = mDb.getAppAutoCloseStatus(id)

    suspend fun getAppUseLastRemainingTimeStatus(id: Long): Int = mDb.getAppUseLastRemainingTimeStatus(id)

    suspend fun getTodayAppUseHistory(id: Long): AppUsageRecord? = mDb.getTodayAppUseHistory(id)

    suspend fun getRemindsListOfApp(id: Long): List<RemindItem>? = mDb.getRemindsListOfApp(id)

    suspend fun getUseRecord(id: Long, day: String): AppUseRecord? = mDb.getTodayUseRecordOfApp(id, day)

    suspend fun insertAppUseHistory(appUsageRecord: AppUsageRecord) = mDb.insertAppUseHistory(appUsageRecord)

    suspend fun insertUseRecord(record: AppUseRecord) = mDb.insertAppUseRecord(record)

    suspend fun updateAppLatestUseHistoryEndTime(id: Long) = mDb.updateAppLatestUseHistoryEndTime(id)

    suspend fun updateAppUseRecord(record: AppUseRecord) = mDb.updateAppUseRecord(record)

}
