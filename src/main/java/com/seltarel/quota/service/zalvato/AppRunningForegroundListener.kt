/*
 * Callback that receives the App passed to runForeground; @Keep preserves it.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

import com.seltarel.quota.repos.local.database.entities.App

@Keep
interface AppRunningForegroundListener {
    fun runForeground(app: App)
}
