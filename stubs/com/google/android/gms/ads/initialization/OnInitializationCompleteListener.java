// Stand-in for Google Mobile Ads (unserved SDK): told when the SDK has finished initializing.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
