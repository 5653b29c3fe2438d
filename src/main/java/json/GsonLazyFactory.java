package json;

import com.google.gson.f_2;

import callbacks.DismissHandler;

import app.collections.LambdaBase;

public final class GsonLazyFactory extends LambdaBase implements DismissHandler {

    public static final GsonLazyFactory INSTANCE =

            new GsonLazyFactory();

    /**
     * Each call builds a new instance, so sharing one instance depends on the lazy holder calling
     * this once.
     */
    @Override
    public final Object invoke() {
        return new f_2();
    }

    public GsonLazyFactory() {
        super(0);
    }


}
