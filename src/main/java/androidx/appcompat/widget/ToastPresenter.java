/*
 * Sets a toast's gravity, offsets and duration in one call and then shows it, so the settings are
 * in place before show().
 */
package androidx.appcompat.widget;

import android.widget.Toast;

/**
 * The shrunk build's outline (g1_2.a) of the toast calls the app repeats: place, time, show.
 */
public final class ToastPresenter {
    public static void showAt(Toast toast, int gravity, int xOffset, int yOffset, int duration) {
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        toast.show();
    }
}
