/*
 * Application entry point that, before the base class onCreate runs, installs the analytics and
 * remote-config objects, and sets up a CountryCodeController. It restores the last saved country
 * from MMKV and announces it, then initialises the Play Games SDK. The listener is attached before
 * the saved code is replayed, so a stored country reaches CountryChangeListener once at startup.
 */
package com.welnenor.global;

import android.text.TextUtils;

import app.analytics.FirebaseAnalyticsTracker;
import app.welnenor.common.AppApplication;
import country.CountryCodeController;
import app.games.PlayGamesSdkInitializer;
import app.review.RemoteConfigSource;
import app.storage.StorageHolder;

import com.elvishew.xlog.XLog;
import com.tencent.mmkv.MMKV;

public final class I18nApp extends AppApplication {
    public static final int DEFAULT_VALUE = 0;
    public CountryCodeController countryManager;

    @Override
    public void onCreate() {
        mDelegate = new FirebaseAnalyticsTracker(this);
        mRemoteConfig = new RemoteConfigSource();
        ((RemoteConfigSource) mRemoteConfig).setDefaults(BooleanCallback.INSTANCE);
        CountryCodeController countryCodeController = new CountryCodeController();
        this.countryManager = countryCodeController;
        countryCodeController.listener = new CountryChangeListener();
        countryCodeController.context = this;
        MMKV mmkv = StorageHolder.mMMKV;
        String countryCode = "";
        String savedCountry = mmkv.getString("app_country", "");
        // A null from MMKV keeps the empty default, and an empty code is stored but never
        // announced.
        if (savedCountry != null) {
            countryCode = savedCountry;
        }
        countryCodeController.countryCode = countryCode;
        XLog.i("initial country code: " + countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeController.Listener listener = countryCodeController.listener;
            if (listener != null) {
                listener.onCountryChanged(countryCode);
            }
        }
        PlayGamesSdkInitializer.initialize(this);
        super.onCreate();
    }
}
