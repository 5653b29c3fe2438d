package app.registry;

import com.bumptech.glide.load.engine.j_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import l3.k_2;

public class LoadPathCache {
  public final AtomicReference<k_2> getKey;
  /**
   * This is a shared placeholder path typed Object throughout. It holds one decode path with no
   * decoders.
   */
  public static final j_2<?, ?, ?> emptyPath;
  public final s.a_2<k_2, j_2<?, ?, ?>> loadPaths;
  
  static {
    emptyPath = new j_2(Object.class, Object.class, Object.class, Collections.singletonList(new com.bumptech.glide.load.engine.f_2(Object.class, Object.class, Object.class, Collections.emptyList(), new d3.f_2(), null)), 
        null);
  }
  
  public LoadPathCache() {
    loadPaths = new s.a_2<k_2, j_2<?, ?, ?>>();
    // The reference starts out null until something sets it.
    getKey = new AtomicReference<k_2>();
  }
}
