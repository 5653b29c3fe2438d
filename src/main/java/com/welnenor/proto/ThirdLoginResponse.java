package com.welnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ThirdLoginResponse extends GeneratedMessageLite<ThirdLoginResponse, ThirdLoginResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ISNEWUSER_FIELD_NUMBER = 3;
    private static final ThirdLoginResponse DEFAULT_INSTANCE = new ThirdLoginResponse();
    private static volatile Parser<ThirdLoginResponse> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private boolean isNewUser_;
    private UserExt user_;
    private String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ThirdLoginResponse.class, DEFAULT_INSTANCE);
    }

    private ThirdLoginResponse() {
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserExt getUser() {
        UserExt userExt = this.user_;
        return userExt == null ? UserExt.getDefaultInstance() : userExt;
    }

    private void setUser(UserExt value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeUser(UserExt value) {
        if (value != null) {
            UserExt userExt = this.user_;
            if (userExt == null || userExt == UserExt.getDefaultInstance()) {
                this.user_ = value;
            } else {
                GeneratedMessageLite.Builder builder = UserExt.newBuilder(this.user_);
                builder.mergeFrom(value);
                this.user_ = (UserExt) builder.buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    public boolean getIsNewUser() {
        return this.isNewUser_;
    }

    private void setIsNewUser(boolean value) {
        this.isNewUser_ = value;
    }

    private void clearIsNewUser() {
        this.isNewUser_ = false;
    }

    public static ThirdLoginResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginResponse parseFrom(InputStream input) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdLoginResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdLoginResponse parseFrom(CodedInputStream input) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ThirdLoginResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ThirdLoginResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ThirdLoginResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u0007", new Object[]{"user_", "token_", "isNewUser_"});
            case 3:
                return new ThirdLoginResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ThirdLoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginResponse.class) {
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

    public static ThirdLoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ThirdLoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
