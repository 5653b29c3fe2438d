package json;

import com.google.gson.f_2;

import delegates.Lazies;

import lazy.Lazy;
import lazy.SynchronizedLazy;

public final class GsonHolder {

    public static final GsonHolder INSTANCE = null;
    /**
     * Built by GsonLazyFactory on the first get(); later calls return that same instance.
     */
    public static final Lazy gsonLazy = Lazies.create(GsonLazyFactory.INSTANCE);

    public static final f_2 get() {
        return (f_2) ((SynchronizedLazy) gsonLazy).getValue();
    }

}
