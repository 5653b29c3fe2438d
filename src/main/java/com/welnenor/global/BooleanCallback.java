/*
 * Kotlin one-argument function that unboxes its Boolean argument, ignores it and returns Unit.
 * INSTANCE is the shared copy passed to RemoteConfigSource.setDefaults.
 */
package com.welnenor.global;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {
    public static final BooleanCallback INSTANCE = new BooleanCallback();

    @Override
    public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanCallback() {
        super(1);
    }
}
