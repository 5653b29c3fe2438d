/*
 * A one-argument Kotlin function that posts each integer it receives as a StateChangeEvent on the
 * default greenrobot EventBus.
 */
package app.ads;

import events.StateChangeEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster extends Lambda<Unit> implements Function1<Integer, Unit> {
	public static final EventPoster INSTANCE = new EventPoster();

	public EventPoster() {
		super(1);
	}

	@Override
	public Unit invoke(Integer num) {
		EventBus.getDefault().post(new StateChangeEvent(num));
		return Unit.INSTANCE;
	}
}
