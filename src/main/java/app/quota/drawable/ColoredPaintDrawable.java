/*
 * Abstract Drawable that gives subclasses a shared anti-aliased fill Paint, grey by default, and
 * sends color, alpha and color filter changes to that paint. It reports itself as translucent and
 * leaves draw to subclasses.
 */
package app.quota.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColoredPaintDrawable extends Drawable {

  public Paint paint;

  public ColoredPaintDrawable() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(0xffaaaaaa);
  }

  public final void setColor(int color) {
    paint.setColor(color);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }
}
