package result

/** The outcome of one API call, as the view models read it. */
data class ApiResult<out T>(val status: ResponseStatus, val data: T?, val message: String?)

/**
 * Which way an ApiResult went; data and message may be null under any status.
 */
enum class ResponseStatus { Success, Error, Loading }
