/*
 * Wraps coroutine runBlocking and logE in @JvmStatic functions so Java callers can call them as
 * static methods.
 */
package common

import kotlinx.coroutines.CoroutineScope
import logging.logE

object CommonUtils {

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    @JvmStatic
    fun logError(tag: String, msg: String) = logE(tag, msg)
}
