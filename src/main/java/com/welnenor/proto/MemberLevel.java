/*
 * Gives protobuf-lite code a mapping between a member level's wire number and an enum constant;
 * FREE, at 0, is the only level with a constant.
 */
package com.welnenor.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum (proto3). The first commit lacks it; only FREE (LogoutClickListener) is known from
 * its users, so only that value is listed; other wire numbers read back as UNRECOGNIZED.
 */
public enum MemberLevel implements Internal.EnumLite {
    FREE(0),
    UNRECOGNIZED(-1),
    ;

    public static final int FREE_VALUE = 0;

    /**
     * Delegates to forNumber, so it shares its null result for unlisted numbers.
     */
    private static final Internal.EnumLiteMap<MemberLevel> internalValueMap = new Internal.EnumLiteMap<MemberLevel>() {
        @Override
        public MemberLevel findValueByNumber(int number) {
            return MemberLevel.forNumber(number);
        }
    };

    private final int value;

    private MemberLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static MemberLevel forNumber(int value) {
        // 0 gives FREE; every other number, such as 1, gives null.
        switch (value) {
            case 0:
                return FREE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MemberLevel> internalGetValueMap() {
        return internalValueMap;
    }
}
