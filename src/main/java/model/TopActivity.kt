package model

/**
 * Pairs a package name with its foreground detection outcome.
 */
data class TopActivity(val packageName: String, val state: ActivityState)
