// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV): its native store cannot load on this JVM.
// A plain key-value store kept in memory and written through to one file per store id under the
// root directory given to initialize(...). Only the members the app calls are here.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(String root) {
        synchronized (instances) {
            if (!root.equals(rootDir)) {
                instances.clear();
            }
            rootDir = root;
            new File(root).mkdirs();
        }
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    private synchronized MMKV put(String key, Object value) {
        values.put(key, value);
        // Each put rewrites the whole map into a .tmp file and renames it over the store file,
        // whereas MMKV appends to a memory-mapped file.
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(values);
        } catch (IOException e) {
            e.printStackTrace();
            return this;
        }
        file.delete();
        tmp.renameTo(file);
        return this;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public MMKV putString(String key, String value) {
        return put(key, value);
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public MMKV putLong(String key, long value) {
        return put(key, value);
    }

    /**
     * Returns true whatever the file write did; MMKV returns the native store's own result.
     */
    public boolean encode(String key, byte[] value) {
        put(key, value == null ? null : value.clone());
        return true;
    }

    public String getString(String key, String defValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }
}
