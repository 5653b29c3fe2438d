/*
 * Dispatches a click by kind. Kind 0 opens the leaderboard for the game activity's game through
 * the application's delegate, and kind 1 lets the user share an app introduction from the settings
 * screen.
 */
package app.welnenor.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.welnenor.global.R;

import com.welnenor.ui.settings.SettingsActivity;

import app.welnenor.common.AppApplication;

import app.support.AppLog;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(GameActivity gameActivity) {
        this.kind = 0;
        this.target = gameActivity;
    }

    public ShareClickListener(SettingsActivity settingsActivity) {
        this.kind = 1;
        this.target = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameActivity activity = (GameActivity) this.target;
                // Shows the leaderboard of the activity's game.
                AppApplication.Companion.getInstance().mDelegate.getLogger().showLeaderboard(activity, activity.getGameId());
                return;
            }
            default: {
                Context context = (SettingsActivity) this.target;
                // Builds the same message as MenuClickListener's home-screen share: the
                // label_share_introduce string, a newline and the store link, sent as plain text
                // through a chooser.
                StringBuffer buffer = new StringBuffer().append(context.getString(R.string.label_share_introduce))
                        .append("\n").append("https://play.google.com/store/apps/details?id=com.example.app");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", buffer.toString());
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, null));
                AppLog.info("CommonUtils", "shareApp");
                return;
            }
        }
    }
}
