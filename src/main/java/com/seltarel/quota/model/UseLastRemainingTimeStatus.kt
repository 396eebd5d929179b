/*
 * Use-last-remaining-time toggle as singletons: Open has value 1, Close has value 0.
 */
package com.seltarel.quota.model

sealed class UseLastRemainingTimeStatus {
    abstract val value: Int

    object Open : UseLastRemainingTimeStatus() {
        override val value: Int
            get() = 1
    }

    object Close : UseLastRemainingTimeStatus() {
        override val value: Int
            get() = 0
    }
}
