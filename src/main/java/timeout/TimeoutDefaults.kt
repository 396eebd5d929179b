package timeout

/** Connect, read and write timeout of the API clients. */
object TimeoutDefaults {
    /**
     * Fifteen seconds, one value used for connect, read and write.
     */
    @JvmStatic
    fun timeoutMillis(): Long = 15_000L
}
