/*
 * Keeps display measurements of an Activity in static fields. initConfigure fills them in one
 * pass, and toString prints them on one line. initialized is set last, after every other field of
 * that pass. screenSize is a final Point that is changed in place, while safeArea is replaced by a
 * new Rect on each call.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.util.Random;

import app.support.DensityUtils;

public final class DisplayConfig {
    public static final DisplayConfig INSTANCE;
    public static DisplayMetrics displayMetrics;
    public static float density;
    public static boolean initialized;
    public static int navigationBarHeight;
    public static int cutoutHeight;
    public static int orientation;
    public static Random random;
    public static int rotation;
    public static final Point screenSize;
    public static Rect safeArea;
    public static int statusBarHeight;

    static {
        INSTANCE = new DisplayConfig();
        screenSize = new Point();
        random = new Random();
    }

    /**
     * Called by the main activity in onCreate: reads the display (real size, density, rotation,
     * orientation, status and navigation bar heights) into the fields above.
     */
    public static void initConfigure(Activity activity) {
        displayMetrics = activity.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        orientation = activity.getResources().getConfiguration().orientation;
        rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // The real size comes from DensityUtils and is copied into the shared final Point, not
        // stored as a new object.
        Point real = DensityUtils.realSizePx(activity);
        screenSize.set(real.x, real.y);
        statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        navigationBarHeight = DensityUtils.getNavigationBarHeight(activity);
        // safeArea spans the full width and runs from below the status bar to above the navigation
        // bar. For example, 1080x2400 with bars of 80 and 120 gives Rect(0, 80, 1080, 2280).
        safeArea = new Rect(0, statusBarHeight, real.x, real.y - navigationBarHeight);
        initialized = true;
    }

    @Override
    public String toString() {
        String str = "Configure, o:";
        StringBuilder stringBuilder = new StringBuilder(str);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Every other value, undefined
        // included, prints as LANDSCAPE.
        stringBuilder.append(orientation == 1 ? "PORTRAIT" : "LANDSCAPE");
        stringBuilder.append(", r:");
        String rotationText = "";
        // Codes 0 to 3 are Surface.ROTATION_0 to ROTATION_270 and print as degrees. Any other code
        // prints nothing after r:.
        switch (rotation) {
            case 0:
                rotationText = "0";
                break;
            case 1:
                rotationText = "90";
                break;
            case 2:
                rotationText = "180";
                break;
            case 3:
                rotationText = "270";
                break;
            default:
                break;
        }
        stringBuilder.append(rotationText);
        stringBuilder.append(", f:");
        // The f: entry is always false.
        stringBuilder.append(false);
        stringBuilder.append(", w:");
        stringBuilder.append(screenSize.x);
        stringBuilder.append(", h:");
        stringBuilder.append(screenSize.y);
        stringBuilder.append(", d:");
        stringBuilder.append(density);
        stringBuilder.append(", sbh:");
        stringBuilder.append(statusBarHeight);
        stringBuilder.append(", mbh:");
        stringBuilder.append(navigationBarHeight);
        // Portrait, rotation 0, 1080x2400, density 2.75 and bars of 80 and 120 give Configure,
        // o:PORTRAIT, r:0, f:false, w:1080, h:2400, d:2.75, sbh:80, mbh:120.
        return stringBuilder.toString();
    }
}
