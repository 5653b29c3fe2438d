/*
 * Singleton bridge to a native signing library. Class initialisation creates INSTANCE and loads
 * the library, so getSign is usable from any method afterwards. encryptSignature signs a fresh
 * random nonce. s returns JSON holding the device's Android ID under guid and the current epoch
 * milliseconds under time, and it needs appContext assigned beforehand.
 */
package com.welnenor.nativelib;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import app.support.HexUtil;

import java.security.SecureRandom;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeLib {
    public static final NativeLib INSTANCE;
    public static Context appContext;

    // libcommon's getSign; LibCommon stands in for the native library.
    public final byte[] getSign(byte[] nonce, boolean isDebug) {
        return LibCommon.getSign(nonce, isDebug);
    }

    static {
        NativeLib nativeLib = new NativeLib();
        INSTANCE = nativeLib;
        LibCommon.load();
    }

    // Returns the random 16-byte nonce followed by its native signature, hex-encoded.
    public final String encryptSignature(boolean isDebug) {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        byte[] sign = getSign(nonce, isDebug);
        Intrinsics.checkNotNullParameter(nonce, "<this>");
        Intrinsics.checkNotNullParameter(sign, "elements");
        int lengthBefore = nonce.length;
        // combined starts as the nonce zero-padded to the total length, and the signature then
        // fills it from index 16. For example, a 32-byte signature gives 48 bytes.
        byte[] combined = Arrays.copyOf(nonce, sign.length + lengthBefore);
        System.arraycopy(sign, 0, combined, lengthBefore, sign.length);
        String hexString = HexUtil.toHex(combined);
        Log.d("NativeLib", "after encrypted");
        Intrinsics.checkNotNullExpressionValue(hexString, "hexResult");
        return hexString;
    }

    @Keep
    public final String s() throws JSONException {
        Context appCtx = appContext;
        // Throws if appContext was never assigned.
        Intrinsics.checkNotNull(appCtx);
        Intrinsics.checkNotNullParameter(appCtx, "context");
        Intrinsics.checkNotNullParameter(appCtx, "context");
        String deviceId = "";
        // Any failure here, including a null Android ID tripping the check, leaves guid as the
        // empty string.
        try {
            String androidId = Settings.Secure.getString(appCtx.getContentResolver(), "android_id");
            Intrinsics.checkNotNullExpressionValue(androidId, "{\n            Settings.S\u2026ure.ANDROID_ID)\n        }");
            deviceId = androidId;
        } catch (Exception unused) {
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("guid", deviceId);
        jsonObject.put("time", System.currentTimeMillis());
        String string = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "json.toString()");
        return string;
    }
}
