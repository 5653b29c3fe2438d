/*
 * Holds the views of a feedback screen. bind finds nine ids under the root through
 * ItemBinding.requireViews, casts each to its field type and wraps the toolbar view with
 * ToolbarBinding.bind; a missing view throws NullPointerException naming it.
 */
package app.ads.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.welnenor.global.R;
import app.welnenor.util.ToolbarBinding;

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

    /**
     * Binds the feedback screen (activity_feedback): title and subtitle the type label and the
     * chosen type inside frame, firstInput the text, secondInput the contact, bottomBar the images,
     * nextBtn the send button.
     */
    public static DialogBinding bind(View view) {
        // Each position here is the index used in the casts below; reordering one side alone puts
        // views into the wrong fields or throws ClassCastException.
        int[] ids = {R.id.txt_feedback_type_title, R.id.et_feedback_content, R.id.et_feedback_contact,
                R.id.fl_feedback_type, R.id.ll_feedback_images, R.id.feedback_scroll, R.id.feedback_toolbar,
                R.id.txt_feedback_type, R.id.btn_feedback_send};
        View[] views = ItemBinding.requireViews(view, ids);
        // view itself must be a LinearLayout; messageTxt, changeBtn and closeBtn receive null and
        // nextBtn receives views[8].
        return new DialogBinding((LinearLayout) view, (TextView) views[0], (EditText) views[1], (EditText) views[2],
                (FrameLayout) views[3], (LinearLayout) views[4], (ScrollView) views[5], ToolbarBinding.bind(views[6]),
                (TextView) views[7], null, null, null, (TextView) views[8]);
    }
}
