/*
 * Turns the popup's 0 to 100 seek bar value into a music stream volume and restarts the popup's
 * hide timer. This happens on every change, whether from a drag or from setProgress.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import app.core.AppApplication;
import com.elvishew.xlog.XLog;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final VolumePopupManager.VolumePopup popup;

  public VolumeSeekListener(VolumePopupManager.VolumePopup popup) {
    this.popup = popup;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    AudioManager audioManager = (AudioManager) AppApplication.getInstance().getSystemService(
        Context.AUDIO_SERVICE);
    if (audioManager != null) {
      try {
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // Integer scaling truncates: a maximum of 15 at progress 50 gives 7. Passing flags 0 sets
        // the volume without showing the system volume UI.
        int targetVolume = streamMaxVolume * progress / 100;
        XLog.tag("VolumeSettings").d("setVolume music %s", targetVolume);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
      } catch (Exception e) {
        XLog.tag("VolumeSettings").e("setVolume error", e);
      }
    }
    popup.scheduleHide();
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
