/*
 * Hides the soft keyboard for the clicked view. One shared instance is enough because the listener
 * holds no state, and the view is checked to be non-null before the call.
 */
package app.settings.listeners;

import android.view.View;

import app.support.DensityUtils;
import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SharedClickListener implements View.OnClickListener {
    public static final SharedClickListener INSTANCE = new SharedClickListener();

    @Override
    public final void onClick(View it) {
        int i = FeedbackActivity.NO_VALUE;
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        DensityUtils.hideKeyboard(it);
    }
}
