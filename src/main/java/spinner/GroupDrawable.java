/*
 * Base for drawables made of child AnimatedDrawableBase drawables. The constructor asks the
 * subclass for its children, registers itself as each child's callback and then lets setupChildren
 * adjust them. Colour, bounds, start and stop are passed down to the children. Drawing consists of
 * the children drawn in array order, each inside its own canvas save.
 */
package spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class GroupDrawable extends AnimatedDrawableBase {
  public AnimatedDrawableBase[] children;
  public int color;

  public GroupDrawable() {
    // createChildren runs inside this constructor, before any subclass field initialisers, so it
    // must not rely on subclass fields.
    this.children = this.createChildren();
    if (children != null) {
      for (final AnimatedDrawableBase callback : children)
        callback.setCallback(this);
    }
    this.setupChildren(children);
  }

  public abstract AnimatedDrawableBase[] createChildren();

  /**
   * A hook with no default action, called once after the children are registered.
   */
  public void setupChildren(final AnimatedDrawableBase... array) {
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public void draw(final Canvas canvas) {
    super.draw(canvas);
    drawChildren(canvas);
  }

  @Override
  public void setColor(final int color) {
    this.color = color;
    for (int i = 0; i < getChildCount(); ++i) {
      getChild(i).setColor(color);
    }
  }

  public void drawChildren(final Canvas canvas) {
      if (children != null) {
          for (final AnimatedDrawableBase animatedDrawableBase : children) {
              // Saving and restoring around each child keeps one child's canvas changes from
              // reaching the next.
              final int save = canvas.save();
              animatedDrawableBase.draw(canvas);
              canvas.restoreToCount(save);
          }
        }
    }

    public AnimatedDrawableBase getChild(final int n) {
      AnimatedDrawableBase animatedDrawableBase;
      if (children == null) {
          animatedDrawableBase = null;
        }
    else {
          animatedDrawableBase = children[n];
        }
      return animatedDrawableBase;
    }

  @Override
  public boolean isRunning() {
    return AnimatedDrawableBase.isAnyRunning(children) || super.isRunning();
  }

  public int getChildCount() {
    int length;
    if (children == null) {
      length = 0;
    }
    else {
      length = children.length;
    }
    return length;
  }

    @Override public void onBoundsChange(final Rect rect) {
      super.onBoundsChange(rect);
      for (final AnimatedDrawableBase animatedDrawableBase : this.children) {
        animatedDrawableBase.setBounds(rect);
      }
    }

  @Override public void start() {
    super.start();
    for (final AnimatedDrawableBase animatedDrawableBase : this.children) {
      animatedDrawableBase.start();
    }
  }

  @Override public void stop() {
    super.stop();
    AnimatedDrawableBase.stopAll(this.children);
  }

  @Override public void onDraw(final Canvas canvas) {
  }

  @Override public ValueAnimator createAnimator() {
    return null;
  }
}
