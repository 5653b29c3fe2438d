/*
 * Formats a Bundle as text by casting the argument and delegating to xlog's bundleToString.
 */
package app.format;

import android.os.Bundle;

import com.elvishew.xlog.internal.util.ObjectToStringUtil;

public class BundleStringifier implements Stringifier {
    @Override // app.format.Stringifier
    public String format(Object bundle) {
        return ObjectToStringUtil.bundleToString((Bundle) bundle);
    }
}
