// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdSize (a banner's size in dp).
// Anchored adaptive sizes take the given width (-1: the screen's width) and a banner height of
// 50 dp, 90 dp from 728 dp wide.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        // A width of -1 gives a negative size here; the library gives the full screen width.
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(context, width);
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(context, width);
    }

    private static AdSize anchored(Context context, int width) {
        if (width < 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            width = (int) (metrics.widthPixels / metrics.density);
        }
        // Height comes from width alone; the library's adaptive height also weighs the screen
        // height.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
