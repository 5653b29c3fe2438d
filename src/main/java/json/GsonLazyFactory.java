/*
 * Builds a new default Gson on each invoke(); GsonHolder's lazy calls it once and reuses the
 * result.
 */
package json;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonLazyFactory extends Lambda implements Function0 {

    public static final GsonLazyFactory INSTANCE =

            new GsonLazyFactory();

    @Override
    public final Object invoke() {
        return new Gson();
    }

    public GsonLazyFactory() {
        super(0);
    }


}
