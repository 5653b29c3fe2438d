package com.welnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class VerifyRedemptionCodeResponse extends GeneratedMessageLite<VerifyRedemptionCodeResponse, VerifyRedemptionCodeResponse.Builder> implements MessageLiteOrBuilder {
    private static final VerifyRedemptionCodeResponse DEFAULT_INSTANCE = new VerifyRedemptionCodeResponse();
    private static volatile Parser<VerifyRedemptionCodeResponse> PARSER = null;
    public static final int REDEMPTIONCODE_FIELD_NUMBER = 2;
    public static final int VERIFYRESULT_FIELD_NUMBER = 1;
    private RedemptionCode redemptionCode_;
    private int verifyResult_;

    public enum VerifyResult implements Internal.EnumLite {
        NORMAL(0),
        USED(1),
        INVALID(2),
        FREQUENCY_LIMIT(3),
        UNRECOGNIZED(-1);
        
        public final int number;

        private VerifyResult(int i) {
            this.number = i;
        }

        public static VerifyResult forNumber(int i) {
            if (i == 0) {
                return NORMAL;
            }
            if (i == 1) {
                return USED;
            }
            if (i == 2) {
                return INVALID;
            }
            if (i != 3) {
                return null;
            }
            return FREQUENCY_LIMIT;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VerifyRedemptionCodeResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VerifyRedemptionCodeResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VerifyRedemptionCodeResponse.class, DEFAULT_INSTANCE);
    }

    private VerifyRedemptionCodeResponse() {
    }

    private void clearRedemptionCode() {
        this.redemptionCode_ = null;
    }

    private void clearVerifyResult() {
        this.verifyResult_ = 0;
    }

    public static VerifyRedemptionCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRedemptionCode(RedemptionCode redemptionCode) {
        Objects.requireNonNull(redemptionCode);
        if (this.redemptionCode_ == null || this.redemptionCode_ == RedemptionCode.getDefaultInstance()) {
            this.redemptionCode_ = redemptionCode;
            return;
        }
        GeneratedMessageLite.Builder builder = RedemptionCode.newBuilder(this.redemptionCode_);
        builder.mergeFrom(redemptionCode);
        this.redemptionCode_ = (RedemptionCode) builder.buildPartial();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VerifyRedemptionCodeResponse verifyRedemptionCodeResponse) {
        return DEFAULT_INSTANCE.createBuilder(verifyRedemptionCodeResponse);
    }

    public static VerifyRedemptionCodeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (VerifyRedemptionCodeResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VerifyRedemptionCodeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(InputStream inputStream) throws IOException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VerifyRedemptionCodeResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<VerifyRedemptionCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRedemptionCode(RedemptionCode redemptionCode) {
        Objects.requireNonNull(redemptionCode);
        this.redemptionCode_ = redemptionCode;
    }

    private void setVerifyResult(VerifyResult verifyResult) {
        this.verifyResult_ = verifyResult.getNumber();
    }

    private void setVerifyResultValue(int i) {
        this.verifyResult_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", new Object[]{"verifyResult_", "redemptionCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new VerifyRedemptionCodeResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VerifyRedemptionCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyRedemptionCodeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RedemptionCode getRedemptionCode() {
        return this.redemptionCode_ == null ? RedemptionCode.getDefaultInstance() : this.redemptionCode_;
    }

    public VerifyResult getVerifyResult() {
        VerifyResult forNumber = VerifyResult.forNumber(this.verifyResult_);
        return forNumber == null ? VerifyResult.UNRECOGNIZED : forNumber;
    }

    public int getVerifyResultValue() {
        return this.verifyResult_;
    }

    public boolean hasRedemptionCode() {
        return this.redemptionCode_ != null;
    }
}
