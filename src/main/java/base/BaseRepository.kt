package base

import com.seltarel.base_network.util.ResponseHandler
import kotlinx.coroutines.CoroutineDispatcher

/** Base of the remote repositories: the handler that turns replies into results, and the I/O dispatcher. */
open class BaseRepository(val handler: ResponseHandler, val dispatcher: CoroutineDispatcher)
