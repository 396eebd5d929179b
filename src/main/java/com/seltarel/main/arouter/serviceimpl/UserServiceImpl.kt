package com.seltarel.main.arouter.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import app.export.UserInfoExport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.login.LoginRepository
import result.ResponseStatus

@Route(path = "/main_export_service/user_info")
class UserServiceImpl : UserInfoService {

    // Set in init(), which ARouter calls before the service is handed out
    lateinit var mMainDataRepository: LoginRepository

    override fun init(context: Context) {
        mMainDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MainEntryPoint::class.java).loginRepository()
    }

    /**
     * Re-emits whenever the stored user info changes, so collectors stay current without polling.
     */
    override fun getLoggedUserInfo(): Flow<UserInfoExport> =
        mMainDataRepository.dataStore.getUserInfoDataStore().data
            .mapLatest {
                // The export carries the token too, so every collector of this flow can see it.
                UserInfoExport(
                    city = it.city,
                    country = it.country,
                    userAvatar = it.userAvatar,
                    nickname = it.nickname,
                    sex = it.sex,
                    token = it.token,
                    restrictionCount = it.restrictionCount,
                    appRestriction = it.appRestriction
                )
            }

    /**
     * Errors are not thrown here: a non-success status or missing data leaves the stored user info
     * as it was.
     */
    override suspend fun refreshUserInfo() {
        val response = mMainDataRepository.remoteRepository.requestUserInfo()
        if (response.status == ResponseStatus.SUCCESS) {
            response.data?.let {
                // Stored only on success with data, so an empty reply cannot wipe the logged-in
                // user.
                mMainDataRepository.saveLoginResponse(it)
            }
        }
    }

    override suspend fun getToken(): String {
        // Reads the stored token only; no network request is made.
        return mMainDataRepository.dataStore.getLoggedUserToken()
    }

    override suspend fun updateUserInfo() {
        mMainDataRepository.dataStore.updateUserInfo()
    }

    override suspend fun isLoggedIn(): Boolean {
        return mMainDataRepository.dataStore.isLoggedIn()

    }

}
