/*
 * Holds the shared MMKV store; callers check that it is assigned before using it.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

public final class StorageHolder {
    public static MMKV mMMKV;
}
