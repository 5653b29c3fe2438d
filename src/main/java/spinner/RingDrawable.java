/*
 * Strokes a centred circle whose radius is half the shorter side, with stroke width radius/12 by
 * integer division: radius 50 gives 4, and any radius under 12 gives 0, a hairline.
 */
package spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RingDrawable extends PaintedShapeDrawable {
  @Override public void drawShape(final Canvas canvas, final Paint paint) {
      if (this.bounds != null) {
          paint.setStyle(Paint.Style.STROKE);
          final int radius = Math.min(this.bounds.width(), this.bounds.height()) / 2;
          paint.setStrokeWidth((float)(radius / 12));
          canvas.drawCircle((float)this.bounds.centerX(), (float)this.bounds.centerY(), (float)radius, paint);
      }
    }
}
