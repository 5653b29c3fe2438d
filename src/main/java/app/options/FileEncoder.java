package app.options;

import java.io.File;

/**
 * Writes data to a file.
 */
public interface FileEncoder<T> {

  /**
   * Writes the given data to the given file.
   *
   * @param data    The data to write.
   * @param file    The File to write the data to.
   * @param options The options to apply when encoding.
   * @return Whether the write succeeded.
   */
  boolean encode(T data, File file, Options options);
}
