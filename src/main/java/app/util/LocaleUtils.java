/*
 * Keeps the app's UI locale in line with a language and country saved in StorageHolder.mMMKV.
 * applyLanguage pushes the saved pair into a given context. Once languageCallbacks is registered
 * with an Application, it repeats the check as each activity is created and rewrites that
 * activity's resources only when their primary locale differs. Both paths end in setAppLanguage,
 * which mutates the resources' Configuration in place. An empty saved language means no choice is
 * stored, and then the system locale is left alone.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Objects;

import app.storage.StorageHolder;
import app.support.AppLog;

public final class LocaleUtils {

    private static final String TAG = "MultiLanguageUtils";

    // Re-applies the saved language to every created activity whose current locale differs from it.
    public static Application.ActivityLifecycleCallbacks languageCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            String language = getCurrentLanguage();
            String country = getCurrentCountry();
            AppLog.debug(TAG, "onActivityCreated,activity:" + activity +", language:" +language+", country:"+country);
            if (!TextUtils.isEmpty(language)) {
                    Locale locale = getCurrentLocale(activity);
                // An empty country still compares, because a locale built with "" also reports ""
                // from getCountry(). Example: saved zh and CN against an activity showing zh_TW
                // fails the country check, so a zh_CN locale is applied; an exact match skips the
                // update.
                boolean isAlreadySet = Objects.equals(language,locale.getLanguage())&&Objects.equals(country, locale.getCountry());
                if (!isAlreadySet) {
                    locale = new Locale(language,country);
                    setAppLanguage(activity, locale);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    private static String getCurrentLanguage() {
        // Read from storage on every call, so a newly saved choice reaches the next activity
        // created; empty when nothing is stored.
        return StorageHolder.mMMKV.getString("app_language_use", "");
    }

    private static String getCurrentCountry() {
        return StorageHolder.mMMKV.getString("app_country_use", "");
    }

    private static Locale getCurrentLocale(Context context) {
        // From API 24 the configuration holds a LocaleList, and its first entry is the primary
        // locale compared against the saved pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }


    /**
     * Applies the saved language and country, if a language is saved, to the given context.
     * @param context context
     * @return context
     */
    public static final Context applyLanguage(Context context) {
        String language = getCurrentLanguage();
        String country = getCurrentCountry();
        // Unlike the activity callback, this applies the saved pair without comparing it to the
        // current locale, and returns the same context object it was given.
        if (!TextUtils.isEmpty(language)) {
            Locale locale = new Locale(language,country);
            setAppLanguage(context,locale);
        }
        return context;
    }


    public static final void setAppLanguage(Context context, Locale locale) {
        AppLog.debug(TAG,"setAppLanguage, locale:"+locale);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Both the single locale and the LocaleList are set, so code reading either sees the new
        // value. What changes this context is updateConfiguration on its own Resources; the
        // context built by createConfigurationContext is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration,metrics);
        } else {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration,metrics);
        }
    }

}
