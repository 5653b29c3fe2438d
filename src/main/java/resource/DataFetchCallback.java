package resource;

import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.engine.c_2;
import com.bumptech.glide.load.engine.l_2;

import load.Key;

import model.ModelLoader;

/**
 * Receives the fetcher's result for one load and passes it on, unless a newer load has
 * replaced it in the meantime.
 */
public class DataFetchCallback implements d_2.a_2<Object> {

    public final l_2 engine;
    public final ModelLoader.LoadData generator;

    public DataFetchCallback(l_2 engine, ModelLoader.LoadData generator) {
        this.engine = engine;
        this.generator = generator;
    }

    @Override
    public void d(Object data) {
        l_2 engine = this.engine;
        ModelLoader.LoadData generator = this.generator;
        ModelLoader.LoadData currentGenerator = engine.v;
        // Does nothing unless engine.v is still this generator. A callback left over from a
        // replaced load is ignored.
        if (((currentGenerator != null && currentGenerator == generator)
                ? true : false)) {
            l_2 engine1 = this.engine;
            ModelLoader.LoadData generator1 = this.generator;
            DiskCacheStrategy strategy = engine1.q.p;
            // Non-null data whose source the strategy allows caching goes to engine.u before
            // r.d(). Null or uncacheable data goes to r.b with the source key.
            if (data != null && strategy.isDataCacheable(generator1.fetcher.e())) {
                engine1.u = data;
                engine1.r.d();
            } else {
                c_2.a_2 callback = engine1.r;
                Key sourceKey = generator1.sourceKey;
                d_2 fetcher = generator1.fetcher;
                callback.b(sourceKey, data,
                        fetcher, fetcher.e(), engine1.w);
            }
        }
    }

    @Override
    public void c(Exception e) {
        l_2 engine = this.engine;
        ModelLoader.LoadData generator = this.generator;
        ModelLoader.LoadData currentGenerator = engine.v;
        // Failures are likewise passed on only while this generator is still current.
        if (((currentGenerator != null && currentGenerator == generator)
                ? true : false)) {
            l_2 engine1 = this.engine;
            generator = this.generator;
            c_2.a_2 callback = engine1.r;
            DataCacheKey signature = engine1.w;
            d_2 fetcher = generator.fetcher;
            callback.h(signature, e,
                    fetcher, fetcher.e());
        }
    }

}
