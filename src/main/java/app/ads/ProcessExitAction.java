package app.ads;

import app.core.VoidResult;
import app.functions.Action;
import app.collections.LambdaBase;

public final class ProcessExitAction extends LambdaBase implements Action {
    public static final ProcessExitAction INSTANCE = new ProcessExitAction();

    public ProcessExitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // System.exit does not return normally; the return only satisfies the signature.
        System.exit(0);
        return VoidResult.INSTANCE;
    }
}
