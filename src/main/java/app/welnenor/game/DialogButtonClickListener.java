/*
 * Handles three unrelated button clicks by kind. Kind 0 dismisses a dialog and exits the game,
 * kind 1 copies a sign-in checkbox into the leaderboard manager, and kind 2 selects a language
 * row. The constructors assign kinds out of declaration order (0, 2, then 1), so the switch's
 * default branch is the language case.
 */
package app.welnenor.game;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.welnenor.global.R;

import com.welnenor.ui.settings.AppLanguageChangeActivity;

import app.leaderboard.signin.GoogleLeaderboardManager;

import app.support.AppLog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the Dialog, the leaderboard manager or the language adapter, matching kind; target$2
     * holds the paired second object.
     */
    public final Object target$1;
    public final Object target$2;

    public DialogButtonClickListener(Dialog dialog, GameActivity gameActivity) {
        this.kind = 0;
        this.target$1 = dialog;
        this.target$2 = gameActivity;
    }

    public DialogButtonClickListener(AppLanguageChangeActivity.LanguageAdapter languageAdapter,
            AppLanguageChangeActivity.LanguageViewHolder languageViewHolder) {
        this.kind = 2;
        this.target$1 = languageAdapter;
        this.target$2 = languageViewHolder;
    }

    public DialogButtonClickListener(GoogleLeaderboardManager googleLeaderboardManager, Dialog dialog) {
        this.kind = 1;
        this.target$1 = googleLeaderboardManager;
        this.target$2 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog) this.target$1;
                GameActivity activity = (GameActivity) this.target$2;
                dialog.dismiss();
                activity.handleGameExit();
                // popupShowing is cleared only after handleGameExit has been called.
                activity.popupShowing = false;
                return;
            }
            case 1: {
                GoogleLeaderboardManager manager = (GoogleLeaderboardManager) this.target$1;
                Dialog dialog = (Dialog) this.target$2;
                // The dialog must contain the signin_no_more_notice checkbox, or findViewById
                // returns null and isChecked throws. This branch only records and logs the choice;
                // it does not dismiss the dialog.
                manager.mSignInNoMoreNotice = ((CheckBox) dialog.findViewById(R.id.signin_no_more_notice)).isChecked();
                AppLog.debug("GoogleGameLeaderboards", "set mSignInNoMoreNotice:" + manager.mSignInNoMoreNotice);
                return;
            }
            default: {
                AppLanguageChangeActivity.LanguageAdapter adapter = (AppLanguageChangeActivity.LanguageAdapter) this.target$1;
                AppLanguageChangeActivity.LanguageViewHolder holder = (AppLanguageChangeActivity.LanguageViewHolder) this.target$2;
                adapter.selectLanguage(null, holder);
                return;
            }
        }
    }
}
