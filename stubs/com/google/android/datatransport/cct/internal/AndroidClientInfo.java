package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for the transport-backend-cct AutoValue type of this name (that library is not on this
 * build's class path; drop this file if it is added). Only the accessors the r5 copies use.
 */
public abstract class AndroidClientInfo {
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();
}
