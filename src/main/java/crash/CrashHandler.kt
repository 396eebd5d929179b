/*
 * A lazily built singleton becomes the default handler in init and keeps the handler it replaced,
 * so the chain continues.
 */
package crash

import android.app.Application
import android.util.Log
import logging.logE
import logging.logI

/** Logs every uncaught exception, then hands it to the handler that was there before. */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(app: Application) {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // A second init returns here, so defaultHandler never points back at this handler and
        // uncaughtException cannot recurse.
        if (current === this) return
        defaultHandler = current
        Thread.setDefaultUncaughtExceptionHandler(this)
        logI("CrashHandler", "已为 ${app.packageName} 安装全局异常捕获")
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        logE("CrashHandler", "${t.name}: ${Log.getStackTraceString(e)}")
        // With no earlier handler the exception is only logged.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        val instance: CrashHandler by lazy { CrashHandler() }
    }
}
