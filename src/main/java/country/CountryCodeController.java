/*
 * Plain holder with public fields and no logic; countryCode starts as "", the empty value
 * StartupTask fills.
 */
package country;

import android.content.Context;

/**
 * Holds the app's country code. I18nApp restores it from MMKV "app_country"; StartupTask fills it
 * from the SIM, the network or the locale when it is empty. The listener hears each new code.
 */
public final class CountryCodeController {
    public String countryCode = "";
    public Listener listener;
    public Context context;

    public interface Listener {
        void onCountryChanged(String countryCode);
    }
}
