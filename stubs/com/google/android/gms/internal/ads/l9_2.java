// Stand-in for Google Mobile Ads (unserved SDK) internals: the mediation adapter factory the app
// registers; the stand-in has no adapters.
package com.google.android.gms.internal.ads;

public final class l9_2 {
}
