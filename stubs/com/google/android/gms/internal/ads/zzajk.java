package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class zzajk extends Exception {
}
