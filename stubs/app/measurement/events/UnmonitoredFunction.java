package app.measurement.events;

import java.util.List;

import script.Environment;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class UnmonitoredFunction extends FunctionBase {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public Value call(Environment environment, List params) {
        return Value.NONE;
    }
}
