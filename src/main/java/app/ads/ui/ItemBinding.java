/*
 * Holds the views of a settings screen. bind finds nine ids under the root with requireViews,
 * casts each to its field type and wraps the toolbar view with ToolbarBinding.bind. requireViews
 * is shared with DialogBinding and fails on the first absent id.
 */
package app.ads.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.welnenor.global.R;
import app.welnenor.util.ToolbarBinding;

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

    /**
     * Binds the settings screen (activity_settings): header language, footer rate us, badge share,
     * overlay contact, shadow about, actionFrame logout; body is the test-server row holding
     * checkBox, icon the toolbar.
     */
    public static ItemBinding bind(View view) {
        // Index i here matches views[i] in the constructor call below, so both lists must change
        // together.
        int[] ids = {R.id.cb_settings_test_server, R.id.fl_settings_language, R.id.ll_settings_test_server,
                R.id.fl_settings_rate_us, R.id.fl_settings_share, R.id.fl_settings_contact, R.id.fl_settings_about,
                R.id.fl_settings_logout, R.id.settings_toolbar};
        View[] views = requireViews(view, ids);
        // view itself must be a LinearLayout, and each found view must have the cast type, or
        // ClassCastException is thrown.
        return new ItemBinding((LinearLayout) view, (CheckBox) views[0], (FrameLayout) views[1], (LinearLayout) views[2],
                (FrameLayout) views[3], (FrameLayout) views[4], (FrameLayout) views[5], (FrameLayout) views[6],
                (FrameLayout) views[7], ToolbarBinding.bind(views[8]));
    }

    /** The views of ids under view, in order; the first one missing throws with its name. */
    static View[] requireViews(View view, int[] ids) {
        // An empty ids array yields an empty array without any lookup.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches view and its descendants, so an id may sit at any depth below
            // the root.
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:type/entry name, so the message
                // identifies the absent id; later ids are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }
}
