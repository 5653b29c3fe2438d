package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.s_2;

import l6.Intrinsics;

public final class LoadingDialogFragment extends n_2 {
    public static final Companion companion = new Companion(null);
    public long startTime;

    public static final class Companion {
        public Companion(e.d_2 marker) {
        }

        /**
         * Looks the dialog up by the same tag showLoading uses. A fragment under that tag of
         * another class is left alone.
         */
        public final void dismissLoading(s_2 activity) {
            m_2 dialogFragment;
            f0_2 fragmentManager = activity.T();
            Intrinsics.d(fragmentManager, "activity.supportFragmentManager");
            Fragment found = fragmentManager.F("CommonLoadingDialog");
            if (found instanceof LoadingDialogFragment) {
                dialogFragment = (LoadingDialogFragment) found;
            } else {
                dialogFragment = null;
            }
            // No loading dialog is shown, so there is nothing to dismiss.
            if (dialogFragment == null) {
                return;
            }
            System.currentTimeMillis();
            dialogFragment.d0(true, false, false);
        }

        /**
         * Shows at most one loading dialog per fragment manager, found by its tag.
         */
        public final void showLoading(s_2 activity, String title) {
            Intrinsics.e(activity, "activity");
            Intrinsics.e(title, "title");
            f0_2 fragmentManager = activity.T();
            Intrinsics.d(fragmentManager, "activity.supportFragmentManager");
            Fragment found = fragmentManager.F("CommonLoadingDialog");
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
            // Read back in onViewCreated, where an empty title hides the message line.
            bundle.putString("EXTRA_TITLE", title);
            loadingDialogFragment.a0(bundle);
            // A failure here is only printed. The caller gets no error and no dialog is shown.
            try {
                loadingDialogFragment.w0 = false;
                loadingDialogFragment.x0 = true;
                a_2 transaction = new a_2(fragmentManager);
                transaction.o = true;
                transaction.g(0, loadingDialogFragment, "CommonLoadingDialog", 1);
                transaction.f();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void F(Bundle bundle) {
        super.F(bundle);
        if (f0_2.K(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2131886365");
        }
        this.n0 = 1;
        this.o0_3 = app.welnenor.global.R.style.LoadingDialog;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(app.welnenor.global.R.layout.dialog_common_loading, viewGroup, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        this.p0 = false;
        Dialog dialog = this.u0;
        if (dialog != null) {
            // A dialog that is not cancelable cannot be closed with the back button.
            dialog.setCancelable(false);
        }
        return onCreateDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        Bundle arguments = this.v;
        // Missing arguments or a missing title fall back to empty, which hides the message line.
        String str = "";
        if (arguments != null) {
            String string = arguments.getString("EXTRA_TITLE");
            if (string != null) {
                str = string;
            }
        }
        TextView textView = (TextView) view.findViewById(app.welnenor.global.R.id.txt_message);
        if (TextUtils.isEmpty(str)) {
            // 8 is View.GONE, so the dialog shows only the loading layout.
            textView.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE.
        textView.setVisibility(0);
        textView.setText(str);
    }
}
