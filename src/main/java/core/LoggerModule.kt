package core

import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor

/** Provides the log sink of the API clients' logging interceptors. */
class LoggerModule : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Every HTTP log line goes out under the OkHttp tag at debug level.
        Logger.d("OkHttp", message)
    }
}
