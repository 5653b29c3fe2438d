package com.welnenor.global;

import functions.SingleArgFunction;
import app.collections.LambdaBase;
import units.Unit;

/**
 * Used as the remote-config defaults callback. It reads the Boolean and ignores it; a null
 * argument throws NullPointerException during unboxing.
 */
public final class BooleanCallback extends LambdaBase implements SingleArgFunction {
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
