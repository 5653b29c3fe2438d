package app.options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Encodes resources to a file.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

  /**
   * The key is looked up with the encoding options, so it may vary with them.
   */
  com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(Options options);
}
