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

public final class UseRedemptionCodeResponse extends GeneratedMessageLite<UseRedemptionCodeResponse, UseRedemptionCodeResponse.ResponseBuilder> implements MessageLiteOrBuilder {
    private static final UseRedemptionCodeResponse DEFAULT_INSTANCE = new UseRedemptionCodeResponse();
    private static volatile Parser<UseRedemptionCodeResponse> PARSER = null;
    public static final int USERESULT_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private int useResult_;
    private UserExt user_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UseRedemptionCodeResponse.class, DEFAULT_INSTANCE);
    }

    public enum UseResult implements Internal.EnumLite {
        USE_SUCCESS(0),
        USED(1),
        INVALID(2),
        USE_FAILURE(3),
        FREQUENCY_LIMIT(4),
        UNRECOGNIZED(-1);
        
        public final int number;

        private UseResult(int value) {
            this.number = value;
        }

        public static UseResult forNumber(int value) {
            if (value == 0) {
                return USE_SUCCESS;
            }
            if (value == 1) {
                return USED;
            }
            if (value == 2) {
                return INVALID;
            }
            if (value == 3) {
                return USE_FAILURE;
            }
            if (value != 4) {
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

    private UseRedemptionCodeResponse() {
    }

    private void clearUseResult() {
        this.useResult_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static UseRedemptionCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserExt value) {
        value.getClass();
        UserExt userExt = this.user_;
        if (userExt == null || userExt == UserExt.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = UserExt.newBuilder(this.user_);
        newBuilder.mergeFrom(value);
        this.user_ = (UserExt) newBuilder.buildPartial();
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(UseRedemptionCodeResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UseRedemptionCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UseRedemptionCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UseRedemptionCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUseResult(UseResult value) {
        this.useResult_ = value.getNumber();
    }

    private void setUseResultValue(int value) {
        this.useResult_ = value;
    }

    private void setUser(UserExt value) {
        value.getClass();
        this.user_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", new Object[]{"user_", "useResult_"});
            case 3:
                return new UseRedemptionCodeResponse();
            case 4:
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UseRedemptionCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UseRedemptionCodeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UseResult getUseResult() {
        UseResult result = UseResult.forNumber(this.useResult_);
        return result == null ? UseResult.UNRECOGNIZED : result;
    }

    public int getUseResultValue() {
        return this.useResult_;
    }

    public UserExt getUser() {
        UserExt userExt = this.user_;
        return userExt == null ? UserExt.getDefaultInstance() : userExt;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public static UseRedemptionCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UseRedemptionCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UseRedemptionCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeResponse parseFrom(InputStream input) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UseRedemptionCodeResponse parseFrom(CodedInputStream input) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ResponseBuilder extends GeneratedMessageLite.Builder<UseRedemptionCodeResponse, ResponseBuilder> implements MessageLiteOrBuilder {
        public ResponseBuilder() {
            super(UseRedemptionCodeResponse.DEFAULT_INSTANCE);
        }
    }
}
