package resource;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public class h_2 {
    public h_2(int kind) {
    }
}
