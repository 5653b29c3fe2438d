// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdRequest (an ad request, built by its Builder).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * Builder holds no settings here.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
