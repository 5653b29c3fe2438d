/*
 * Base for the single-shape drawables: subclasses implement drawShape, and onDraw hands them this
 * instance's anti-aliased Paint set to tintedColor. tintedColor is recomputed whenever the colour
 * or alpha changes, so onDraw only reads it, and a colour filter goes straight onto the paint.
 */
package spinner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class PaintedShapeDrawable extends AnimatedDrawableBase {
  public int color = Color.WHITE;
  public Paint paint;
  public int tintedColor;

  public PaintedShapeDrawable() {
    this.updateTint();
    (this.paint = new Paint()).setAntiAlias(true);
    this.paint.setColor(this.tintedColor);
  }

  public abstract void drawShape(final Canvas canvas, final Paint paint);

  @Override public final void onDraw(final Canvas canvas) {
    this.paint.setColor(this.tintedColor);
    this.drawShape(canvas, this.paint);
  }

  @Override
  public int getColor() {
    return this.color;
  }

  @Override public void setColor(final int color) {
    this.color = color;
    this.updateTint();
  }

  // Scales the colour's alpha channel by the drawable's alpha, keeping the RGB part.
  public final void updateTint() {
    final int alpha = this.alpha;
    final int color = this.color;
    // Example: colour alpha 255 with drawable alpha 128 gives 255·(128+1)>>8 = 128; drawable alpha
    // 255 adds 1 to make 256, so a full alpha stays 255.
    this.tintedColor = ((color >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24 | (color << 8 >>> 8));
  }

  @Override public void setAlpha(final int alpha) {
    this.alpha = alpha;
    this.updateTint();
  }

  @Override public void setColorFilter(final ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }
}
