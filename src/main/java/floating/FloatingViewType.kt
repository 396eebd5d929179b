/*
 * Four singleton modes, each with a distinct code from 0 to 3.
 */
package floating

/**
 * 悬浮窗提醒方式, code 为保存在设置中的值
 */
sealed class FloatingViewType(val code: Int) {
    object TimeCountType : FloatingViewType(0)
    object NotificationType : FloatingViewType(1)
    object FullScreenType : FloatingViewType(2)
    object TimeLockType : FloatingViewType(3)
}
