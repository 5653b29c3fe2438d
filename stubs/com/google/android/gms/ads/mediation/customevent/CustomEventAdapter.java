// Stand-in for Google Mobile Ads: com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
// (the SDK is not served here); only named by the unused SDK role of app.ads.ui.AdapterRef.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
