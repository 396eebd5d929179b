/*
 * Supplies the desktop widget's data by looking up three services through ARouter route paths:
 * daily app usage comes from the quota database visitor, while user and app info come from the
 * main module's services. Nothing is cached, so each call navigates to its route again. A route
 * that resolves to null or to another type makes the cast throw.
 */
package widget

import app.export.AppInfoExport
import app.export.UserInfoExport
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.AppsTotalUseDurationAndOpenTimesExport
import com.seltarel.exportquota.service.QuotaDatabaseVisitor
import kotlinx.coroutines.flow.Flow

/**
 * 小部件数据：应用使用记录来自配额数据库，用户信息与应用信息来自主模块
 */
class AppUsageRepository {

    /**
     * The cast is to a non-null type, so a null result from navigation() throws here instead of
     * being returned.
     */
    private fun visitor() = ARouter.getInstance()
        .build("/service/quota_database_visitor")
        .navigation() as QuotaDatabaseVisitor

    private fun userInfoService() = ARouter.getInstance()
        .build("/main_export_service/user_info")
        .navigation() as UserInfoService

    // 指定日期每个应用的使用时长及打开次数；返回新列表，调用方可以清空它
    fun getUsageByDate(date: String): ArrayList<AppUseDurationAndOpenTimesExport> =
        ArrayList(visitor().queryAppUseDurations(date).orEmpty())

    // 指定日期所有应用的使用总时长及总打开次数，没有记录时为 0
    fun getAppsTotalUseDurationAndOpenTimes(date: String): AppsTotalUseDurationAndOpenTimesExport =
        visitor().queryTotalUseDuration(date) ?: AppsTotalUseDurationAndOpenTimesExport(0, 0)

    /**
     * Suspends until the user info service's fetch returns. A failure inside it reaches the
     * caller.
     */
    suspend fun refreshUserInfo() {
        userInfoService().fetchUserInfo()
    }

    fun observeUserInfo(): Flow<UserInfoExport?> = userInfoService().observeUserInfo()

    /**
     * The app info service is looked up on each call, like the other two.
     */
    fun observeAppInfo(): Flow<AppInfoExport> = (ARouter.getInstance()
        .build("/main_export_service/app_info")
        .navigation() as AppInfoService).observeAppInfo()
}
