package com.welnenor.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen, opened from the home screen's settings button (SupportClickListener).
 * Only the members the app's listeners read are here so far.
 */
public final class SettingsActivity extends AppCompatActivity {
    /** Marker value read by the settings listeners: "not set". */
    public static final int ID = 0;
}
