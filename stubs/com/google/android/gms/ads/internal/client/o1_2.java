// Stand-in for Google Mobile Ads (unserved SDK) internals: the client's initialization callback,
// which hands the result back to the settings manager.
package com.google.android.gms.ads.internal.client;

import adsclient.MobileAdsSettingManager;

public final class o1_2 {
    private final MobileAdsSettingManager manager;

    public o1_2(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        manager.onInitialized();
    }
}
