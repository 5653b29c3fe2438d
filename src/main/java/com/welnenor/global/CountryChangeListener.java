package com.welnenor.global;

import country.CountryCodeController;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.UiTask;

public final class CountryChangeListener implements CountryCodeController.Listener {
    @Override
    public void onCountryChanged(String countryCode) {
        // Posts the new code to the main thread as a UiTask instead of handling it here.
        AndroidSchedulers.mainThread().scheduleDirect(new UiTask(countryCode));
    }
}
