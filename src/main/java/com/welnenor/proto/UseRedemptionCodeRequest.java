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

public final class UseRedemptionCodeRequest extends GeneratedMessageLite<UseRedemptionCodeRequest, UseRedemptionCodeRequest.RequestBuilder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final UseRedemptionCodeRequest DEFAULT_INSTANCE = new UseRedemptionCodeRequest();
    private static volatile Parser<UseRedemptionCodeRequest> PARSER = null;
    public static final int REDEMPTIONCODE_FIELD_NUMBER = 3;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String sign_ = "";
    private String redemptionCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UseRedemptionCodeRequest.class, DEFAULT_INSTANCE);
    }

    private UseRedemptionCodeRequest() {
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearRedemptionCode() {
        this.redemptionCode_ = getDefaultInstance().getRedemptionCode();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static UseRedemptionCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = value;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = UserContext.newBuilder(this.context_);
        newBuilder.mergeFrom(value);
        this.context_ = (UserContext) newBuilder.buildPartial();
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(UseRedemptionCodeRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UseRedemptionCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UseRedemptionCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UseRedemptionCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void setRedemptionCode(String value) {
        value.getClass();
        this.redemptionCode_ = value;
    }

    private void setRedemptionCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.redemptionCode_ = value.toStringUtf8();
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"context_", "sign_", "redemptionCode_"});
            case 3:
                return new UseRedemptionCodeRequest();
            case 4:
                return new RequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UseRedemptionCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UseRedemptionCodeRequest.class) {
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

    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getRedemptionCode() {
        return this.redemptionCode_;
    }

    public ByteString getRedemptionCodeBytes() {
        return ByteString.copyFromUtf8(this.redemptionCode_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    public static UseRedemptionCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UseRedemptionCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UseRedemptionCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UseRedemptionCodeRequest parseFrom(InputStream input) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UseRedemptionCodeRequest parseFrom(CodedInputStream input) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UseRedemptionCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UseRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class RequestBuilder extends GeneratedMessageLite.Builder<UseRedemptionCodeRequest, RequestBuilder> implements MessageLiteOrBuilder {
        public RequestBuilder() {
            super(UseRedemptionCodeRequest.DEFAULT_INSTANCE);
        }
    }
}
