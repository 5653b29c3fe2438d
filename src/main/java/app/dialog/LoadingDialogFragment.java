/*
 * Shows a non-cancelable loading dialog, at most one per activity, found in the activity's
 * fragment manager under the tag "CommonLoadingDialog". Companion.showLoading checks that tag,
 * passes the title through the EXTRA_TITLE argument and shows a new fragment. dismissLoading looks
 * up the same tag and dismisses the fragment, allowing state loss. When created, the fragment
 * applies the loading style and records its start time. onViewCreated then shows the title, or
 * hides the message view when the title is empty.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Wall-clock milliseconds taken when onCreate ran.
     */
    public long startTime;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void dismissLoading(FragmentActivity activity) {
            DialogFragment dialogFragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment found = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            if (found instanceof LoadingDialogFragment) {
                dialogFragment = (LoadingDialogFragment) found;
            } else {
                dialogFragment = null;
            }
            // Returns when no loading dialog with the tag is attached, so calling this without a
            // visible loader changes nothing.
            if (dialogFragment == null) {
                return;
            }
            // Unlike a plain dismiss, dismissAllowingStateLoss does not throw after the activity
            // has saved its state.
            dialogFragment.dismissAllowingStateLoss();
        }

        public final void showLoading(FragmentActivity activity, String title) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment found = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            Fragment fragment = null;
            if (found instanceof LoadingDialogFragment) {
                fragment = found;
            }
            // Only one loading dialog at a time.
            if (((LoadingDialogFragment) fragment) != null) {
                return;
            }
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_TITLE", title);
            loadingDialogFragment.setArguments(bundle);
            // show can throw, for example once the activity's state is saved. The exception is
            // printed and no dialog appears.
            try {
                loadingDialogFragment.show(fragmentManager, "CommonLoadingDialog");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE removes the dialog's title area, so the loading text comes only from the
        // inflated layout.
        setStyle(STYLE_NO_TITLE, app.welnenor.global.R.style.LoadingDialog);
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(app.welnenor.global.R.layout.dialog_common_loading, viewGroup, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The fragment-level flag is what keeps the dialog from being closed by back presses or
        // outside taps. The getDialog() call is guarded because it can return null.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return onCreateDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            String string = arguments.getString("EXTRA_TITLE");
            if (string != null) {
                str = string;
            }
        }
        TextView textView = (TextView) view.findViewById(app.welnenor.global.R.id.txt_message);
        // A missing bundle, a missing key and an empty title all end up as the empty string, which
        // hides the message view (8 is View.GONE).
        if (TextUtils.isEmpty(str)) {
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        textView.setText(str);
    }
}
