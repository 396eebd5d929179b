/*
 * Single-method callback: the caller invokes onAutoClose and the implementer performs the close.
 */
package app.autoclose;

/**
 * 时间锁到时自动关闭应用
 */
public interface AutoCloseListener {
    void onAutoClose();
}
