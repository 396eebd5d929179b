/*
 * Watch toggle singletons; unlike AutoCloseStatus, Open has code 0 and Close has code 1.
 */
package com.seltarel.quota.model

sealed class WatchStatus {
    abstract val code: Int

    object Open : WatchStatus() {
        override val code: Int
            get() = 0
    }

    object Close : WatchStatus() {
        override val code: Int
            get() = 1
    }
}
