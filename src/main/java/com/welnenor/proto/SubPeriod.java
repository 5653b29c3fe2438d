/*
 * Gives protobuf-lite code a mapping between a subscription period's wire number and an enum
 * constant; 0 is the only number with a constant.
 */
package com.welnenor.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum (proto3). The first commit lacks it; only the zero (default) value is known from
 * its users, so only that value is listed; other wire numbers read back as UNRECOGNIZED.
 */
public enum SubPeriod implements Internal.EnumLite {
    SUB_PERIOD_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    public static final int SUB_PERIOD_UNSPECIFIED_VALUE = 0;

    /**
     * Delegates to forNumber, so an unknown number gives null here as well.
     */
    private static final Internal.EnumLiteMap<SubPeriod> internalValueMap = new Internal.EnumLiteMap<SubPeriod>() {
        @Override
        public SubPeriod findValueByNumber(int number) {
            return SubPeriod.forNumber(number);
        }
    };

    private final int value;

    private SubPeriod(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SubPeriod forNumber(int value) {
        // Only 0 maps to a constant; any other number, for example 4 or -1, returns null, which
        // callers must handle.
        switch (value) {
            case 0:
                return SUB_PERIOD_UNSPECIFIED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SubPeriod> internalGetValueMap() {
        return internalValueMap;
    }
}
