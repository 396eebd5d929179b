/*
 * A FrameLayout that holds its touch listener in a public field instead of passing it to View.
 * dispatchTouchEvent offers each event to that listener before the normal dispatch to itself and
 * its children. Children added without layout params get wrap_content in both dimensions.
 */
package com.seltarel.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class WindowLayout extends FrameLayout {

    public OnTouchListener touchListener;

    public WindowLayout(Context context) {
        super(context);
    }

    public WindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // This does not call super, so View's own listener slot stays empty and only
        // dispatchTouchEvent uses this one. A later call replaces the earlier listener, and null
        // stops the interception.
        this.touchListener = l;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    // The stored listener sees every touch first and may consume it before the children do.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null && touchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
