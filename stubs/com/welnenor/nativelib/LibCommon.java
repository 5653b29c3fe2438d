// Stand-in for the app's native library libcommon.so (behind com.welnenor.nativelib.NativeLib;
// the library is not in the repository and native code cannot load on this JVM). getSign signs the
// nonce plainly: HMAC-SHA256 under a stand-in key, one for debug and one for release builds. The
// real library's key and algorithm are not known here and are not recovered.
package com.welnenor.nativelib;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LibCommon {
    public static boolean loaded;

    private LibCommon() {
    }

    /** In place of System.loadLibrary("common"). */
    public static void load() {
        loaded = true;
    }

    public static byte[] getSign(byte[] nonce, boolean isDebug) {
        String key = isDebug ? "libcommon-stand-in-debug" : "libcommon-stand-in-release";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(nonce);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
