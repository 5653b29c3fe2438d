/*
 * Creates GamesConnectClient instances for sign-in, binding each one to the activity the tracker
 * currently reports or, when there is none, to the application held in holder.first.
 */
package app.games;

import android.app.Activity;
import android.app.Application;

import gamesinternal.ActivityTracker;
import resource.CrashlyticsMarker;

/**
 * Creates sign-in clients, using the current activity when one is available
 * and the application otherwise.
 */
public final class SignInClientFactory implements SignInClientProvider {

    public final Application application;
    public final ActivityTracker activityTracker;
    public final CrashlyticsMarker holder;

    public SignInClientFactory(Application application,
                               ActivityTracker activityTracker,
                               CrashlyticsMarker holder) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.holder = holder;
    }

    @Override
    public SignInClient createSignInClient() {
        // The activity is looked up on each call, so a client made while no activity is tracked
        // stays bound to the application.
        Activity currentActivity = activityTracker.getActivity();
        if (currentActivity != null) {
            // Both branches take their ClientOptions from holder.second.
            return new GamesConnectClient(currentActivity, (ClientOptions) holder.second);
        } else {
            // The cast throws ClassCastException if holder.first holds anything other than an
            // Application.
            return new GamesConnectClient((Application) holder.first, (ClientOptions) holder.second);
        }
    }
}
