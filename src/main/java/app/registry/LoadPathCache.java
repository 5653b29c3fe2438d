/*
 * Caches LoadPath objects keyed by MultiClassKey in an ArrayMap, with an AtomicReference that
 * holds one key instance. A single shared empty LoadPath is built once for all instances.
 */
package app.registry;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
  public final AtomicReference<MultiClassKey> keyRef;
  public static final LoadPath<?, ?, ?> emptyPath;
  public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths;
  
  static {
    // Maps Object to Object through one DecodePath that has an empty decoder list and a
    // UnitTranscoder.
    emptyPath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new com.bumptech.glide.load.engine.DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new com.bumptech.glide.load.resource.transcode.UnitTranscoder(), null)), 
        null);
  }
  
  public LoadPathCache() {
    loadPaths = new androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>();
    // Starts out holding null.
    keyRef = new AtomicReference<MultiClassKey>();
  }
}
