/*
 * Keeps the app-update details from an AppInfoResponse in a DataStore file named appinfo_prefs and
 * exposes them as a Flow; updateAppInfo copies six response fields into the stored AppUpdateInfo
 * message and keeps every other field of that message as it was.
 */
package appinfo

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.update.proto.AppUpdateInfo
import com.seltarel.main.repos.bean.response.AppInfoResponse
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.flow.Flow

class AppInfoStore {

    val application: Application = AppUtils.getApp()

    private val Context.appInfoDataStore by dataStore("appinfo_prefs", AppUpdateInfoSerializer.INSTANCE)

    val data: Flow<AppUpdateInfo> get() = application.appInfoDataStore.data

    suspend fun updateAppInfo(response: AppInfoResponse) {
        // updateData hands the transform the current stored message and persists the result, after
        // which data emits the new value.
        application.appInfoDataStore.updateData {
            it.toBuilder()
                .setAppDesc(response.appDesc)
                .setAppLatestVersion(response.appLatestVersion)
                .setAppLatestVersionDesc(response.appLatestVersionDesc)
                .setApkUrl(response.apkUrl)
                .setWxOfficialAccount(response.wxOfficialAccount)
                .setQqGroup(response.qqGroup)
                .build()
        }
    }
}
