/*
 * Forwards a click on one row of the language list to the adapter's selectLanguage, passing the
 * LocaleInfo and view holder captured when the listener was built.
 */
package app.settings.listeners;

import android.view.View;

import com.welnenor.ui.settings.AppLanguageChangeActivity;

import locale.LocaleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final AppLanguageChangeActivity.LanguageAdapter adapter;
    public final LocaleInfo localeInfo;
    public final AppLanguageChangeActivity.LanguageViewHolder holder;

    public LanguageItemClickListener(AppLanguageChangeActivity.LanguageAdapter adapter, LocaleInfo localeInfo, AppLanguageChangeActivity.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.localeInfo = localeInfo;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        AppLanguageChangeActivity.LanguageAdapter adapter = this.adapter;
        LocaleInfo localeInfo = this.localeInfo;
        AppLanguageChangeActivity.LanguageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(localeInfo, "$localeInfo");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // All three values are fixed at construction, so a click selects the locale captured for
        // this listener, not one read from the clicked view.
        adapter.selectLanguage(localeInfo, holder);
    }
}
