package process

import java.io.File

object ProcessUtils {

    /** The name of process [pid], from /proc; null when it cannot be read. */
    @JvmStatic
    fun getProcessName(pid: Int): String? = try {
        // cmdline ends in NUL bytes, which trimming chars up to space removes.
        File("/proc/$pid/cmdline").readText().trim { it <= ' ' }.ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
