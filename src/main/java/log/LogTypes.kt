package log

/** The SDKs whose start the app logs. */
enum class LogTypes { Bugly, Umeng }
