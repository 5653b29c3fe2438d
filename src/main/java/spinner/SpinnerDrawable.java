/*
 * Arranges identical children evenly around a circle. onBoundsChange gives every child the same
 * square, centred horizontally on the top edge of the rect from computeBounds. drawChildren
 * rotates the canvas about the centre before each child, so child i appears at i·360/count
 * degrees.
 */
package spinner;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class SpinnerDrawable extends GroupDrawable {
  @Override public void drawChildren(Canvas canvas) {
      for (int i = 0; i < getChildCount(); ++i) {
          final AnimatedDrawableBase child = this.getChild(i);
          final int save = canvas.save();
          // The angle is multiplied before the integer division, so 12 children step by 30° and 7
          // children sit at 0, 51, 102 and so on.
          canvas.rotate(i * 360 / this.getChildCount(), (float)this.getBounds().centerX(), (float)this.getBounds().centerY());
          child.draw(canvas);
          canvas.restoreToCount(save);
      }
    }

    @Override public void onBoundsChange(final Rect rect) {
      super.onBoundsChange(rect);
      final Rect bounds = this.computeBounds(rect);
      // halfSize is half the side of each child's square, placed centred at the top edge. For example,
      // width 360 with 12 children gives 360·π/3.6/12 ≈ 26.
      final int halfSize = (int)(bounds.width() * Math.PI / 3.5999999046325684 / this.getChildCount());
      final int left = bounds.centerX() - halfSize;
      final int right = bounds.centerX() + halfSize;
      for (int i = 0; i < this.getChildCount(); ++i) {
          this.getChild(i).setShapeBounds(left, bounds.top, right, bounds.top + halfSize * 2);
      }
    }
}
