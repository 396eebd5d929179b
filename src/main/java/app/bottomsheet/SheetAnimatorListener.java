/*
 * Forwards each frame of a float-valued animation to the behavior's field h by calling its q with
 * the current value, and skips frames while h is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import l4.g_2;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public SheetAnimatorListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast assumes a float animator; any other animated value type throws ClassCastException
    // here.
    float value = (Float) animation.getAnimatedValue();
    g_2 materialShapeDrawable = behavior.h;
    if (materialShapeDrawable != null) {
      materialShapeDrawable.q(value);
    }
  }
}
