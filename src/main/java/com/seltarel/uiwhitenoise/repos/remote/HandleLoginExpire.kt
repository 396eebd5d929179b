/*
 * Runs redirectToThirdLogin on the main dispatcher, which shows a toast and starts an activity.
 */
package com.seltarel.uiwhitenoise.repos.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleLoginExpire() {
    withContext(Dispatchers.Main) {
        redirectToThirdLogin()
    }
}
