/*
 * Applies the language the user picked on the language screen and refreshes the list. It works out
 * the adapter row of the previous choice and shows the check icon on the tapped row. It then
 * either clears the stored language and country so the app follows the system language, or sets
 * the picked locale on the activity's resources and stores its language and country in MMKV.
 * Either way the active language is handed to LocalesManager, the old row is redrawn, and a UiTask
 * for the activity is scheduled one second later.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityBinding;
import com.welnenor.ui.settings.AppLanguageChangeActivity;
import com.tencent.mmkv.MMKV;
import app.task.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ads.LocalesManager;
import locale.LocaleInfo;
import app.storage.StorageHolder;
import app.support.AppLog;
import app.util.UiTask;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LanguageApplyTask implements Runnable {
    public final LocaleInfo oldLocale;
    public final AppLanguageChangeActivity activity;
    public final LocaleInfo newLocale;
    public final AppLanguageChangeActivity.LanguageViewHolder holder;

    public LanguageApplyTask(LocaleInfo oldLocale, AppLanguageChangeActivity activity, LocaleInfo newLocale, AppLanguageChangeActivity.LanguageViewHolder holder) {
        this.oldLocale = oldLocale;
        this.activity = activity;
        this.newLocale = newLocale;
        this.holder = holder;
    }

    @Override
    public final void run() {
        LocaleInfo old = this.oldLocale;
        AppLanguageChangeActivity this$0 = this.activity;
        LocaleInfo balance = this.newLocale;
        AppLanguageChangeActivity.LanguageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // adapter row of the previous selection: one past its index in the locale list, 0 when absent
        int oldIndex = 0;
        if (old != null) {
            int index = 0;
            Iterator<LocaleInfo> iterator = LocalesManager.localeInfoList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next(), old)) {
                        break;
                    }
                    index++;
                } else {
                    index = -1;
                    break;
                }
            }
            // Example: if old is the third list entry, index is 2 and oldIndex is 3. If old is not
            // in the list, index is -1 and oldIndex is 0, the same row as when old is null.
            oldIndex = index + 1;
        }
        // Null locales are logged as empty text rather than as "null".
        AppLog.info(this$0.TAG, "selectLanguage: " + (balance == null ? "" : balance) + ", old:" + (old == null ? "" : old) + ", oldIndex:" + oldIndex);
        ((ImageView) holder.binding.selectedIcon).setVisibility(0);
        // A null locale or null fields become empty strings, so a null newLocale takes the
        // follow-system branch below.
        String language = balance == null || balance.language == null ? "" : balance.language;
        String country = balance == null || balance.country == null ? "" : balance.country;
        String script = balance == null || balance.script == null ? "" : balance.script;
        // Chinese needs a region here. Script Hans always maps to CN; otherwise a missing country
        // defaults to TW, and a country already given with another script is kept. Example: zh
        // with script Hant and no country gives zh-TW.
        if (Intrinsics.areEqual(language, "zh")) {
            if (StringsKt.equals(script, "Hans", true)) {
                country = "CN";
            } else if (Intrinsics.areEqual(country, "")) {
                country = "TW";
            }
        }
        Intrinsics.checkNotNullParameter(this$0, "context");
        // an empty language means following the system language
        if (TextUtils.isEmpty(language)) {
            Intrinsics.checkNotNullParameter("app_language_use", "key");
            Intrinsics.checkNotNullParameter("", "value");
            // StorageHolder.mMMKV must be assigned before this runs; each write rechecks it and
            // throws if it is null.
            MMKV kv = StorageHolder.mMMKV;
            if (kv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            kv.putString("app_language_use", "");
            Intrinsics.checkNotNullParameter("app_country_use", "key");
            Intrinsics.checkNotNullParameter("", "value");
            kv = StorageHolder.mMMKV;
            if (kv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            kv.putString("app_country_use", "");
            // mSystemAppUseLang must be non-null here, or checkNotNull throws.
            String lang = LocalesManager.mSystemAppUseLang;
            Intrinsics.checkNotNull(lang);
            LocalesManager.setAppUseLang(lang);
        } else {
            Locale locale = new Locale(language, country);
            Context context = this$0;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(locale, "locale");
            AppLog.debug("MultiLanguageUtils", "setAppLanguage, locale:" + locale);
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // On API 24 and up, the whole locale list is also replaced with just this locale;
            // earlier versions set only the single locale. In both cases updateConfiguration
            // changes the activity's resources in place.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
                LocaleList localeList = new LocaleList(new Locale[]{locale});
                configuration.setLocales(localeList);
                context.createConfigurationContext(configuration);
                resources.updateConfiguration(configuration, dm);
            } else {
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, dm);
            }
            Intrinsics.checkNotNullParameter(locale, "locale");
            // The stored values come from the Locale object, so they are the normalized language
            // and country it reports, including the CN or TW chosen above.
            String localeLanguage = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(localeLanguage, "locale.language");
            Intrinsics.checkNotNullParameter("app_language_use", "key");
            Intrinsics.checkNotNullParameter(localeLanguage, "value");
            MMKV kv2 = StorageHolder.mMMKV;
            if (kv2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            kv2.putString("app_language_use", localeLanguage);
            String localeCountry = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(localeCountry, "locale.country");
            Intrinsics.checkNotNullParameter("app_country_use", "key");
            Intrinsics.checkNotNullParameter(localeCountry, "value");
            MMKV kv3 = StorageHolder.mMMKV;
            if (kv3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            kv3.putString("app_country_use", localeCountry);
            LocalesManager.setAppUseLang(LocalesManager.formatLocale(locale));
        }
        ActivityBinding activityBinding = this$0.binding;
        Intrinsics.checkNotNull(activityBinding);
        RecyclerView.Adapter adapter = ((RecyclerView) activityBinding.recyclerView).getAdapter();
        if (adapter != null) {
            // Only the previous selection's row is redrawn here; the new row's icon was already
            // made visible directly through its holder.
            adapter.notifyItemChanged(oldIndex);
        }
        // The task dispatcher runs this after a one-second delay, and UiTask receives the
        // activity.
        TaskDispatcher.getInstance().schedule(new UiTask(this$0), 1L, TimeUnit.SECONDS);
    }
}
