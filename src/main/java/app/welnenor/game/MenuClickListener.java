/*
 * Dispatches a click by kind across four screens. The game toggles background-music mute, the home
 * screen shares the app, the feedback screen validates and sends its form, and the settings screen
 * opens the language picker. The constructor fixes kind and target, and onClick casts target back
 * to the matching type, so the two must stay paired.
 */
package app.welnenor.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.welnenor.global.R;

import com.welnenor.ui.home.HomeFragment;
import com.welnenor.ui.settings.AppLanguageChangeActivity;
import com.welnenor.ui.settings.FeedbackActivity;
import com.welnenor.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import app.dialog.LoadingDialogFragment;

import io.reactivex.schedulers.Schedulers;

import app.support.AppLog;

import org.cocos2dx.lib.Cocos2dxHelper;

import app.storage.StorageHolder;

import app.welnenor.task.FeedbackTask;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Kinds are 0 for game, 1 for home, 2 for feedback and 3 for settings, set only by the
     * constructors.
     */
    public final int kind;
    public final Object target;

    public MenuClickListener(GameActivity gameActivity) {
        this.kind = 0;
        this.target = gameActivity;
    }

    public MenuClickListener(HomeFragment homeFragment) {
        this.kind = 1;
        this.target = homeFragment;
    }

    public MenuClickListener(FeedbackActivity feedbackActivity) {
        this.kind = 2;
        this.target = feedbackActivity;
    }

    public MenuClickListener(SettingsActivity settingsActivity) {
        this.kind = 3;
        this.target = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameActivity activity = (GameActivity) this.target;
                // bgmMuted is not written here. The flipped value is saved and sent to the
                // engine, and updateMuteIcon runs last, after both hold it.
                boolean mute = !activity.bgmMuted;
                MMKV mmkv = StorageHolder.mMMKV;
                // Example: bgmMuted false gives mute true. That value is stored under
                // global_game_bgm_mute and passed to Cocos2dxHelper.muteVolume, so the engine goes
                // silent and the saved value survives a restart.
                mmkv.putBoolean("global_game_bgm_mute", mute);
                Cocos2dxHelper.muteVolume(mute);
                activity.updateMuteIcon();
                return;
            }
            case 1: {
                Fragment fragment = (HomeFragment) this.target;
                Context context = fragment.requireContext();
                // The message is the localised label_share_introduce string, a newline, then the
                // store link. ShareClickListener builds the same text for the settings screen.
                StringBuffer buffer = new StringBuffer().append(context.getString(R.string.label_share_introduce))
                        .append("\n").append("https://play.google.com/store/apps/details?id=com.example.app");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", buffer.toString());
                intent.setType("text/plain");
                // A chooser with a null title is started, so the user can pick any app that
                // accepts a plain-text SEND.
                context.startActivity(Intent.createChooser(intent, null));
                AppLog.info("CommonUtils", "shareApp");
                return;
            }
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                // Content must be non-empty, but contact may be empty, since only its length is
                // limited.
                String content = activity.binding.firstInput.getText().toString();
                String contact = activity.binding.secondInput.getText().toString();
                // Checks run in order and stop at the first failure: empty content, then content
                // of 500 or more characters, then contact of 100 or more. Example: 499 content
                // characters with 100 contact characters fails only the third check. Content made
                // only of spaces is not empty and passes.
                if (TextUtils.isEmpty(content)) {
                    Context applicationContext = activity.getApplicationContext();
                    Toast toast = new Toast(applicationContext);
                    toast.setView(LayoutInflater.from(applicationContext).inflate(R.layout.layout_toast, null));
                    View toastView = toast.getView();
                    ((TextView) toastView.findViewById(R.id.txt_message))
                            .setText(R.string.tips_feedback_content_empty);
                    // Each warning toast is centred (gravity 17) and long (duration 1), using the
                    // shared layout_toast view.
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(1);
                    toast.show();
                } else if (content.length() >= 500) {
                    Context applicationContext = activity.getApplicationContext();
                    Toast toast = new Toast(applicationContext);
                    toast.setView(LayoutInflater.from(applicationContext).inflate(R.layout.layout_toast, null));
                    View toastView = toast.getView();
                    ((TextView) toastView.findViewById(R.id.txt_message))
                            .setText(R.string.tips_feedback_content_too_lang);
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(1);
                    toast.show();
                } else if (contact.length() >= 100) {
                    Context applicationContext = activity.getApplicationContext();
                    Toast toast = new Toast(applicationContext);
                    toast.setView(LayoutInflater.from(applicationContext).inflate(R.layout.layout_toast, null));
                    View toastView = toast.getView();
                    ((TextView) toastView.findViewById(R.id.txt_message))
                            .setText(R.string.tips_feedback_contact_too_lang);
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(1);
                    toast.show();
                } else {
                    // Only input that passed every check gets here. A loading dialog is shown and
                    // the send runs on the io scheduler as a FeedbackTask.
                    LoadingDialogFragment.Companion.showLoading(activity, "");
                    Schedulers.io().scheduleDirect(new FeedbackTask(activity, content, contact));
                }
                return;
            }
            default: {
                // Kind 3 and any other value land here.
                Context context = (SettingsActivity) this.target;
                context.startActivity(new Intent(context, AppLanguageChangeActivity.class));
                return;
            }
        }
    }
}
