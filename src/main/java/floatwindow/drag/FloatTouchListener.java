/*
 * Lets the user drag a floating window by its view and snaps the window to the left or right edge
 * on release. ACTION_DOWN records where the finger grabbed the view. Each ACTION_MOVE places the
 * window so that grab point stays under the finger, and sets moved once the finger travels at
 * least 1dp. ACTION_UP and ACTION_CANCEL start a 500 ms animation, run through
 * MoveAnimatorListener, that slides the window horizontally while its vertical position stays at
 * the release height.
 */
package floatwindow.drag;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public final class FloatTouchListener extends BaseFloatDragger {

    /**
     * Touch position inside the view at ACTION_DOWN. It is subtracted from screen coordinates so
     * the window's top-left corner keeps the same offset from the finger.
     */
    public float downX;
    public float downY;

    /**
     * True once the current gesture has moved at least 1dp from its down point. It is reset on
     * every ACTION_DOWN and decides what ACTION_UP returns.
     */
    public boolean moved;

    public FloatTouchListener() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Returning false lets click handling still see the gesture.
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getX();
                this.downY = event.getY();
                this.moved = false;
                return false;
            }
            // Both snap to an edge.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float rawX = event.getRawX();
                Rect frame = new Rect();
                this.floatLayout.getWindowVisibleDisplayFrame(frame);
                float x = rawX - frame.left;
                float rawY = event.getRawY();
                frame = new Rect();
                this.floatLayout.getWindowVisibleDisplayFrame(frame);
                float y = rawY - frame.top;

                // 松手后贴到左边或右边
                Rect ws = new Rect();
                this.floatLayout.getWindowVisibleDisplayFrame(ws);
                float windowWidth = ws.right - ws.left;
                // Nearer half decides the target: with a 1080 wide frame, x = 400 snaps to 0 and x
                // = 700 snaps to 1080 minus the view width.
                float dx = x < windowWidth / 2.0F ? 0.0F : windowWidth - v.getWidth();
                // The window's top edge at release, held constant for the whole snap animation.
                float offsetY = y - this.downY;

                float startX = x - this.downX;
                // Animates the window's left edge, from where it is now to the target edge.
                ValueAnimator animator = ValueAnimator.ofFloat(startX, dx);
                animator.setDuration(500L);
                animator.addUpdateListener(new MoveAnimatorListener(this, offsetY));
                animator.start();
                // After a drag, true consumes the release so the view's own touch handling does
                // not turn it into a click. For a tap, false lets the click through.
                return this.moved;
            }
            // Raw coordinates are shifted into the visible display frame before moving.
            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                Rect ws = new Rect();
                this.floatLayout.getWindowVisibleDisplayFrame(ws);
                x -= ws.left;
                float y = event.getRawY();
                ws = new Rect();
                this.floatLayout.getWindowVisibleDisplayFrame(ws);
                y -= ws.top;

                // With the finger at x 500 in the frame and downX 40, the window's left edge goes
                // to 460.
                this.moveTo(x - this.downX, y - this.downY);
                if (!this.moved) {
                    float moveX = this.downX;
                    float eventX = event.getX();
                    float moveY = this.downY;
                    float eventY = event.getY();
                    // The threshold is 1dp converted to pixels from the system display metrics,
                    // for example 3 px at density 3.0.
                    float slop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, Resources.getSystem().getDisplayMetrics());
                    boolean exceeded;
                    // Either axis alone reaching the threshold is enough. The y check only runs
                    // when x stayed within it.
                    if (Math.abs(moveX - eventX) >= slop) {
                        exceeded = true;
                    } else {
                        moveY -= eventY;
                        if (Math.abs(moveY) >= slop) {
                            exceeded = true;
                        } else {
                            exceeded = false;
                        }
                    }

                    if (exceeded) {
                        this.moved = true;
                    }
                }

                return false;
            }
            default: {
                return false;
            }
        }
    }
}
