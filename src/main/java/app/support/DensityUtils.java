/*
 * Static helpers that read display metrics, system dimensions and system services from a Context:
 * dp-to-pixel conversion, color lookup, real screen size, keyboard hiding and bar heights. Each
 * call reads the current resources, so results follow configuration changes.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Screen size, unit and keyboard helpers.
 */
public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    /**
     * Rounds to the nearest pixel, e.g. 48dp at density 2.75 gives 132px.
     */
    public static final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds halves up for positive values: 3dp at density 1.5 is
        // 4.5 + 0.5 = 5.0, which gives 5px.
        return (int) (dp * density + 0.5f);
    }

    public static final int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The full display size in pixels, system bars included.
     */
    public static final Point realSizePx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size;
    }

    public static final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The platform's status_bar_height dimension, or 0 when it has none.
     */
    public static final int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    /**
     * Uses the same lookup as the status bar, giving 0 when the dimension is absent.
     */
    public static final int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, so the height falls
        // back to 0 instead of throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
