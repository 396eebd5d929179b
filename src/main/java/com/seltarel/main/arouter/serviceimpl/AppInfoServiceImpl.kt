/*
 * Gives other modules a stream of app-level info that is stored locally, through an ARouter
 * service. init gets the LoginRepository from the Hilt graph through an entry point on the
 * application. observeAppInfo reads the repository's app-info data store. init must run before
 * observeAppInfo, or the lateinit field throws.
 */
package com.seltarel.main.arouter.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import app.export.AppInfoExport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.login.LoginRepository

@Route(path = "/main_export_service/app_info")
class AppInfoServiceImpl : AppInfoService {

    // Set in init(), which ARouter calls before the service is handed out
    lateinit var mMainDataRepository: LoginRepository

    override fun init(context: Context) {
        mMainDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MainEntryPoint::class.java).loginRepository()
    }

    /**
     * Each stored value is copied field by field into an AppInfoExport. mapLatest drops an
     * unfinished mapping when a newer value arrives, so callers keep getting updates as the stored
     * data changes.
     */
    override fun observeAppInfo(): Flow<AppInfoExport> =
        mMainDataRepository.dataStore.appInfoDataStore.data
            .mapLatest {
                AppInfoExport(
                    it.appDesc,
                    it.appLatestVersion,
                    it.appLatestVersionDesc,
                    it.apkUrl,
                    it.wxOfficialAccount,
                    it.qqGroup
                )
            }

}
