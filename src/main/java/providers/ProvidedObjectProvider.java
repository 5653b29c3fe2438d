package providers;

import inject.Provider;

public final class ProvidedObjectProvider implements Provider {

	public static final class SingletonHolder {
		public static final ProvidedObjectProvider INSTANCE = new ProvidedObjectProvider();
	}
	
	@Override
	public Object get() {
		// Each call builds a new object, even through the shared holder instance.
		return new ProvidedObject();
	}
	
}
