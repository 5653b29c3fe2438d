/*
 * Two shared Runnables keyed by mode. Mode 0 does nothing. Any other mode overwrites the stored
 * user id, token and user info in the app's MMKV store with 0, an empty string and an empty byte
 * array.
 */
package app.welnenor.game;

import com.tencent.mmkv.MMKV;

import app.storage.StorageHolder;

public final class ClearUserDataTask implements Runnable {
    public static final ClearUserDataTask clearUserData = new ClearUserDataTask(1);
    public static final ClearUserDataTask noOp = new ClearUserDataTask(0);
    public final int mode;

    public ClearUserDataTask(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // No action.
                return;
            default:
                // The entries are overwritten rather than removed, so later reads find these
                // values instead of missing keys.
                MMKV mmkv = StorageHolder.mMMKV;
                mmkv.putLong("um_user_id", 0L);
                MMKV mmkv1 = StorageHolder.mMMKV;
                mmkv1.putString("um_user_token", "");
                byte[] emptyUserInfo = new byte[0];
                MMKV mmkv2 = StorageHolder.mMMKV;
                mmkv2.encode("um_user_userInfo", emptyUserInfo);
                return;
        }
    }
}
