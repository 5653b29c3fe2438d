/*
 * One object serves three callback interfaces, and each method casts target to the type that a
 * different constructor supplies. Only the method matching the constructor used can run; the
 * others fail with ClassCastException at the cast. target is set once and never changed.
 */
package app.ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.koushikdutta.ion.ProgressCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Objects;

// Shared callback; the type of the target depends on the constructor used.
public final class CallbackAdapter implements ProgressCallback, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
	public final Object target;

	@Override
	public Object execute() {
		((ClientHealthMetricsStore) target).resetClientMetrics();
		return null;
	}

	@Override
	public void handle(Provider provider) {
		CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
		Objects.requireNonNull(proxy);
		// Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
		// the tag.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		// Stores the component from the now-resolved provider in the proxy's
		// availableNativeComponent holder.
		proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
	}

	@Override
	public void onProgress(long current, long total) {
		Function1<Double, Unit> onProgress = (Function1<Double, Unit>) target;
		Intrinsics.checkNotNullParameter(onProgress, "$onProgress");
		// Gives a percentage as a double: 512 of 2048 gives 25.0. A total of 0 yields Infinity, or
		// NaN when current is also 0, and throws nothing.
		onProgress.invoke(Double.valueOf(((double) current / total) * 100.0));
	}

	public CallbackAdapter(CrashlyticsNativeComponentDeferredProxy target) {
		this.target = target;
	}

	public CallbackAdapter(ClientHealthMetricsStore target) {
		this.target = target;
	}

	public CallbackAdapter(Function1 target) {
		this.target = target;
	}
}
