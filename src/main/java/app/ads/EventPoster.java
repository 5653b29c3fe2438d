package app.ads;

import app.collections.LambdaBase;
import events.StateChangeEvent;
import functions.Function1;
import lang.Unit;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster extends LambdaBase implements Function1<Integer, Unit> {
	public static final EventPoster INSTANCE = new EventPoster();

	public EventPoster() {
		super(1);
	}

	/**
	 * Wraps each value in a StateChangeEvent for EventBus; the Unit returned carries no result.
	 */
	@Override
	public Unit d(Integer num) {
		EventBus.b().f(new StateChangeEvent(num));
		return Unit.a;
	}
}
