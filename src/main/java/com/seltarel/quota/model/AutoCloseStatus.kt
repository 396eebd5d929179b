/*
 * Open/closed switch as singletons whose value maps Open to 1 and Close to 0.
 */
package com.seltarel.quota.model

/**
 * 是否关闭
 */
sealed class AutoCloseStatus {
    abstract val value: Int
    object Open : AutoCloseStatus() {
        override val value: Int
            get() = 1
    }

    object Close : AutoCloseStatus() {
        override val value: Int
            get() = 0
    }
}
