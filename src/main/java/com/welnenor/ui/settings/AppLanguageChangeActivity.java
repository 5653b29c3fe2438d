/*
 * Lists the app languages and applies a pick. onCreate installs LanguageAdapter, whose row
 * positions are shifted by one against LocalesManager.localeInfoList because row 0 is the
 * follow-system entry. Every bind reads the saved choice from MMKV through savedLocaleInfo to
 * place the check mark. selectLanguage compares a pick with that saved choice and, when it
 * differs, hands both to LanguageApplyTask.
 */
package com.welnenor.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ads.LocalesManager;
import app.settings.listeners.AppLanguageBackListener;
import app.settings.listeners.LanguageApplyTask;
import app.settings.listeners.LanguageItemClickListener;
import app.storage.StorageHolder;
import app.welnenor.game.DialogButtonClickListener;
import app.welnenor.global.R;
import binding.ActivityBinding;
import locale.LocaleInfo;

/**
 * App language screen: row 0 follows the system language, the other rows are the supported
 * locales (LocalesManager.localeInfoList). Picking a row applies it and restarts the app.
 */
public final class AppLanguageChangeActivity extends AppCompatActivity {
    /** Marker value read by the screen's listeners; not otherwise used. */
    public static final int ID = 0;
    public final String TAG = "AppLanguageChangeActivity";
    public ActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.back.setOnClickListener(new AppLanguageBackListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new LanguageAdapter());
    }

    /**
     * The saved choice as one of the listed locales, or null when the app follows the system
     * language. A locale is matched on the language and country LanguageApplyTask stores for it.
     */
    public static LocaleInfo savedLocaleInfo() {
        // Both keys default to "", so a choice that was never saved reads as following the system.
        String language = StorageHolder.mMMKV.getString("app_language_use", "");
        String country = StorageHolder.mMMKV.getString("app_country_use", "");
        // An empty language means following the system, whatever the country key holds.
        if (language == null || language.isEmpty()) {
            return null;
        }
        for (LocaleInfo info : LocalesManager.localeInfoList) {
            // A null country counts as "", so it can match a saved empty country.
            String infoCountry = info.country == null ? "" : info.country;
            // Chinese entries are matched on a derived country: a Hans script gives "CN", and a zh
            // entry with another script and no country gives "TW". For example, saved "zh"/"CN"
            // matches zh_Hans, and saved "zh"/"TW" matches a zh_Hant entry that has no country.
            if ("zh".equals(info.language)) {
                if ("Hans".equalsIgnoreCase(info.script)) {
                    infoCountry = "CN";
                } else if (infoCountry.isEmpty()) {
                    infoCountry = "TW";
                }
            }
            // The first match in list order wins, and the list's own object is returned, which
            // lets callers compare with ==.
            if (Objects.equals(info.language, language) && Objects.equals(infoCountry, country)) {
                return info;
            }
        }
        // A saved language that no listed locale matches also gives null, so the follow-system row
        // gets the mark.
        return null;
    }

    public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
        @Override
        public int getItemCount() {
            // The extra row is the follow-system entry at position 0; an empty locale list still
            // shows that one row.
            return LocalesManager.localeInfoList.size() + 1;
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
            return new LanguageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LanguageViewHolder holder, int position) {
            // Read again on every bind, so rebound rows pick up a changed choice without any
            // cached state.
            LocaleInfo selected = savedLocaleInfo();
            if (position == 0) {
                holder.binding.name.setText(R.string.label_follow_system);
                holder.binding.selectedIcon.setVisibility(selected == null ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(new DialogButtonClickListener(this, holder));
                return;
            }
            // Row 0 is not a locale, so position 1 shows list index 0, position 2 shows index 1,
            // and so on.
            LocaleInfo info = LocalesManager.localeInfoList.get(position - 1);
            // The names are loaded into localeInfoMap's own entries (TaskRunner kind 2), keyed by
            // the locale string; the list keeps the order.
            LocaleInfo named = LocalesManager.localeInfoMap.get(info.localeFullStr);
            // Without a loaded name the raw locale string is shown, for example "pt_BR".
            String name = named != null && named.name != null ? named.name : info.localeFullStr;
            holder.binding.name.setText(name);
            // Identity comparison works because savedLocaleInfo returns the same object held in
            // the list.
            holder.binding.selectedIcon.setVisibility(info == selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new LanguageItemClickListener(this, info, holder));
        }

        /**
         * A null locale means following the system language. Picking the current choice again
         * changes nothing.
         */
        public final void selectLanguage(LocaleInfo localeInfo, LanguageViewHolder holder) {
            LocaleInfo old = savedLocaleInfo();
            // Taken from the raw key rather than from old == null: a saved language that matches
            // no listed locale gives old null without following the system, so picking row 0 still
            // applies it.
            boolean oldFollowsSystem = StorageHolder.mMMKV.getString("app_language_use", "").isEmpty();
            // For example, picking row 0 while the key is empty returns here, and so does picking
            // the zh_Hans object while it is already the saved locale.
            if (localeInfo == null ? oldFollowsSystem : localeInfo == old) {
                return;
            }
            // run() is called directly, so the task runs on the calling thread.
            new LanguageApplyTask(old, AppLanguageChangeActivity.this, localeInfo, holder).run();
        }
    }

    public static final class ItemBinding {
        public final TextView name;
        public final ImageView selectedIcon;

        ItemBinding(View root) {
            // The views are looked up once per holder, so each bind reuses them.
            name = root.findViewById(R.id.txt_language_name);
            selectedIcon = root.findViewById(R.id.img_language_selected);
        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            binding = new ItemBinding(itemView);
        }
    }
}
