/*
 * Stores decoder entries in lists grouped by string key, with the keys list recording the order in
 * which each key was first requested. getEntries returns a key's list, creating it on demand, so
 * callers register decoders by adding to that list. getResourceClasses walks keys in that recorded
 * order and collects each distinct resource class whose entry matches the requested pair. Both
 * methods synchronize on the registry instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
  public final List<String> keys = new ArrayList<String>();
  public final Map<String, List<DecoderEntry<?, ?>>> entriesByKey = new HashMap<String, List<DecoderEntry<?, ?>>>();
  
  public final synchronized List<DecoderEntry<?, ?>> getEntries(String key) {
    List entries;
	// A key is appended only the first time it is requested, which fixes its position in the
	// lookup order.
	boolean alreadyContains = keys.contains(key);
    if (!alreadyContains)
      keys.add(key);
    entries= entriesByKey.get(key);
    // The new list is stored before being returned, so entries the caller adds to it are visible
    // to later lookups.
    if (entries == null) {
      entries = new ArrayList<DecoderEntry<?, ?>>();
      entriesByKey.put(key, entries);
    }
      return (List<DecoderEntry<?, ?>>)entries;
  }
  
  public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
    ArrayList<Class<R>> result = new ArrayList<Class<R>>();
    for (final String key : keys) {
      List entries = entriesByKey.get(key);
      // Keys without a stored list are skipped rather than failing.
      if (entries == null)
        continue;
      for (final DecoderEntry<?, ?> entry : (List<DecoderEntry>)entries) {
        if (!entry.matches(dataClass, resourceClass))
          continue;
          // Keeps the result free of duplicates, e.g. two decoders that both produce Bitmap add
          // Bitmap once.
          boolean resultContains = result.contains(entry.resourceClass);
          if (resultContains) continue;
            result.add((Class<R>)entry.resourceClass);
      }
    }
    return result;
  }
  
  public static class DecoderEntry<T, R> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.ResourceDecoder<T, R> decoder;
    public final Class<R> resourceClass;
    
    public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, com.bumptech.glide.load.ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }
    
    public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
      // The entry's data class must equal or be a supertype of the requested one, and the
      // requested resource class must equal or be a supertype of the entry's. For example, an
      // InputStream-to-Bitmap entry matches a FileInputStream request asking for Object.
      return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
