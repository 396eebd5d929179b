/*
 * Single-method callback; ReZalvaToService implements it as NotInKeepTaskHandler.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

/**
 * 没有注册在计时器内的任务回调函数
 */
@Keep
interface NotInKeepTaskListener {

    fun notInKeepTask()
}
