/*
 * Builder-style chain: g and b return m10, and f yields m70.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public interface m10 {
    m10 g(qr0 source);

    m10 b(zq0 sink);

    m70 f();
}
