/*
 * Named log; call ignores everything and returns Value.NONE.
 */
package app.measurement.events;

import java.util.List;

import script.Environment;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public class LogFunction extends FunctionBase {
    public final InternalLogger owner;
    public final boolean silent;
    public final boolean monitored;

    public LogFunction(InternalLogger owner, boolean silent, boolean monitored) {
        super("log");
        this.owner = owner;
        this.silent = silent;
        this.monitored = monitored;
    }

    @Override
    public Value call(Environment environment, List params) {
        return Value.NONE;
    }
}
