/*
 * Signs the user out and returns to the main screen. If a user id is stored, it resets the cached
 * user and profile builders, marks the session as logged out and saves the emptied records. It
 * also sets the member level to FREE, notifies registered listeners and posts a clear-user-data
 * event. Then, if the topmost main activity is alive, the activity stack is asked to finish
 * activities up to that class.
 */
package app.settings.listeners;

import android.view.View;

import com.welnenor.proto.MemberLevel;
import com.welnenor.proto.UserBase;
import com.welnenor.ui.settings.SettingsActivity;
import com.google.protobuf.GeneratedMessageLite;

import app.welnenor.common.AbstractMainActivity;
import events.EventBus;
import app.welnenor.game.ClearUserDataTask;
import user.ProtoStore;
import user.UserProfileHolder;
import app.support.ActivityStack;

public final class LogoutClickListener implements View.OnClickListener {
    public static final LogoutClickListener INSTANCE = new LogoutClickListener();

    @Override
    public final void onClick(View view) {
        int i = SettingsActivity.ID;
        GeneratedMessageLite.Builder builder = UserProfileHolder.userBaseBuilder;
        // clear the stored user only while someone is signed in
        if (((UserBase) builder.buildPartial()).getUid() != 0) {
            // After clearing, the uid is set back to 0 explicitly, so the saved record reads as
            // signed out, which the check above treats as nothing to clear.
            builder.clear();
            ((UserBase.Builder) builder).setUid(0);
            UserProfileHolder.profileBuilder.clear();
            UserProfileHolder.loggedIn = false;
            ((ProtoStore) UserProfileHolder.userBaseStore).update(builder.build());
            ((ProtoStore) UserProfileHolder.profileStore).update(UserProfileHolder.profileBuilder.build());
            UserProfileHolder.memberLevel = MemberLevel.FREE;
            for (UserProfileHolder.Listener listener : UserProfileHolder.listeners) {
                listener.onCleared();
            }
            EventBus.INSTANCE.post(ClearUserDataTask.clearUserData);
        }
        ActivityStack activityStack = ActivityStack.INSTANCE;
        // With no main activity, or with one that is destroyed or finishing, the stack is left
        // alone.
        AbstractMainActivity mainActivity = (AbstractMainActivity) activityStack.findTopActivity(AbstractMainActivity.class);
        if (mainActivity == null) {
            return;
        }
        if (mainActivity.isDestroyed()) {
            return;
        }
        if (mainActivity.isFinishing()) {
            return;
        }
        activityStack.finishActivitiesUntil(mainActivity.getClass());
    }
}
