/*
 * Runnable whose kind picks a UI or I/O side effect. Kind 2 refreshes the feedback screen's type
 * subtitle from the selected type, and kind 1 sets the Cocos volume mute from the platform host's
 * connection state. Kind 3 wakes a blocked selector, and kind 0 resets a Room invalidation
 * tracker.
 */
package app.welnenor.task;

import android.widget.TextView;

import app.welnenor.global.R;
import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;
import kotlin.jvm.internal.Intrinsics;
import app.ads.ui.DialogBinding;
import app.support.DensityUtils;

import com.welnenor.ui.settings.FeedbackActivity;

import java.util.Arrays;
import java.nio.channels.Selector;
import java.util.Map;

import androidx.room.InvalidationTracker;

import org.cocos2dx.lib.Cocos2dxHelper;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(FeedbackActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public UiRunnable(Selector target) {
        this.kind = 3;
        this.target = target;
    }

    public UiRunnable(CocosGameLauncher target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        DialogBinding dialogBinding;
        DialogBinding hintBinding;
        DialogBinding hintColorBinding;
        // Fallback passed to muteVolume when no host is attached.
        boolean muted = false;
        // Kind selects the target type: constructors set 1 to 3, and case 0 expects the tracker's
        // observed-table type.
        switch (this.kind) {
            case 0:
                InvalidationTracker.ObservedTableTracker observed = (InvalidationTracker.ObservedTableTracker) this.target;
                // Clears the trigger states and marks the tracker for a sync.
                observed.resetTriggerState();
                return;
            case 1:
                PlatformBridge launcher = (CocosGameLauncher) this.target;
                PlatformBridge.PlatformHost platformHost = launcher.callbacks;
                // The host's isConnected result is passed straight through as the mute flag, so a
                // connected host passes true and a missing host passes false.
                Cocos2dxHelper.muteVolume(platformHost != null ? platformHost.isConnected() : muted);
                return;
            case 2:
                FeedbackActivity activity = (FeedbackActivity) this.target;
                Integer num = activity.mSelectedType;
                // The name is shown only when a type is selected and mFeedbackNames has an entry
                // for it; for example, type 3 with no entry falls through to the hint.
                if (num != null) {
                    Map<Integer, String> map = activity.mFeedbackNames;
                    if (map == null) {
                        // Throws UninitializedPropertyAccessException if the map was never
                        // assigned; this call always throws, so throw null is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedbackNames");
                        throw null;
                    }
                    if (map.get(num) != null) {
                        dialogBinding = activity.binding;
                        TextView textView = dialogBinding.subtitle;
                        Map<Integer, String> names = activity.mFeedbackNames;
                        if (names == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFeedbackNames");
                            throw null;
                        }
                        Integer selected = activity.mSelectedType;
                        textView.setText(names.get(selected));
                        DialogBinding colorBinding = activity.binding;
                        TextView coloredView = colorBinding.subtitle;
                        // The primary text colour marks a chosen type and the secondary colour
                        // marks the hint below, and typeChosen is set to TRUE or FALSE to match.
                        coloredView.setTextColor(DensityUtils.getColor(activity, R.color.primary_text));
                        activity.typeChosen.setValue(Boolean.TRUE);
                        return;
                    }
                }
                hintBinding = activity.binding;
                hintBinding.subtitle.setText(activity.getString(R.string.label_feedback_type_hint));
                hintColorBinding = activity.binding;
                TextView hintView = hintColorBinding.subtitle;
                hintView.setTextColor(DensityUtils.getColor(activity, R.color.secondary_text));
                activity.typeChosen.setValue(Boolean.FALSE);
                return;
            default:
                Selector request = (Selector) this.target;
                try {
                    // wakeup makes a thread blocked in select() on this selector return at once.
                    request.wakeup();
                } catch (Exception e) {
                    // failures are ignored here
                }
                return;
        }
    }
}
