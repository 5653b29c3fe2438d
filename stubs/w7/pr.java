/*
 * Abstract lookups by index and uid, all left to subclasses.
 */
package w7;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdSignalProvider.
 */
public abstract class pr {
    public abstract boolean o();

    public abstract Object f(int index);

    public abstract cq d(int index, cq period, boolean setIds);

    public abstract int a(Object uid);
}
