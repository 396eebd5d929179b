/*
 * Wraps a WindowLayout that is added to the WindowManager as an overlay window. setLayout swaps
 * the content, setGravity and addFlags edit layoutParams, and update pushes them only while
 * attached. show adds the window once, attaches the dragger on that add and, when duration is
 * positive, schedules dismiss on the main-thread handler. dismiss cancels that timer and removes
 * the window, and attached and isShowing track which state is current.
 */
package floatwindow;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.seltarel.floatingview.WindowLayout;

import floatwindow.drag.BaseFloatDragger;

/**
 * 悬浮窗：一个加在 WindowManager 上的 WindowLayout
 */
public class FloatingView {

    public final Application application;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public final WindowLayout layout;
    public BaseFloatDragger dragger;
    public boolean attached;
    public boolean isShowing;

    private View contentView;
    private int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so removeCallbacks matches what postDelayed queued; a fresh
     * method reference would not match.
     */
    private final Runnable dismissAction = this::dismiss;

    public FloatingView(Application application) {
        this.application = application;
        this.windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        this.layout = new WindowLayout(application);
        // API 26 and later require TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // versions use TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Not focusable, so key input goes to the window behind; addFlags ORs further flags onto
        // this.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public void setLayout(int layoutRes) {
        layout.removeAllViews();
        // Inflating against layout without attaching lets the XML root's layout params resolve
        // before addView.
        contentView = LayoutInflater.from(application).inflate(layoutRes, layout, false);
        layout.addView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    public void setGravity(int gravity) {
        layoutParams.gravity = gravity;
        update();
    }

    public void addFlags(int flags) {
        layoutParams.flags |= flags;
        update();
    }

    /**
     * 显示多久后自动关闭，单位毫秒；0 表示一直显示
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void update() {
        // updateViewLayout throws for a view not added to the WindowManager, hence the guard;
        // changes made while detached apply at the next addView.
        if (attached) {
            windowManager.updateViewLayout(layout, layoutParams);
        }
    }

    public void show() {
        // Calling addView twice for the same view throws, so repeated show calls only refresh
        // isShowing and the timer.
        if (!attached) {
            windowManager.addView(layout, layoutParams);
            attached = true;
            if (dragger != null) {
                dragger.attach(this);
            }
        }
        isShowing = true;
        // Each show restarts the timer. With duration 3000, shows at 0 ms and 2000 ms lead to a
        // dismiss at 5000 ms.
        handler.removeCallbacks(dismissAction);
        if (duration > 0) {
            handler.postDelayed(dismissAction, duration);
        }
    }

    public void dismiss() {
        // Cancelling first stops an older timer from closing a window shown again later.
        handler.removeCallbacks(dismissAction);
        if (attached) {
            windowManager.removeView(layout);
            attached = false;
        }
        isShowing = false;
    }
}
