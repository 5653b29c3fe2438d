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
import java.util.Objects;

public final class ThirdLoginRequest extends GeneratedMessageLite<ThirdLoginRequest, ThirdLoginRequest.ThirdLoginRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 4;
    private static final ThirdLoginRequest DEFAULT_INSTANCE;
    public static final int IDTOKENTYPE_FIELD_NUMBER = 1;
    public static final int IDTOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<ThirdLoginRequest> PARSER;
    public static final int SIGN_FIELD_NUMBER = 3;
    private UserContext context_;
    private int idTokenType_;
    private String idToken_ = "";
    private String sign_ = "";

    public static final class ThirdLoginRequestBuilder extends GeneratedMessageLite.Builder<ThirdLoginRequest, ThirdLoginRequestBuilder> implements MessageLiteOrBuilder {
        public ThirdLoginRequestBuilder() {
            super(ThirdLoginRequest.DEFAULT_INSTANCE);
        }
    }

    private ThirdLoginRequest() {
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearIdToken() {
        this.idToken_ = getDefaultInstance().getIdToken();
    }

    private void clearIdTokenType() {
        this.idTokenType_ = 0;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static ThirdLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        Objects.requireNonNull(userContext);
        UserContext userContext2 = this.context_;
        if (userContext2 == null || userContext2 == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            GeneratedMessageLite.Builder builder = UserContext.newBuilder(this.context_);
            builder.mergeFrom(userContext);
            this.context_ = (UserContext) builder.buildPartial();
        }
    }

    public static ThirdLoginRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ThirdLoginRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ThirdLoginRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ThirdLoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        Objects.requireNonNull(userContext);
        this.context_ = userContext;
    }

    private void setIdToken(String str) {
        Objects.requireNonNull(str);
        this.idToken_ = str;
    }

    private void setIdTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.idToken_ = byteString.toStringUtf8();
    }

    private void setIdTokenType(int i) {
        this.idTokenType_ = i;
    }

    private void setSign(String str) {
        Objects.requireNonNull(str);
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ThirdLoginRequest();
            case NEW_BUILDER:
                return new ThirdLoginRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004\t", new Object[]{"idTokenType_", "idToken_", "sign_", "context_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThirdLoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getIdToken() {
        return this.idToken_;
    }

    public ByteString getIdTokenBytes() {
        return ByteString.copyFromUtf8(this.idToken_);
    }

    public int getIdTokenType() {
        return this.idTokenType_;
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

    public static ThirdLoginRequestBuilder newBuilder(ThirdLoginRequest thirdLoginRequest) {
        return DEFAULT_INSTANCE.createBuilder(thirdLoginRequest);
    }

    public static ThirdLoginRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ThirdLoginRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ThirdLoginRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ThirdLoginRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ThirdLoginRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ThirdLoginRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ThirdLoginRequest parseFrom(InputStream inputStream) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ThirdLoginRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ThirdLoginRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ThirdLoginRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        ThirdLoginRequest thirdLoginRequest = new ThirdLoginRequest();
        DEFAULT_INSTANCE = thirdLoginRequest;
        GeneratedMessageLite.registerDefaultInstance(ThirdLoginRequest.class, thirdLoginRequest);
    }
}
