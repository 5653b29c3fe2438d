/*
 * Inflates activity_about, hands the back image to SettingsClickListener with this activity, and
 * writes AppInfo.getVersionName into the version text.
 */
package com.welnenor.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.listeners.SettingsClickListener;
import app.support.AppInfo;
import app.welnenor.global.R;

/**
 * About screen: the app's version, and a back button that closes it.
 */
public final class AboutActivity extends AppCompatActivity {
    /** Marker value read by the screen's listeners; not otherwise used. */
    public static final int ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find no
        // views.
        setContentView(R.layout.activity_about);
        findViewById(R.id.img_about_back).setOnClickListener(new SettingsClickListener(this));
        ((TextView) findViewById(R.id.txt_about_version)).setText(AppInfo.getVersionName(this));
    }
}
