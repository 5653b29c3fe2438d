/*
 * Passes each reported state, boxed to an Integer, straight to the callback given at construction;
 * the observer keeps no state of its own.
 */
package observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands every state change it is told of to its callback.
 */
public final class StateObserver {
    public final Function1<Integer, Unit> onChange;

    public StateObserver(Function1<? super Integer, Unit> onChange) {
        this.onChange = (Function1<Integer, Unit>) onChange;
    }

    public void onStateChanged(int state) {
        onChange.invoke(state);
    }
}
