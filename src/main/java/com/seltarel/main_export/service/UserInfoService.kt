/*
 * Routed provider contract for session state, with a nullable user-info stream plus suspending
 * token, login-check, logout and clear calls.
 */
package com.seltarel.main_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import info.UserInfo
import kotlinx.coroutines.flow.Flow

interface UserInfoService : IProvider {
    suspend fun logout()
    fun getUserInfoFlow(): Flow<UserInfo?>
    suspend fun isLoggedIn(): Boolean
    suspend fun getToken(): String?
    suspend fun saveToken(token: String)
    suspend fun clearUserInfo()
}
