package app.options;

import java.security.MessageDigest;

import l3.b_2;
import s.a_2;

public final class Options implements Key {

  public final a_2<Option<?>, Object> values = new b_2();

  /**
   * Each entry adds its key bytes and value through the option's own updater, so the digest
   * depends on the entries and on the order they are visited.
   */
  @Override
  public void updateDigest(MessageDigest digest) {
    for (int i = 0; i < values.s_3; i++) {
      Option<?> option = values.h(i);
      Object value = values.l(i);
      Option.CacheKeyUpdater updater = option.cacheKeyUpdater;
      // Key bytes are encoded once and cached on the Option for later digests.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.update(option.keyBytes, value, digest);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    return values.e(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(Options other) {
    this.values.i(other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + values
        + '}';
  }
}
