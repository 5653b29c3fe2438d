/*
 * Provider giving a new WallTimeClock on every get; SingletonHolder keeps one shared provider.
 */
package providers;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

public final class ProvidedObjectProvider implements Provider {

	public static final class SingletonHolder {
		public static final ProvidedObjectProvider INSTANCE = new ProvidedObjectProvider();
	}
	
	@Override
	public Object get() {
		return new WallTimeClock();
	}
	
}
