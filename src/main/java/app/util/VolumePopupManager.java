/*
 * Shows a per-activity popup whose seek bar steps the music stream volume in steps of 10 percent
 * and hides itself after five seconds without changes. adjustVolume builds the popup on first use
 * for an activity, caches it in popupsByActivity, moves the bar and shows the popup.
 * VolumeSeekListener, attached to the bar, is what writes the volume to AudioManager. The first
 * call also registers popupLifecycleCallbacks, which dismisses and drops an activity's popup when
 * that activity is destroyed.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import app.welnenor.global.R;
import app.core.AppApplication;
import app.support.DensityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VolumePopupManager {

  /**
   * Keyed by the Activity object; each entry holds its activity until onActivityDestroyed removes
   * it.
   */
  public static Map<Activity, VolumePopup> popupsByActivity = new HashMap<>();
  /**
   * Set before registering, so later calls skip adding the callbacks again.
   */
  public static boolean lifecycleRegistered = false;

  public static Application.ActivityLifecycleCallbacks popupLifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override public void onActivityStarted(Activity activity) {

        }

        @Override public void onActivityResumed(Activity activity) {

        }

        @Override public void onActivityPaused(Activity activity) {

        }

        @Override public void onActivityStopped(Activity activity) {

        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override public void onActivityDestroyed(Activity activity) {
          // Dismissing before removal keeps a showing window from outliving its activity.
          VolumePopup popup = popupsByActivity.get(activity);
          if (popup != null) {
            if (popup.isShowing()) {
              popup.dismiss();
            }
            popupsByActivity.remove(activity);
          }
        }
  };

  public static void adjustVolume(final Activity activity, boolean increase) {
    if (activity.isFinishing()) return;

    if (!lifecycleRegistered) {
      lifecycleRegistered = true;
      AppApplication.getInstance().registerActivityLifecycleCallbacks(popupLifecycleCallbacks);
    }

    VolumePopup popup = popupsByActivity.get(activity);
    if (popup == null) {
      popup = new VolumePopup();

      View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_volume_setting, null);
      popup.seekBar = (SeekBar) contentView.findViewById(R.id.seek_game_volume);
      AudioManager audioManager = (AudioManager) AppApplication.getInstance()
          .getSystemService(Context.AUDIO_SERVICE);
      if (audioManager != null) {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Seeds the bar with the current volume as a truncated percent: 7 of 15 gives 46.
        int volumePercent = currentVolume * 100 / maxVolume;
        popup.seekBar.setProgress(volumePercent);
      }
      popup.seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(popup));
      popup.setContentView(contentView);
      int orientation = activity.getResources().getConfiguration().orientation;
      boolean isOrientationLandScope = orientation == Configuration.ORIENTATION_LANDSCAPE;
      // Landscape gets wider margins; the width is the screen width in pixels minus twice the
      // padding converted by DensityUtils.dpToPx.
      int paddingDp = isOrientationLandScope ? 168 : 40;
      int popupWidth = AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels
          - DensityUtils.dpToPx(AppApplication.getInstance(), paddingDp) * 2;
      popup.setWidth(popupWidth);
      popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      popup.setOutsideTouchable(true);
      popup.setTouchable(true);
      popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupsByActivity.put(activity,popup);
    }
    int current = popup.seekBar.getProgress();
    int updated = increase ? current + 10 : current - 10;
    // Clamped to 0..100, so at 95 an increase stores 100. When the value changes, setProgress
    // fires VolumeSeekListener, which sets the stream volume.
    int newProgress = Math.max(0, Math.min(100, updated));
    popup.seekBar.setProgress(newProgress);
    // Restarts the hide timer even when clamping left the progress unchanged and the listener did
    // not fire.
    popup.scheduleHide();
    if (!popup.isShowing()) {
      // Shown only once, at top center 20 dp down; later calls while visible just update the bar
      // and the timer.
      popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
          DensityUtils.dpToPx(AppApplication.getInstance(),20));
    }
  }

  public static class VolumePopup extends PopupWindow {
    public SeekBar seekBar;
    public Disposable hideTimer;

    /**
     * Calls dispose() on the previous hideTimer before replacing it, so only the newest timer is kept.
     */
    public void scheduleHide() {
      if (hideTimer != null) {
        hideTimer.dispose();
      }

      // Observed on the main thread so that dismiss touches the window from the UI thread.
      hideTimer = Observable.timer(5, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override public void accept(Long aLong) throws Exception {
              dismiss();
            }
          });
    }

    /**
     * Also calls dispose() on hideTimer so a dismiss from outside the timer leaves it released.
     */
    @Override public void dismiss() {
      super.dismiss();
      if (hideTimer != null) {
        hideTimer.dispose();
      }
    }
  }
}
