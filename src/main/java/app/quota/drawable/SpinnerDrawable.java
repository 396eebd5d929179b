/*
 * Draws a twelve-spoke loading spinner that turns in ticks, and runs it as an Animatable. A
 * repeating ValueAnimator drives onAnimationUpdate, which stores a rotation snapped to 30 degrees
 * and invalidates the drawable. draw then rotates the canvas by that angle and paints one cached
 * spoke path twelve times with rising alpha.
 */
package app.quota.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends ColoredPaintDrawable implements Animatable,
    ValueAnimator.AnimatorUpdateListener {

  public int lastWidth = 0;
  public int lastHeight = 0;
  public int rotationAngle = 0;
  public ValueAnimator animator;
  public Path path = new Path();

  public SpinnerDrawable() {
    super();
    // Values from 30 to 3600 over ten seconds with linear timing give about one full turn per
    // second, repeated without end.
    animator = ValueAnimator.ofInt(30, 3600);
    animator.setDuration(10000L);
    animator.setInterpolator(null);
    animator.setRepeatCount(-1);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }

  @Override
  public void draw(Canvas c) {
    final Rect bounds = getBounds();
    final int width = bounds.width();
    final int height = bounds.height();

    // For example, bounds 44 pixels wide give pd 2, so the spoke runs from x 32 to 44 with rounded
    // ends of radius 2. Very small bounds still get pd 1.
    final float pd = Math.max(1, width / 22.0f);

    // rebuild the single spoke shape only when the size changes
    if (lastWidth != width || lastHeight != height) {
      path.reset();
      path.addCircle(width - pd, height / 2.0f, pd, Direction.CW);
      path.addRect(width - 5 * pd, height / 2.0f - pd, width - pd, height / 2.0f + pd,
          Direction.CW);
      path.addCircle(width - 5 * pd, height / 2.0f, pd, Direction.CW);
      lastWidth = width;
      lastHeight = height;
    }

    c.save();
    c.rotate(rotationAngle, width / 2.0f, height / 2.0f);
    for (int i = 0; i < 12; ++i) {
      // Alpha starts at 85 and rises by 17 for each spoke, so each spoke is drawn brighter than
      // the one before.
      paint.setAlpha((i + 5) * 17);
      c.rotate(30, width / 2.0f, height / 2.0f);
      c.drawPath(path, paint);
    }
    c.restore();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // snap to 30 degree steps so the spinner ticks instead of turning smoothly
    rotationAngle = ((Integer) animation.getAnimatedValue()) / 30 * 30;
    invalidateSelf();
  }

  @Override
  public void start() {
    // The isRunning check keeps this drawable from being added as an update listener twice.
    if (!animator.isRunning()) {
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override
  public void stop() {
    if (animator.isRunning()) {
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }
}
