/*
 * Dispatches a click by kind. Kind 0 sends the game a notifyClickHelp message with an empty JSON
 * object, kind 1 logs an analytics event and queues the rate-us flow on the main thread, and kind
 * 2 opens the about screen.
 */
package app.welnenor.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.Analytics;

import com.welnenor.ui.home.HomeFragment;
import com.welnenor.ui.settings.AboutActivity;
import com.welnenor.ui.settings.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.RateUsTask;

public final class HelpAboutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HelpAboutClickListener(GameActivity gameActivity) {
        this.kind = 0;
        this.target = gameActivity;
    }

    public HelpAboutClickListener(HomeFragment homeFragment) {
        this.kind = 1;
        this.target = homeFragment;
    }

    public HelpAboutClickListener(SettingsActivity settingsActivity) {
        this.kind = 2;
        this.target = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameActivity activity = (GameActivity) this.target;
                activity.notifyGame("notifyClickHelp", "{}");
                return;
            }
            case 1: {
                Fragment fragment = (HomeFragment) this.target;
                // The event is logged before requireActivity, which throws if the fragment is
                // detached, so a click on a detached fragment still logs it.
                Analytics.logEvent(11, "type", "1");
                FragmentActivity fragmentActivity = fragment.requireActivity();
                // The activity is captured now, and the RateUsTask runs later on the main thread
                // through the RxAndroid scheduler; both false flags are passed as they stand.
                AndroidSchedulers.mainThread().scheduleDirect(new RateUsTask(false, fragmentActivity, false));
                return;
            }
            default: {
                Activity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
        }
    }
}
