/*
 * Reads and writes one UserInfo record through a DataStore held by the application context. data
 * streams the whole record, and loginToken streams only its token. Each write goes through
 * updateData, which replaces the record with a changed copy. saveToken sets only the token,
 * updateLoggedUserInfo copies the profile fields from a LoginResponse, and clearLoggedUserInfo
 * restores the default record.
 */
package com.seltarel.main.repos.local.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.update.proto.UserInfo
import appinfo.UserInfoSerializer
import com.seltarel.main.repos.bean.response.LoginResponse
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The logged-in user, kept in the DataStore file "userinfo_prefs"; an empty token means nobody is
 * logged in.
 */
class UserInfoDataStore {

    val application: Application = AppUtils.getApp()

    private val Context.userInfoDataStore by dataStore("userinfo_prefs", UserInfoSerializer.INSTANCE)

    val data: Flow<UserInfo> get() = application.userInfoDataStore.data

    val loginToken: Flow<String> get() = data.map { it.token }

    /**
     * first() reads the current token once. An empty token, as in the default record, gives false.
     */
    suspend fun getLoginStatus(): Boolean = loginToken.first().isNotEmpty()

    suspend fun saveToken(token: String) {
        // The other fields of the record stay as they were.
        application.userInfoDataStore.updateData { it.toBuilder().setToken(token).build() }
    }

    /**
     * A reply without a token (the user info reply) keeps the stored one.
     */
    suspend fun updateLoggedUserInfo(response: LoginResponse) {
        // The profile fields always take the response's values. The token is replaced only when
        // the response carries one.
        application.userInfoDataStore.updateData {
            it.toBuilder()
                .setCity(response.city)
                .setCountry(response.country)
                .setUserAvatar(response.userAvatar)
                .setNickname(response.nickname)
                .setSex(response.sex)
                .setToken(response.token ?: it.token)
                .setRestrictionCount(response.restrictionCount)
                .setAppRestriction(response.appRestriction)
                .build()
        }
    }

    suspend fun clearLoggedUserInfo() {
        // The default record has an empty token, so getLoginStatus returns false after this.
        application.userInfoDataStore.updateData { UserInfo.getDefaultInstance() }
    }
}
