/*
 * Checks each message against the shared logLevel before passing it to android.util.Log; the
 * top-level functions forward to the same object.
 */
package logging

import android.util.Log

/** The app's log facade over android.util.Log; messages below [logLevel] are dropped. */
object Logger {

    /**
     * Example: at Log.INFO, d drops its message while i and e still log.
     */
    @JvmStatic
    var logLevel = Log.DEBUG

    @JvmStatic
    fun log(tag: String, msg: String) = d(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (logLevel <= Log.DEBUG) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (logLevel <= Log.INFO) Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (logLevel <= Log.ERROR) Log.e(tag, msg)
    }
}

fun logD(tag: String, msg: String) = Logger.d(tag, msg)

fun logI(tag: String, msg: String) = Logger.i(tag, msg)

fun logE(tag: String, msg: String) = Logger.e(tag, msg)
