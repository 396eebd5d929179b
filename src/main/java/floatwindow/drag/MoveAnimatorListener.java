/*
 * Receives each animated x value from the snap animation and passes it to the owning listener's
 * moveTo with the fixed offsetY. Every animation frame therefore repositions the floating window
 * horizontally only.
 */
package floatwindow.drag;

import android.animation.ValueAnimator;

public final class MoveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final FloatTouchListener owner;

    public final float offsetY;

    public MoveAnimatorListener(FloatTouchListener owner, float offsetY) {
        this.owner = owner;
        this.offsetY = offsetY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        owner.moveTo((Float) animatedValue, offsetY);
    }
}
