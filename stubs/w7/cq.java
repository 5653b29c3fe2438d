/*
 * Linear scan: with f = {0, 5000}, c(0) returns 1.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider: a media
 * period with its ad group times.
 */
public class cq {
    /** The period's start in its window, in microseconds. */
    public long e;
    /** The start of each ad group in microseconds, in order. */
    public long[] f = new long[0];

    /** The index of the first ad group that starts after positionUs, or -1 when none does. */
    public int c(long positionUs) {
        for (int i = 0; i < f.length; i++) {
            if (f[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
