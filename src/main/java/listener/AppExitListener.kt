/*
 * Callback for warnings that the app is about to close.
 */
package listener

/**
 * 应用即将被自动关闭的提醒，remainTime 为剩余秒数
 */
interface AppExitListener {
    fun notifyExit(remainTime: Int)
}
