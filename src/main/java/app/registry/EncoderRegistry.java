/*
 * Keeps encoders in a list in registration order and finds one for a resource class by a linear
 * scan under the instance lock. The scan stops at the first entry whose class is the same as the
 * requested class or a supertype of it. If no entry matches, it returns null.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.options.FileEncoder;

public class EncoderRegistry {
  // Returns the first encoder registered for resourceClass or one of its supertypes
  public synchronized <Z> FileEncoder<Z> getEncoder(Class<Z> resourceClass) {
    FileEncoder<Z> matchedEncoder;
	// The size is read once; the lock keeps other synchronized calls on this registry from
	// changing the list meanwhile.
	int size = entries.size();
    int i = 0;
  do {
      if (i < size) {
          EncoderEntry<?> entry = (EncoderEntry<?>)entries.get(i);
          // Order matters: an entry for Object placed before one for Bitmap would be returned for
          // Bitmap requests.
          if (entry.resourceClass.isAssignableFrom(resourceClass)) {
            matchedEncoder= (FileEncoder<Z>)entry.encoder;  
                return matchedEncoder;
          }
      } else {
        // Reached at once when the list is empty, giving null.
        matchedEncoder= null;
        return matchedEncoder;
      }
      ++i;
      continue;
    }while (true);
  }
  
  public final List<EncoderEntry<?>> entries = new ArrayList<EncoderEntry<?>>();
  
  public static final class EncoderEntry<T> {
    public final FileEncoder<T> encoder;
    
    public final Class<T> resourceClass;
    
    public EncoderEntry(Class<T> resourceClass, FileEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }
  }
}
