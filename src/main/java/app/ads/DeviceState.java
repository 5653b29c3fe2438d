/*
 * Holds the device id in an AtomicReference, so a value set on one thread is seen on any other; it
 * starts non-null.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Device identity read at start-up (AppApplication.onCreate). androidId holds Settings.Secure
 * ANDROID_ID, or "" when the lookup failed.
 */
public final class DeviceState {
    public static final AtomicReference<String> androidId = new AtomicReference<>("");

    private DeviceState() {
    }
}
