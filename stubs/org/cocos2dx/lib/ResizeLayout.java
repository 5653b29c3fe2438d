// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.ResizeLayout (the engine is not on any
// registry): the game view's container, a plain FrameLayout.
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {
    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
