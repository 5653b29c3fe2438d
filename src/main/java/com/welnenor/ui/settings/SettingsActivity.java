/*
 * Builds the settings screen from activity_settings through ItemBinding and gives each row its
 * click listener, most of them built with this activity. The feedback row opens FeedbackActivity
 * directly. The test-server checkbox shows ServerUrls.useTestServer and passes later changes to
 * TestModeCheckListener.
 */
package com.welnenor.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.ItemBinding;
import app.settings.listeners.LogoutClickListener;
import app.settings.listeners.SettingsClickListener;
import app.settings.listeners.TestModeCheckListener;
import app.util.ServerUrls;
import app.welnenor.game.ActionClickListener;
import app.welnenor.game.HelpAboutClickListener;
import app.welnenor.game.MenuClickListener;
import app.welnenor.game.ShareClickListener;
import app.welnenor.game.SupportClickListener;
import app.welnenor.global.R;

/**
 * Settings screen, opened from the home screen's settings button (SupportClickListener): one row
 * per entry, each handed to its listener.
 */
public final class SettingsActivity extends AppCompatActivity {
    /** Marker value read by the settings listeners: "not set". */
    public static final int ID = 0;
    public ItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemBinding.bind(getLayoutInflater().inflate(R.layout.activity_settings, null));
        setContentView(binding.root);
        // ToolbarBinding.bind keeps the title in auth and the back image in store.
        ((TextView) binding.icon.auth).setText(R.string.home_settings);
        ((View) binding.icon.store).setOnClickListener(new ActionClickListener(this));
        binding.header.setOnClickListener(new MenuClickListener(this));
        // Each click builds a new Intent, so repeated taps start FeedbackActivity again each time.
        findViewById(R.id.fl_settings_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        binding.footer.setOnClickListener(new SettingsClickListener(this));
        binding.badge.setOnClickListener(new ShareClickListener(this));
        binding.overlay.setOnClickListener(new SupportClickListener(this));
        binding.shadow.setOnClickListener(new HelpAboutClickListener(this));
        // A shared single instance is used here, so this listener is not handed this activity.
        binding.actionFrame.setOnClickListener(LogoutClickListener.INSTANCE);
        // The saved state is shown before the listener is set, so showing it schedules no exit.
        binding.checkBox.setChecked(ServerUrls.useTestServer);
        binding.checkBox.setOnCheckedChangeListener(new TestModeCheckListener(this));
    }
}
