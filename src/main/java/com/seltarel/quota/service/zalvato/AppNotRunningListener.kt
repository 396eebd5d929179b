/*
 * Single-method callback notRunning, marked @Keep so shrinking leaves it intact.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

@Keep
interface AppNotRunningListener {
    fun notRunning()
}
