/*
 * Base touch listener for a floating window, whose subclasses drag the window by calling moveTo.
 * attach copies the layout, window manager and layout params from a FloatingView and registers
 * itself as that layout's touch listener. attach must run before moveTo, because moveTo relies on
 * those fields.
 */
package floatwindow.drag;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.seltarel.floatingview.WindowLayout;

import floatwindow.FloatingView;

/**
 * 拖动处理类的基类
 */
public abstract class BaseFloatDragger implements View.OnTouchListener {

    public WindowLayout floatLayout;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public final void attach(FloatingView floatingView) {
        this.floatLayout = floatingView.layout;
        this.windowManager = floatingView.windowManager;
        this.layoutParams = floatingView.layoutParams;
        floatLayout.setOnTouchListener(this);
    }

    public final void moveTo(float x, float y) {
        int xPos = (int) x;
        int yPos = (int) y;
        // The window manager is only updated when the window is not yet anchored top-start or its
        // integer position changed. Two fractional positions that truncate to the same pixel cost
        // no layout pass.
        if (layoutParams.gravity != (Gravity.TOP | Gravity.START)
                || layoutParams.x != xPos || layoutParams.y != yPos) {
            layoutParams.x = xPos;
            layoutParams.y = yPos;
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            try {
                windowManager.updateViewLayout(floatLayout, layoutParams);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

}
