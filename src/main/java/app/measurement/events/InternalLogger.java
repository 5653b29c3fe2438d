/*
 * Script-visible function object named "internal.logger" that holds an EventLogger and exposes
 * logging entry points through its property map. Calling the object itself does nothing and yields
 * Value.NONE. The work is done by the LogFunction instances stored under "log", "silent"→"log" and
 * "unmonitored"→"log", each built with a different pair of boolean flags.
 */
package app.measurement.events;

import java.util.List;

import logging.EventLogger;
import script.Environment;

public final class InternalLogger extends FunctionBase {

    public final EventLogger logger;

    public InternalLogger(EventLogger logger) {
        super("internal.logger");
        this.logger = logger;
        properties.put("log", new LogFunction(this, false, true));
        properties.put("silent", new SilentFunction());
        // Reads back the function just stored so that its own property map can receive a nested
        // "log"; the cast requires SilentFunction to be a FunctionBase.
        FunctionBase silentFn = (FunctionBase) properties.get("silent");
        LogFunction loggerFnV0 = new LogFunction(this, true, true);
        silentFn.properties.put("log", loggerFnV0);
        properties.put("unmonitored", new UnmonitoredFunction());
        FunctionBase unmonitored = (FunctionBase) properties.get("unmonitored");
        LogFunction loggerFnV1 = new LogFunction(this, false, false);
        unmonitored.properties.put("log", loggerFnV1);
    }

    @Override
    public final Value call(Environment ops, List params) {
        // Arguments and environment are ignored; callers must go through the nested properties to
        // log.
        Value result = Value.NONE;
        return result;
    }
}
