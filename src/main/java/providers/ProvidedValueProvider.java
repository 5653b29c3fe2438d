package providers;

import inject.Provider;

public final class ProvidedValueProvider implements Provider {

	public static final class SingletonHolder {
		public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();
	}
	
	@Override
	public Object get() {
		// Returns a fresh ProvidedValue on every call; nothing is cached.
		return new ProvidedValue();
	}
	
}
