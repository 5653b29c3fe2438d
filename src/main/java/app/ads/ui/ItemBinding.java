package app.ads.ui;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.welnenor.util.ToolbarBinding;

/**
 * Holds the views of one list item layout. Every field is final and set once by the constructor,
 * which performs no null checks.
 */
public final class ItemBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final FrameLayout header;
    public final LinearLayout body;
    public final FrameLayout footer;
    public final FrameLayout badge;
    public final FrameLayout overlay;
    public final FrameLayout shadow;
    public final FrameLayout actionFrame;
    public final ToolbarBinding icon;
    
    public ItemBinding(LinearLayout root, CheckBox checkBox, FrameLayout header,
                         LinearLayout body, FrameLayout footer, FrameLayout badge,
                         FrameLayout overlay, FrameLayout shadow, FrameLayout actionFrame,
                         ToolbarBinding icon) {

        this.root = root;
        this.checkBox = checkBox;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.badge = badge;
        this.overlay = overlay;
        this.shadow = shadow;
        this.actionFrame = actionFrame;
        this.icon = icon;
    }
}
