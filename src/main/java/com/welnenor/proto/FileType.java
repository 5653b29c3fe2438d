/*
 * Gives protobuf-lite code a mapping between a file type's wire number and an enum constant; only
 * number 0 has a constant, and the feedback upload token request sends that number.
 */
package com.welnenor.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum (proto3). The first commit lacks it; only the zero (default) value is known from
 * its users, so only that value is listed; other wire numbers read back as UNRECOGNIZED.
 */
public enum FileType implements Internal.EnumLite {
    FILE_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    public static final int FILE_TYPE_UNSPECIFIED_VALUE = 0;

    /**
     * Delegates to forNumber, so unknown numbers give null here too.
     */
    private static final Internal.EnumLiteMap<FileType> internalValueMap = new Internal.EnumLiteMap<FileType>() {
        @Override
        public FileType findValueByNumber(int number) {
            return FileType.forNumber(number);
        }
    };

    private final int value;

    private FileType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FileType forNumber(int value) {
        // Only 0 maps to a constant; any other number, for example 5, returns null.
        switch (value) {
            case 0:
                return FILE_TYPE_UNSPECIFIED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<FileType> internalGetValueMap() {
        return internalValueMap;
    }
}
