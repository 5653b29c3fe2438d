// Stand-in for SpinKit's com.github.ybq.android.spinkit.SpinKitView (com.github.ybq:Android-SpinKit
// is not served here): a plain view that draws the repository's own spinner drawables (twelve
// circles around the centre, spinner.SpinnerDrawable) as its indeterminate drawable.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import spinner.AnimatedDrawableBase;
import spinner.CircleDrawable;
import spinner.SpinnerDrawable;

/**
 * A plain View here; the library's SpinKitView extends ProgressBar.
 */
public class SpinKitView extends View {
    private final SpinnerDrawable indeterminateDrawable = new SpinnerDrawable() {
        @Override
        public AnimatedDrawableBase[] createChildren() {
            AnimatedDrawableBase[] circles = new AnimatedDrawableBase[12];
            for (int i = 0; i < circles.length; i++) {
                circles[i] = new CircleDrawable();
            }
            return circles;
        }
    };

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color and style are fixed and attrs ignored; the library reads both from XML attributes.
        indeterminateDrawable.setColor(Color.WHITE);
        indeterminateDrawable.setCallback(this);
    }

    public SpinnerDrawable getIndeterminateDrawable() {
        return indeterminateDrawable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indeterminateDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indeterminateDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indeterminateDrawable || super.verifyDrawable(who);
    }
}
