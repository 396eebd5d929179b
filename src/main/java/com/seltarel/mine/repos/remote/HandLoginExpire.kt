/*
 * Runs the login-expiry handling on the main dispatcher and suspends until it ends.
 */
package com.seltarel.mine.repos.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun handLoginExpire() {
    withContext(Dispatchers.Main){
        handLoginExpireInner()
    }


}
