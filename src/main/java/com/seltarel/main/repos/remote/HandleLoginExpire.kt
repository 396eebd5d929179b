/*
 * On an expired login, shows a toast, clears the saved user info and relaunches the login activity
 * in a fresh task. The login repository is reached through a Hilt entry point because this is a
 * top-level function.
 */
package com.seltarel.main.repos.remote

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.seltarel.network.R
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import toast.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleLoginExpire() {
    // Switching to the main dispatcher keeps the toast and the activity start on the main thread,
    // whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        showToast(AppUtils.getApp().getString(R.string.planet_login_expire))
        val entryPoint = EntryPointAccessors.fromApplication(
            AppUtils.getApp(), MainEntryPoint::class.java
        )

        val loginRepository = entryPoint.loginRepository()
        loginRepository.dataStore.clearLoggedUserInfo()
        // Send the user back to the login screen in a fresh task
        val i: Intent = Intent().apply {
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK drops the old back stack so the user cannot go back into logged-in
            // screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            setComponent(
                ComponentName.unflattenFromString(
                    "com.seltarel.timesaver/com.seltarel.main.ui.activity.ThirdLoginActivity"
                )
            )

        };
        // The launch is tried only when the named component resolves, and a failed start is only
        // logged.
        val resolveInfoList = AppUtils.getApp().packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfoList.isNotEmpty()) {
            try {
                AppUtils.getApp().startActivity(i)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

}
