package com.welnenor.proto;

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
import java.util.Objects;

public final class VerifyRedemptionCodeRequest extends GeneratedMessageLite<VerifyRedemptionCodeRequest, VerifyRedemptionCodeRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final VerifyRedemptionCodeRequest DEFAULT_INSTANCE = new VerifyRedemptionCodeRequest();
    private static volatile Parser<VerifyRedemptionCodeRequest> PARSER = null;
    public static final int REDEMPTIONCODE_FIELD_NUMBER = 3;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String redemptionCode_ = "";
    private String sign_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<VerifyRedemptionCodeRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VerifyRedemptionCodeRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VerifyRedemptionCodeRequest.class, DEFAULT_INSTANCE);
    }

    private VerifyRedemptionCodeRequest() {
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

    public static VerifyRedemptionCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        Objects.requireNonNull(userContext);
        if (this.context_ == null || this.context_ == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
            return;
        }
        GeneratedMessageLite.Builder builder = UserContext.newBuilder(this.context_);
        builder.mergeFrom(userContext);
        this.context_ = (UserContext) builder.buildPartial();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VerifyRedemptionCodeRequest verifyRedemptionCodeRequest) {
        return DEFAULT_INSTANCE.createBuilder(verifyRedemptionCodeRequest);
    }

    public static VerifyRedemptionCodeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (VerifyRedemptionCodeRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VerifyRedemptionCodeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(InputStream inputStream) throws IOException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VerifyRedemptionCodeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VerifyRedemptionCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<VerifyRedemptionCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        Objects.requireNonNull(userContext);
        this.context_ = userContext;
    }

    private void setRedemptionCode(String str) {
        Objects.requireNonNull(str);
        this.redemptionCode_ = str;
    }

    private void setRedemptionCodeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.redemptionCode_ = byteString.toStringUtf8();
    }

    private void setSign(String str) {
        Objects.requireNonNull(str);
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"context_", "sign_", "redemptionCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new VerifyRedemptionCodeRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VerifyRedemptionCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyRedemptionCodeRequest.class) {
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

    public UserContext getContext() {
        return this.context_ == null ? UserContext.getDefaultInstance() : this.context_;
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
}
