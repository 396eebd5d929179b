package reporting

import logging.logE

/** Reports a problem the app met but could go on from. */
object Reporter {
    /**
     * Only logs, under the tag Reporter; the caller carries on.
     */
    @JvmStatic
    fun report(msg: String) = logE("Reporter", msg)
}
