/*
 * Lets other modules read and refresh the logged-in user's data through an ARouter service backed
 * by LoginRepository. init resolves the repository from the Hilt graph. It must run first, since
 * every other method reads the lateinit field. Reads come from the local user-info data store,
 * either as a stream of UserInfoExport or as one-off values. fetchUserInfo pulls the user from the
 * remote side and saves it locally.
 */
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
import kotlinx.coroutines.flow.first
import result.ResponseStatus

@Route(path = "/main_export_service/user_info")
class UserServiceImpl : UserInfoService {

    // Set in init(), which ARouter calls before the service is handed out
    lateinit var mMainDataRepository: LoginRepository

    override fun init(context: Context) {
        mMainDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MainEntryPoint::class.java).loginRepository()
    }

    override fun observeUserInfo(): Flow<UserInfoExport> =
        mMainDataRepository.dataStore.userInfoDataStore.data
            .mapLatest {
                UserInfoExport(
                    it.city,
                    it.country,
                    it.userAvatar,
                    it.nickname,
                    it.sex,
                    it.token,
                    it.restrictionCount,
                    it.appRestriction
                )
            }

    /**
     * Only a Success response with non-null data is saved. Any other status, or a null body,
     * leaves the stored data unchanged and is not reported to the caller.
     */
    override suspend fun fetchUserInfo() {
        val response = mMainDataRepository.remoteRepository.getLoggedUserInfo()
        if (response.status == ResponseStatus.Success) {
            response.data?.let {
                mMainDataRepository.saveLoginResponse(it)
            }
        }
    }

    /**
     * first() suspends until the token flow emits, then returns that single value without keeping
     * a collection open.
     */
    override suspend fun getToken(): String {
        return mMainDataRepository.dataStore.userInfoDataStore.loginToken.first()
    }

    /**
     * Only clears the logged-in user info held in the local data store and makes no remote call.
     */
    override suspend fun updateUserInfo() {
        mMainDataRepository.dataStore.clearLoggedUserInfo()
    }

    /**
     * Answers from local storage alone, with no check against the server.
     */
    override suspend fun isLoggedIn(): Boolean {
        return mMainDataRepository.dataStore.userInfoDataStore.getLoginStatus()

    }

}
