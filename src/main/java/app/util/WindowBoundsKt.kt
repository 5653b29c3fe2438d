/*
 * Works out the rectangle the app window occupies on the default display. When a Configuration is
 * given, the bounds come from its hidden window configuration before Android R, otherwise from
 * parsing the configuration's text, and they may be null. Without a Configuration, they are
 * computed from the real display size minus the status bar, navigation bar and cutout insets
 * chosen by the rotation. parseBounds does the text parsing, and rotationToDegrees turns a
 * rotation code into a degree label.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.ads.DisplayConfig
import app.support.AppLog
import app.support.DensityUtils
import java.util.regex.Pattern

fun computeAppBounds(context: Context, configuration: Configuration?): Rect? {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    // The rotation is a Surface rotation code: 0, 1, 2 or 3 for 0, 90, 180 and 270 degrees.
    val sr = display.rotation
    var bounds: Rect? = null
    if (configuration != null) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                // read the app bounds from the hidden windowConfiguration field
                bounds = Rect()
                val f_windowConfiguration =
                    Configuration::class.java.getDeclaredField("windowConfiguration")
                f_windowConfiguration.isAccessible = true
                val windowConfiguration = f_windowConfiguration[configuration] as Any
                val m_getAppBounds = windowConfiguration::class.java.getDeclaredMethod("getAppBounds")
                val appBounds = m_getAppBounds.invoke(windowConfiguration)
                bounds.set(appBounds as Rect)
            } catch (e: Exception) {
                // A missing field or method, or a failed cast, lands here; the null hands the work
                // to the string parsing below.
                bounds = null
                AppLog.warn("SysUtils", "getAppBoundsByReflect error:$e")
            }
        }
        val configStr = configuration.toString()
        AppLog.debug("SysUtils", "config:$configStr")
        // The string is parsed only when the reflection gave nothing. Configuration strings may
        // print the field as either name, so "mAppBounds" is tried first and "appBounds" second.
        if (bounds == null) {
            bounds = parseBounds(configStr, "mAppBounds")
        }
        if (bounds == null) {
            bounds = parseBounds(configStr, "appBounds")
        }
        AppLog.info(
            "SysUtils", "getAB uc, sr:" + sr + ", oc:"
                    + configuration.orientation + ", bounds:" + bounds
        )
        // This branch returns whether or not a value was found, so the inset calculation runs only
        // when no Configuration is passed.
        return bounds
    }
    val statusBarHeight = DensityUtils.getStatusBarHeight(context)
    val navBarHeight = DensityUtils.getNavigationBarHeight(context)
    val dm = DisplayMetrics()
    display.getRealMetrics(dm)
    val display1 = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    var cutoutMargin = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cutout = display1.cutout
        AppLog.debug("SysUtils", "cutout:$cutout")
        if (cutout != null) {
            // The cutout inset is taken from the top for rotations 0 and 2, the left for 1 and the
            // right for 3.
            when (sr) {
                0 -> cutoutMargin = cutout.safeInsetTop
                1 -> cutoutMargin = cutout.safeInsetLeft
                2 -> cutoutMargin = cutout.safeInsetTop
                3 -> cutoutMargin = cutout.safeInsetRight
                else -> cutoutMargin = cutout.safeInsetTop
            }
        }
    }
    // Example at rotation 0 with 1080x2400 real pixels, a status bar of 80, a navigation bar of
    // 120 and a cutout of 90: Rect(0, 90, 1080, 2280). At rotation 1 with 2400x1080 pixels:
    // Rect(90, 0, 2280, 1080).
    bounds = if (sr == 1) {
        Rect(
            Math.max(
                statusBarHeight,
                cutoutMargin
            ), 0, dm.widthPixels - navBarHeight, dm.heightPixels
        )
    } else if (sr == 0 || sr == 2 || sr == 3) {
        // At 270 degrees the left edge is inset by the larger of the navigation bar and the
        // cutout, and the cutout inset is also removed from the right edge.
        if (sr == 3) {
            Rect(
                Math.max(
                    navBarHeight,
                    cutoutMargin
                ), 0, dm.widthPixels - cutoutMargin, dm.heightPixels
            )
        } else {
            Rect(
                0,
                Math.max(
                    statusBarHeight,
                    cutoutMargin
                ), dm.widthPixels, dm.heightPixels - navBarHeight
            )
        }
    } else {
        Rect(0, DisplayConfig.statusBarHeight, dm.widthPixels, dm.heightPixels - navBarHeight)
    }
    val config = context.resources.configuration
    AppLog.debug(
        "SysUtils",
        "getAB cal, sr:" + sr + ", oc:" + config.orientation +
                ", bounds:" + bounds + ", cutout:" + cutoutMargin + ", sb:" +
                statusBarHeight + ", nv:" + navBarHeight + ", Config:" + config
    )
    AppLog.info(
        "SysUtils", "getAB cal, sr:" + sr + ", oc:"
                + config.orientation + ", bounds:" + bounds
                + ", cutout:" + cutoutMargin + ", sb:" + statusBarHeight
                + ", nv:" + navBarHeight
    )
    return bounds
}

// parses "<name>=Rect(left, top - right, bottom)" out of a configuration string
fun parseBounds(str: String, name: String): Rect? {
    // For " mAppBounds=Rect(0, 80 - 1080, 2280) " the group is "0, 80 - 1080, 2280". Splitting on
    // "-" and ",", then trimming, yields 0, 80, 1080, 2280. Whitespace is required on both sides
    // and only unsigned digits match, so negative coordinates give null.
    val pt = Pattern.compile("\\s$name=Rect\\((\\d+\\,\\s+\\d+\\s+\\-\\s+\\d+\\,\\s+\\d+)\\)\\s")
    val mt = pt.matcher(str)
    if (mt.find()) {
        val rs = mt.group(1)
        val ses = rs.split("-")
        val sl = ses[0].split(",")
        val sr = ses[1].split(",")
        val l = sl[0].trim().toInt()
        val t = sl[1].trim().toInt()
        val r = sr[0].trim().toInt()
        val b = sr[1].trim().toInt()
        return Rect(l, t, r, b)
    }
    return null
}

fun rotationToDegrees(rotation: Int): String {
    // Values outside 0 to 3 fall to the else branch.
    val degrees = when (rotation) {
        0 -> "0"
        1 -> "90"
        2 -> "180"
        3 -> "270"
        else -> ""
    }
    return degrees
}
