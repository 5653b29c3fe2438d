/*
 * Fills the whole bounds rect with the tinted paint, drawing nothing while bounds is null.
 */
package spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectDrawable extends PaintedShapeDrawable {
  @Override public void drawShape(final Canvas canvas, final Paint paint) {
      if (this.bounds != null) {
          canvas.drawRect(this.bounds, paint);
      }
    }
}
