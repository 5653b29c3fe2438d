// Stand-in for Google Mobile Ads (unserved SDK) internals: the SDK client. initialize() reports to
// the initialization callback at once.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.internal.client.o1_2;
import com.google.android.gms.internal.ads.l9_2;

import java.util.ArrayList;
import java.util.List;

public final class AdClient {
    public final Context context;
    private o1_2 initializationCallback;
    public final List<l9_2> adapterFactories = new ArrayList<>();

    public AdClient(Context context) {
        this.context = context;
    }

    public void setInitializationCallback(o1_2 callback) {
        this.initializationCallback = callback;
    }

    public void registerAdapterFactory(l9_2 factory) {
        adapterFactories.add(factory);
    }

    public void initialize() {
        if (initializationCallback != null) {
            initializationCallback.onInitialized();
        }
    }
}
