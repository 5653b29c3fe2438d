package resource;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Receives the fetcher's result for one load and passes it on, unless a newer load has
 * replaced it in the meantime.
 */
public class DataFetchCallback implements DataFetcher.DataCallback<Object> {

    public final SourceGenerator engine;
    public final ModelLoader.LoadData generator;

    public DataFetchCallback(SourceGenerator engine, ModelLoader.LoadData generator) {
        this.engine = engine;
        this.generator = generator;
    }

    @Override
    public void onDataReady(Object data) {
        ModelLoader.LoadData generator = this.generator;
        ModelLoader.LoadData currentGenerator = engine.loadData;
        // Does nothing unless engine.loadData is still this generator. A callback left over from a
        // replaced load is ignored.
        if (((currentGenerator != null && currentGenerator == generator)
                ? true : false)) {
            ModelLoader.LoadData generator1 = this.generator;
            DiskCacheStrategy strategy = engine.diskCacheStrategy;
            // Non-null data whose source the strategy allows caching is kept in engine.dataToCache
            // and the engine rescheduled. Null or uncacheable data goes to onDataFetcherReady.
            if (data != null && strategy.isDataCacheable(generator1.fetcher.getDataSource())) {
                engine.dataToCache = data;
                engine.cb.reschedule();
            } else {
                SourceGenerator.FetcherReadyCallback callback = engine.cb;
                Key sourceKey = generator1.sourceKey;
                DataFetcher<?> fetcher = generator1.fetcher;
                callback.onDataFetcherReady(sourceKey, data,
                        fetcher, fetcher.getDataSource(), engine.originalKey);
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        ModelLoader.LoadData generator = this.generator;
        ModelLoader.LoadData currentGenerator = engine.loadData;
        // Failures are likewise passed on only while this generator is still current.
        if (((currentGenerator != null && currentGenerator == generator)
                ? true : false)) {
            generator = this.generator;
            SourceGenerator.FetcherReadyCallback callback = engine.cb;
            Key signature = engine.originalKey;
            DataFetcher<?> fetcher = generator.fetcher;
            callback.onDataFetcherFailed(signature, e,
                    fetcher, fetcher.getDataSource());
        }
    }

}
