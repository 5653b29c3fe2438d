package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for the transport-backend-cct AutoValue type of this name (that library is not on this
 * build's class path; drop this file if it is added). Only the accessors the r5 copies use.
 */
public abstract class ClientInfo {
    public enum ClientType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        private final int value;

        ClientType(int value) {
            this.value = value;
        }
    }

    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();
}
