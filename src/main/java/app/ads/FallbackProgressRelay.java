/*
 * Adapts the progress listener of a GameDownloadTask with a nonzero kind, as InstallWifiCheck
 * builds it, to the untyped Function1 form: invoke unboxes the Number to a double, forwards it and
 * returns Unit.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FallbackProgressRelay extends Lambda implements Function1 {
  public FallbackProgressRelay(Function1<? super Double, Unit> progressListener) {
    super(1);
    this.progressListener = (Function1<Double, Unit>) progressListener;
  }

  public final Function1<Double, Unit> progressListener;

  @Override public Object invoke(Object p1) {
    double progress = ((Number) p1).doubleValue();
    progressListener.invoke(progress);
    return Unit.INSTANCE;
  }
}
