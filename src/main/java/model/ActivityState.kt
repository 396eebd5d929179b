/*
 * Outcome of detecting the foreground app: one found, or none.
 */
package model

/**
 * 前台应用探测结果
 */
enum class ActivityState {
    Foreground, NoApp
}
