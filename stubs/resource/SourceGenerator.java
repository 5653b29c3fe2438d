package resource;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Stand-in for the state of Glide's package-private engine.SourceGenerator that DataFetchCallback
 * reads and writes: the load in progress, the disk cache strategy, the data waiting to be cached,
 * the callback results go to, and the key of the original source.
 */
public class SourceGenerator {
    public volatile ModelLoader.LoadData<?> loadData;
    public DiskCacheStrategy diskCacheStrategy;
    public volatile Object dataToCache;
    public FetcherReadyCallback cb;

    /**
     * Glide's DataFetcherGenerator.FetcherReadyCallback, whose outer interface is not public.
     */
    public interface FetcherReadyCallback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher,
                DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher,
                DataSource dataSource);
    }
    public volatile Key originalKey;
}
