package app.ads.ui;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.welnenor.util.ToolbarBinding;

/**
 * Holds the views of one dialog layout. Fields are final and assigned once with no null checks, so
 * a null view stays null for the instance's lifetime.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final TextView title;
    public final EditText firstInput;
    public final EditText secondInput;
    public final FrameLayout frame;
    public final LinearLayout bottomBar;
    public final ScrollView scrollView;
    public final ToolbarBinding icon;
    public final TextView subtitle;

    public DialogBinding(LinearLayout root, TextView title, EditText firstInput,
                         EditText secondInput, FrameLayout frame, LinearLayout bottomBar,
                         ScrollView scrollView, ToolbarBinding icon, TextView subtitle,
                         TextView messageTxt, TextView changeBtn, TextView closeBtn, TextView nextBtn) {

        this.root = root;
        this.title = title;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.frame = frame;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
