/*
 * Named script value holding properties; subclasses supply call.
 */
package app.measurement.events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import script.Environment;

/**
 * Stand-in for a Firebase Analytics (play-services-measurement, not served) internal, used only by
 * the app.measurement.events copies nobody in the app calls.
 */
public abstract class FunctionBase extends Value {
    public final String name;
    public final Map<String, Value> properties = new HashMap<>();

    public FunctionBase(String name) {
        this.name = name;
    }

    public abstract Value call(Environment environment, List params);
}
