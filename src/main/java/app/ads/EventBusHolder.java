package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import observers.StateObserver;

public final class EventBusHolder {

	public static EventBusHolder instance;
	/**
	 * Every state change seen here is passed to EventPoster.
	 */
	public final StateObserver eventBus = new StateObserver(EventPoster.INSTANCE);

	/**
	 * AppApplication registers it for CONNECTIVITY_ACTION: each change hands the connection state
	 * (1 connected, 0 not) to eventBus, so AdManager retries a failed ad load.
	 */
	public final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			eventBus.onStateChanged(info != null && info.isConnected() ? 1 : 0);
		}
	};
}
