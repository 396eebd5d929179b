package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the repositories run their I/O on. */
object IoDispatchers {
    /**
     * JvmField makes Java read it as a static field instead of through a getter.
     */
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
