/*
 * ARouter provider contract for user data: suspend calls update or fetch it and read the token and
 * login state, while a Flow of nullable user info streams it.
 */
package com.seltarel.exportmain.service

import app.export.UserInfoExport
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow

interface UserInfoService : IProvider {
   /**
    * 更新用户信息
    */
   suspend fun updateUserInfo()
   /**
    * 获取用户信息
    */
   suspend fun fetchUserInfo()
   /**
    * 监听用户信息
    */
   fun observeUserInfo() : Flow<UserInfoExport?>

    /**
     * 获取token
     */
    suspend fun getToken(): String?

   /**
    * 是否已登录
    */
    suspend fun isLoggedIn(): Boolean
}
