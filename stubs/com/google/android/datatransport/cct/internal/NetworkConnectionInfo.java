package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for the transport-backend-cct AutoValue type of this name (that library is not on this
 * build's class path; drop this file if it is added). Only the accessors the r5 copies use.
 */
public abstract class NetworkConnectionInfo {
    /**
     * Only three of the library's many network types.
     */
    public enum NetworkType {
        MOBILE,
        WIFI,
        NONE
    }

    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE
    }

    public abstract NetworkType getNetworkType();

    public abstract MobileSubtype getMobileSubtype();
}
