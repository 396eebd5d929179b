/*
 * Callback with one no-argument method; @Keep stops code shrinking from removing or renaming it.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

@Keep
interface AppNotInKeepTaskListener {
    fun notInKeepTask()
}
