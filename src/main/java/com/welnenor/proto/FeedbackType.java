/*
 * Gives protobuf-lite code a mapping between a feedback type's wire number and an enum constant;
 * number 0 is the only number with a constant of its own.
 */
package com.welnenor.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum (proto3). The first commit lacks it; only the zero (default) value is known from
 * its users, so only that value is listed; other wire numbers read back as UNRECOGNIZED.
 */
public enum FeedbackType implements Internal.EnumLite {
    FEEDBACK_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    public static final int FEEDBACK_TYPE_UNSPECIFIED_VALUE = 0;

    private static final Internal.EnumLiteMap<FeedbackType> internalValueMap = new Internal.EnumLiteMap<FeedbackType>() {
        // Delegates to forNumber, so this map returns null for the same numbers forNumber does.
        @Override
        public FeedbackType findValueByNumber(int number) {
            return FeedbackType.forNumber(number);
        }
    };

    private final int value;

    private FeedbackType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FeedbackType forNumber(int value) {
        // Only 0 maps to a constant; any other number, such as 2 or -1, gives null, so a caller
        // must handle a null result.
        switch (value) {
            case 0:
                return FEEDBACK_TYPE_UNSPECIFIED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<FeedbackType> internalGetValueMap() {
        return internalValueMap;
    }
}
