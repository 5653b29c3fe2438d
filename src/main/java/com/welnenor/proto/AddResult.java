/*
 * Protobuf-lite enum that maps wire numbers to constants. forNumber maps known numbers, the value
 * map used by the runtime delegates to it, and getNumber maps a constant back to its number.
 */
package com.welnenor.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum (proto3). The first commit lacks it; only the zero (default) value is known from
 * its users, so only that value is listed; other wire numbers read back as UNRECOGNIZED.
 */
public enum AddResult implements Internal.EnumLite {
    ADD_RESULT_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * Equals getNumber() of the unspecified entry and can be used as a switch case constant.
     */
    public static final int ADD_RESULT_UNSPECIFIED_VALUE = 0;

    private static final Internal.EnumLiteMap<AddResult> internalValueMap = new Internal.EnumLiteMap<AddResult>() {
        @Override
        public AddResult findValueByNumber(int number) {
            return AddResult.forNumber(number);
        }
    };

    private final int value;

    private AddResult(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED has no wire number, so asking for one throws.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AddResult forNumber(int value) {
        switch (value) {
            case 0:
                return ADD_RESULT_UNSPECIFIED;
            default:
                // Unknown numbers give null, as forNumber(3) does; -1 also gives null, because
                // UNRECOGNIZED is not matched here.
                return null;
        }
    }

    public static Internal.EnumLiteMap<AddResult> internalGetValueMap() {
        return internalValueMap;
    }
}
