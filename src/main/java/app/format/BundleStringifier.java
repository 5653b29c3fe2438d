package app.format;

import android.os.Bundle;

import dump.DumpUtils;

public class BundleStringifier implements Stringifier {
    @Override // app.format.Stringifier
    public String format(Object bundle) {
        // The cast is unchecked, so a non-Bundle argument throws ClassCastException.
        return DumpUtils.bundleToString((Bundle) bundle);
    }
}
