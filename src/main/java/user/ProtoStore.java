/*
 * Holds the last message given to update in memory and writes its serialized bytes to MMKV under
 * the fixed key. value stays null until the first update.
 */
package user;

import com.google.protobuf.MessageLite;

import app.storage.StorageHolder;

/**
 * Keeps one protobuf message in MMKV, as its serialized bytes under a fixed key.
 */
public final class ProtoStore<T extends MessageLite> {
    public final String key;
    public T value;

    public ProtoStore(String key) {
        this.key = key;
    }

    public void update(T message) {
        this.value = message;
        // value is assigned before serialising, so a null message leaves value null and then
        // throws here.
        StorageHolder.mMMKV.encode(key, message.toByteArray());
    }
}
