/*
 * Enable flag as two singletons carrying integer codes: Enable is 1, UnEnable is 2.
 */
package com.seltarel.quota.model

sealed class AppEnableStatus {
    abstract val code:Int
    object Enable : AppEnableStatus() {
        override val code: Int
            get() = 1
    }

    object UnEnable : AppEnableStatus() {
        override val code: Int
            get() = 2
    }
}
