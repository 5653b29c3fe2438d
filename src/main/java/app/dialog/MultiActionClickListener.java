/*
 * Click handler with two modes chosen by the constructor. Kind 0 dismisses a dialog and then runs
 * a Runnable. Kind 1 removes one image preview from a FeedbackActivity. The preview's position in
 * the bottom bar is used as its index in selectedImages, so both are removed together. The add
 * button is put back when the bar lacks it and fewer than three images remain.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.ui.DialogBinding;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(Dialog dialog, Runnable runnable) {
        this.kind = 0;
        this.target = dialog;
        this.extra = runnable;
    }

    public MultiActionClickListener(FeedbackActivity feedbackActivity, View view) {
        this.kind = 1;
        this.target = feedbackActivity;
        this.extra = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                Runnable runnable = (Runnable) this.extra;
                dialog.dismiss();
                // Dismiss is called before the Runnable, so the callback runs with this dialog
                // already closing.
                runnable.run();
                return;
            }
            default: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                View imageView = (View) this.extra;
                int noValue = FeedbackActivity.NO_VALUE;
                DialogBinding dialogBinding = feedbackActivity.binding;
                // The child index is used directly as the selectedImages index, so the bar must
                // hold the previews in the list's order with nothing before them. A result of -1,
                // meaning the view is no longer in the bar, makes the click do nothing.
                int indexOfChild = dialogBinding.bottomBar.indexOfChild(imageView);
                if (indexOfChild >= 0) {
                    feedbackActivity.selectedImages.remove(indexOfChild);
                    DialogBinding removeBinding = feedbackActivity.binding;
                    removeBinding.bottomBar.removeView(imageView);
                    View addButton = feedbackActivity.mImageAdd;
                    // mImageAdd is a Kotlin lateinit property, and reading it before it is set
                    // throws UninitializedPropertyAccessException.
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mImageAdd");
                        throw null;
                    }
                    // Show the add button again once fewer than three images remain.
                    if (addButton.getParent() == null && feedbackActivity.selectedImages.size() < 3) {
                        DialogBinding addBinding = feedbackActivity.binding;
                        LinearLayout linearLayout = addBinding.bottomBar;
                        View addView = feedbackActivity.mImageAdd;
                        if (addView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mImageAdd");
                            throw null;
                        }
                        // For example, with three images the button is not in the bar; deleting
                        // one leaves two, so it is appended again. The getParent() check prevents
                        // adding it twice, which would throw IllegalStateException.
                        linearLayout.addView(addView);
                    }
                }
                return;
            }
        }
    }
}
