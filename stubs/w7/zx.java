/*
 * A single no-argument callback.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public interface zx {
    void n();
}
