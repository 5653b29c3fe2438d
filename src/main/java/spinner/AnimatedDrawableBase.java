/*
 * Subclasses supply the colour and onDraw, and may supply an animator through createAnimator.
 * start() builds that animator once and registers this drawable as its update listener, and every
 * frame calls invalidateSelf, so the host calls draw and through it onDraw. The shape rectangle
 * follows the drawable's bounds on each change unless setShapeBounds sets it directly. It stays
 * null until one of the two happens. As a Drawable.Callback the drawable also repaints when a
 * child drawable invalidates, and the static helpers check or stop several drawables at once.
 */
package spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Base of the spinner drawables (the app's copy of Android-SpinKit's Sprite): an animated
 * drawable that draws its shape inside {@link #bounds} and repaints on every animator frame.
 */
public abstract class AnimatedDrawableBase extends Drawable
        implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {
    /** Where the shape is drawn; set from the drawable bounds or by setShapeBounds. */
    public Rect bounds;
    /**
     * Only stored here; subclasses read it when they paint. It starts at 255, fully opaque.
     */
    public int alpha = 255;
    /**
     * Null until the first start() that gets an animator from createAnimator.
     */
    public ValueAnimator animator;

    public abstract int getColor();

    public abstract void setColor(int color);

    public abstract void onDraw(Canvas canvas);

    /** The animator of this drawable, or null when it has none of its own. */
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // A copy, so later changes the caller makes to rect don't move the shape.
        this.bounds = new Rect(rect);
    }

    public void setShapeBounds(int left, int top, int right, int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
    }

    /** The largest square centred in rect. */
    public Rect computeBounds(Rect rect) {
        // For a 200×100 rect at the origin: size 100, centre (100, 50), result (50, 0, 150, 100).
        int size = Math.min(rect.width(), rect.height());
        int cx = rect.centerX();
        int cy = rect.centerY();
        return new Rect(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    @Override
    public void start() {
        // The animator is created and the listener added only once, so repeated start() calls
        // don't stack listeners. A drawable whose createAnimator returns null never animates.
        if (this.animator == null) {
            this.animator = createAnimator();
            if (this.animator != null) {
                this.animator.addUpdateListener(this);
            }
        }
        // isStarted also covers an animator still waiting out a start delay, so such an animator
        // isn't started again.
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        if (this.animator != null) {
            // end() jumps to the final value, and the animator is kept so the next start() runs it
            // again.
            this.animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame invalidates, so the host calls draw and onDraw paints the new state.
        invalidateSelf();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }

    /** True when any of the drawables is running. */
    public static boolean isAnyRunning(AnimatedDrawableBase... drawables) {
        // A null array means none is running, and the first running drawable ends the search.
        if (drawables != null) {
            for (AnimatedDrawableBase drawable : drawables) {
                if (drawable.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void stopAll(AnimatedDrawableBase... drawables) {
        if (drawables != null) {
            for (AnimatedDrawableBase drawable : drawables) {
                drawable.stop();
            }
        }
    }
}
