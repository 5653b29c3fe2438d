package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.support.AppLog;

/**
 * Watches connectivity changes. AppApplication creates the single instance and registers its
 * receiver for CONNECTIVITY_ACTION; connected holds the last known state.
 */
public final class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    public volatile boolean connected = true;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            AppLog.info("NetworkMonitor", "network changed, connected:" + connected);
        }
    };
}
