/*
 * Holds two Tasks and two Source suppliers.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public class kx0 {
    public com.google.android.gms.tasks.Task f;
    public com.google.android.gms.tasks.Task g;
    public Source d;
    public Source e;

    public interface Source {
        com.google.android.gms.internal.ads.y1_2 zza();
    }
}
