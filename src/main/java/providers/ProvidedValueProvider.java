/*
 * Provider giving a new UptimeClock on every get; SingletonHolder keeps one shared provider.
 */
package providers;

import com.google.android.datatransport.runtime.time.UptimeClock;

import javax.inject.Provider;

public final class ProvidedValueProvider implements Provider {

	public static final class SingletonHolder {
		public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();
	}
	
	@Override
	public Object get() {
		return new UptimeClock();
	}
	
}
