package com.welnenor.global;

import country.CountryCodeController;
import dispatch.TaskDispatcher;
import app.util.UiTask;

public final class CountryChangeListener implements CountryCodeController.Listener {
    @Override
    public void onCountryChanged(String countryCode) {
        // Posts the new code to the default dispatcher as a UiTask instead of handling it here.
        TaskDispatcher.getDefault().post(new UiTask(countryCode));
    }
}
