/*
 * Gathers settings for the reminder and timer features. Most methods read one shared-preferences
 * key with a fixed default and cast the result to the expected type. User info and app info come
 * from services found by route path. The methods keep no state of their own, so each call reads
 * the value currently stored.
 */
package app.settings

import android.text.TextUtils
import app.export.AppInfoExport
import app.util.SharedPrefsUtils
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.mine.repos.local.datastore.RemindWaySettingInfoDataStore
import com.seltarel.mine.repos.remote.RemoteDataRepository
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.flow.Flow

class SettingRepository(
    val dataStore: RemindWaySettingInfoDataStore,
    val remoteDataSource: RemoteDataRepository
) {
    /**
     * 通过用户信息服务请求用户信息
     */
    suspend fun fetchUserInfo() {
        // Looks up the user info service by route and asks it to refresh; nothing is returned, so
        // callers see the result only through that service.
        ServiceProvider<UserInfoService>().get("/main_export_service/user_info").updateUserInfo()
    }

    /**
     * @return [Boolean] 退出时间锁应用时是否提醒
     */
    fun isTimeLockExitNotify(): Boolean {
        // Defaults to true, so a missing key means the exit reminder is on; the cast throws if the
        // key holds a value that is not a Boolean.
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_lock_app_exit_notify",
            true
        ) as Boolean
    }

    /**
     * 获取应用程序信息
     */
    fun getAppInfo(): Flow<AppInfoExport> {
        val appInfoService = ServiceProvider<AppInfoService>().get("/main_export_service/app_info")
        // Returns the service's flow directly, and collecting it is left to the caller.
        return appInfoService.observeAppInfo()
    }

    /**
     * @return [Boolean] 是否在最近列表中隐藏自身
     */
    fun isHideSelfInRecentList(): Boolean {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(), "hide_self_in_recent_list", false
        ) as Boolean
    }

    fun isShowSysApp(): Boolean {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "show_sys_app",
            false
        ) as Boolean
    }

    /**
     * Yields 255 when the key is unset.
     */
    fun getTimeCountBackgroundAlpha(): Int {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_count_background_alpha",
            255
        ) as Int
    }

    fun getTimeCountBackgroundColor(): Int {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_count_background_color",
            0
        ) as Int
    }

    fun isTimeCountOpenCustom(): Boolean {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_count_open_custom",
            false
        ) as Boolean
    }

    fun isTimeCountLandScape(): Boolean {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_count_land_scape",
            false
        ) as Boolean
    }

    fun getTimeCountTextColor(): Int {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_count_text_color",
            0
        ) as Int
    }

    fun getTimeLockDefaultValue(): String {
        var timeLockDefaultValue = SharedPrefsUtils.getPreference(
            AppUtils.getContext(),
            "time_lock_default_value",
            "5,15,30"
        ) as String
        // This check covers a key that exists but holds an empty string, which the default
        // argument alone would not replace; either way callers get "5,15,30".
        if (TextUtils.isEmpty(timeLockDefaultValue)) {
            timeLockDefaultValue = "5,15,30"
        }
        return timeLockDefaultValue
    }

    /**
     * Yields an empty string when unset, and unlike the time lock default, an empty stored value
     * is returned as it is.
     */
    fun getAppResidentInformText(): String {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(), "app_resident_inform_text", ""
        ) as String
    }

    fun getTimeLockRemindText(): String {
        return SharedPrefsUtils.getPreference(
            AppUtils.getContext(), "time_lock_remind", ""
        ) as String
    }
}
