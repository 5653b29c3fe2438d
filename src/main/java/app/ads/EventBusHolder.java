package app.ads;

import observers.StateObserver;

public final class EventBusHolder {

	public static EventBusHolder instance;
	/**
	 * Every state change seen here is passed to EventPoster.
	 */
	public final StateObserver eventBus = new StateObserver(EventPoster.INSTANCE);
}
