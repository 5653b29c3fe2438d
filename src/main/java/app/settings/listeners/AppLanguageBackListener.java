/*
 * Closes the language-change screen when its back control is clicked. The listener keeps the
 * activity it was built with and calls finish on it, with no other state or side effect.
 */
package app.settings.listeners;

import android.app.Activity;
import android.view.View;

import com.welnenor.ui.settings.AppLanguageChangeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageBackListener implements View.OnClickListener {
    public final AppLanguageChangeActivity activity;

    public AppLanguageBackListener(AppLanguageChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = AppLanguageChangeActivity.ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
