/*
 * Draws a circle centred in the bounds with radius half the shorter side, by integer division
 * (101×80 gives 40); nothing is drawn while bounds is null.
 */
package spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawable extends PaintedShapeDrawable {
  @Override public void drawShape(final Canvas canvas, final Paint paint) {
      if (this.bounds != null) {
          canvas.drawCircle((float)this.bounds.centerX(), (float)this.bounds.centerY(), (float)(Math.min(this.bounds.width(), this.bounds.height()) / 2), paint);
      }
    }
}
