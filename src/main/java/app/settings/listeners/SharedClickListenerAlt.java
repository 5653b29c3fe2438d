/*
 * Stateless singleton listener that hides the soft keyboard for whichever view was clicked,
 * behaving the same as SharedClickListener; it throws if the click arrives with a null view.
 */
package app.settings.listeners;

import android.view.View;

import app.support.DensityUtils;
import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SharedClickListenerAlt implements View.OnClickListener {
    public static final SharedClickListenerAlt INSTANCE = new SharedClickListenerAlt();

    @Override
    public final void onClick(View it) {
        int i = FeedbackActivity.NO_VALUE;
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        DensityUtils.hideKeyboard(it);
    }
}
