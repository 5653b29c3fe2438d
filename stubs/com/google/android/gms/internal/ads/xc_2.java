package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class xc_2 {
    public zzajk error;

    /**
     * Receives an ad request error.
     */
    public void b(zzajk error) {
        this.error = error;
    }
}
