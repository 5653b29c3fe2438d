/*
 * A no-argument Kotlin function object. Calling it ends the whole process with exit status 0, so
 * its Unit return is not normally reached.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessExitAction extends Lambda implements Function0 {
    public static final ProcessExitAction INSTANCE = new ProcessExitAction();

    public ProcessExitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        System.exit(0);
        return Unit.INSTANCE;
    }
}
