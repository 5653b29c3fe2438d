package json;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHolder {

    /**
     * Built by GsonLazyFactory on the first getGson(); later calls return that same instance.
     */
    public static final Lazy gsonLazy = LazyKt.lazy(GsonLazyFactory.INSTANCE);

    public static final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

}
