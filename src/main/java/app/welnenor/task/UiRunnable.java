package app.welnenor.task;

import android.widget.TextView;

import app.welnenor.global.R;
import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;
import checks.NullChecks;
import app.ads.ui.DialogBinding;
import app.support.DensityUtils;

import com.welnenor.ui.settings.FeedbackActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.cocos2dx.lib.Cocos2dxHelper;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(FeedbackActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public UiRunnable(com.koushikdutta.async.c_2 target) {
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
        boolean muted = false;
        // Kind selects the target type: constructors set 1 to 3, and case 0 expects the tracker
        // type.
        switch (this.kind) {
            case 0:
                androidx.room.c_2 tracker = (androidx.room.c_2) this.target;
                // Locks are taken tracker first, then observed. Code holding both must keep this
                // order to avoid deadlock.
                synchronized (tracker) {
                    tracker.f = false;
                    androidx.room.c_2.b_2 observed = tracker.h;
                    synchronized (observed) {
                        Arrays.fill(observed.b, false);
                        observed.d = true;
                    }
                }
                return;
            case 1:
                PlatformBridge launcher = (CocosGameLauncher) this.target;
                NullChecks.checkParameter(launcher, "this$0");
                PlatformBridge.PlatformHost platformHost = launcher.callbacks;
                // With no host attached, muteVolume receives false.
                Cocos2dxHelper.muteVolume(platformHost != null ? platformHost.isConnected() : muted);
                return;
            case 2:
                FeedbackActivity activity = (FeedbackActivity) this.target;
                int marker = FeedbackActivity.INIT_MARKER;
                NullChecks.checkParameter(activity, "this$0");
                // The subtitle shows the type name in primary colour and emits true only when a
                // type is selected and has a name. Every other case shows the hint in secondary
                // colour and emits false.
                Integer num = activity.selectedType;
                if (num != null) {
                    Map<Integer, String> map = activity.mFeedbackNames;
                    if (map == null) {
                        NullChecks.throwUninitialized("mFeedbackNames");
                        throw null;
                    }
                    // A selected type without a name in the map falls back to the hint path below.
                    if (map.get(num) != null) {
                        dialogBinding = activity.binding;
                        NullChecks.checkNotNull(dialogBinding);
                        TextView textView = dialogBinding.subtitle;
                        Map<Integer, String> names = activity.mFeedbackNames;
                        if (names == null) {
                            NullChecks.throwUninitialized("mFeedbackNames");
                            throw null;
                        }
                        Integer selected = activity.selectedType;
                        NullChecks.checkNotNull(selected);
                        textView.setText(names.get(selected));
                        DialogBinding colorBinding = activity.binding;
                        NullChecks.checkNotNull(colorBinding);
                        TextView coloredView = colorBinding.subtitle;
                        DensityUtils densityUtils = DensityUtils.INSTANCE;
                        coloredView.setTextColor(DensityUtils.getColor(activity, R.color.primary_text));
                        activity.typeChosen.emit(Boolean.TRUE);
                        return;
                    }
                }
                hintBinding = activity.binding;
                NullChecks.checkNotNull(hintBinding);
                hintBinding.subtitle.setText(activity.getString(R.string.label_feedback_type_hint));
                hintColorBinding = activity.binding;
                NullChecks.checkNotNull(hintColorBinding);
                TextView hintView = hintColorBinding.subtitle;
                DensityUtils hintDensityUtils = DensityUtils.INSTANCE;
                hintView.setTextColor(DensityUtils.getColor(activity, R.color.secondary_text));
                activity.typeChosen.emit(Boolean.FALSE);
                return;
            default:
                com.koushikdutta.async.c_2 request = (com.koushikdutta.async.c_2) this.target;
                ExecutorService executorService = com.koushikdutta.async.b_2.f;
                try {
                    // Exceptions are swallowed, so a failure here never leaves run().
                    request.c();
                } catch (Exception e) {
                    // failures are ignored here
                }
                return;
        }
    }
}
