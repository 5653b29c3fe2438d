/*
 * Caches byte-array values by string key for one user uid and one index. Values are loaded from
 * GameDataStore on first use and written back through save. putKey and getKeys first make sure the
 * cache matches the current profile uid and the requested index, and reload otherwise; a reload
 * writes back and drops the old set first. putKey marks the cache dirty, and a 10-second interval
 * started by load saves it while dirty until clear disposes that interval. The two semaphores make
 * overlapping loads, and overlapping saves, skip instead of wait.
 */
package app.ads;

import com.elvishew.xlog.XLog;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import user.UserProfileHolder;
import app.util.GameDataStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class KeyCache {
    public static final KeyCache INSTANCE;
    public static Integer cachedIndex;
    public static Long cachedUid;
    /**
     * putKey sets this flag and the flush reads it. The RxJava interval runs that flush on its
     * computation scheduler by default, not on the caller's thread.
     */
    public static volatile boolean dirty;
    public static ConcurrentHashMap<String, byte[]> keyMap;
    public static final Semaphore loadLock;
    public static final Semaphore saveLock;
    public static Disposable flushSubscription;

    static {
        INSTANCE = new KeyCache();
        keyMap = new ConcurrentHashMap<>();
        loadLock = new Semaphore(1);
        saveLock = new Semaphore(1);
    }

    /**
     * Reloads unless the cached uid equals the current profile uid and the cached index equals
     * index. For example, cached uid 7 and index 2 with profile uid 7 and index 3 leads to
     * load(3).
     */
    public final void ensureLoaded(int index) {
        Long uid = KeyCache.cachedUid;
        if (uid != null && KeyCache.cachedIndex != null) {
            long profileUid = UserProfileHolder.userBaseBuilder.build().getUid();
            if (uid != null && uid.longValue() == profileUid) {
                Integer currentIndex = KeyCache.cachedIndex;
                if (currentIndex != null && currentIndex.intValue() == index) {
                    return;
                }
            }
        }
        load(index);
    }

    /**
     * Stops the periodic flush, writes back the current keys if an index is cached, then forgets
     * uid, index and all keys.
     */
    public final void clear() {
        Disposable current = flushSubscription;
        if (current != null) {
            current.dispose();
            flushSubscription = null;
        }
        Integer index = KeyCache.cachedIndex;
        if (index != null) {
            save(index);
        }
        cachedUid = null;
        cachedIndex = null;
        keyMap.clear();
    }

    public final void load(int index) {
        Semaphore lock = loadLock;
        // A load already running makes this call return at once without loading.
        if (lock.tryAcquire()) {
            try {
                if (KeyCache.cachedUid != null) {
                    Integer currentIndex = KeyCache.cachedIndex;
                    if (currentIndex != null && currentIndex != null && currentIndex.intValue() == index) {
                        Long uid = KeyCache.cachedUid;
                        long profileUid = UserProfileHolder.userBaseBuilder.build().getUid();
                        if (uid != null && uid.longValue() == profileUid) {
                            // Data for this user and index is already cached.
                            return;
                        }
                    }
                }
                // Another user's or index's keys are written back and dropped before these load.
                clear();
                // Stored values are merged into the keyMap that clear() has just emptied. The uid
                // and index are recorded only after that merge succeeds.
                keyMap.putAll(GameDataStore.loadGameData(UserProfileHolder.userBaseBuilder.build().getUid(), index));
                KeyCache.cachedUid = UserProfileHolder.userBaseBuilder.build().getUid();
                KeyCache.cachedIndex = index;
                // The periodic flush: CursorRowMapper.accept writes the keys back while they are
                // dirty, until clear() disposes it.
                if (flushSubscription == null) {
                    // clear() above has set flushSubscription to null, so every load that gets
                    // past the early return starts a fresh 10-second interval.
                    flushSubscription = Observable.interval(10L, TimeUnit.SECONDS).subscribe(CursorRowMapper.DEFAULT_INSTANCE);
                }
            } finally {
                lock.release();
            }
        }
    }

    /**
     * Returns a new map with one entry for each distinct requested key, holding null for keys not
     * cached. Any exception, from loading or from a null key lookup, is logged, and null is
     * returned instead of a map.
     */
    public final Map<String, byte[]> getKeys(int index, String... keys) {
        Map<String, byte[]> map;
        try {
            ensureLoaded(index);
            map = new HashMap<>();
            for (String key : keys) {
                map.put(key, keyMap.get(key));
            }
        } catch (Exception e) {
            XLog.e(new StringBuilder("multGetKey error: ").append(e.getLocalizedMessage()).toString());
            map = null;
        }
        return map;
    }

    public final void save(int index) {
        Semaphore saveLock = KeyCache.saveLock;
        // A save already in progress makes this call skip, not wait. dirty is cleared before
        // writing, so a put during the write or a failed write sets it again.
        if (saveLock.tryAcquire()) {
            try {
                dirty = false;
                Long uid = cachedUid;
                GameDataStore.saveGameData(uid, index, keyMap);
            } catch (Exception e) {
                XLog.e(e);
                // Not written: the keys stay unsaved, so the next flush tries again.
                dirty = true;
            } catch (Throwable th) {
                KeyCache.saveLock.release();
                throw th;
            }
            // Reached after success or after a handled Exception, so the lock is released once on
            // each of these paths.
            KeyCache.saveLock.release();
        }
    }

    public final void putKey(int index, String key, byte[] data) {
        try {
            ensureLoaded(index);
            // ConcurrentHashMap rejects a null key or value with an exception, which is logged
            // below without marking the cache dirty.
            keyMap.put(key, data);
            dirty = true;
        } catch (Exception e) {
            XLog.e(new StringBuilder("saveKey error: ").append(e.getLocalizedMessage()).toString());
        }
    }
}
