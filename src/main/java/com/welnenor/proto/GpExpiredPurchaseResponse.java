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

public final class GpExpiredPurchaseResponse extends GeneratedMessageLite<GpExpiredPurchaseResponse, GpExpiredPurchaseResponse.GpExpiredPurchaseResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final GpExpiredPurchaseResponse DEFAULT_INSTANCE;
    private static volatile Parser<GpExpiredPurchaseResponse> PARSER;
    private UserBase base_;

    public static final class GpExpiredPurchaseResponseBuilder extends GeneratedMessageLite.Builder<GpExpiredPurchaseResponse, GpExpiredPurchaseResponseBuilder> implements MessageLiteOrBuilder {
        public GpExpiredPurchaseResponseBuilder() {
            super(GpExpiredPurchaseResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GpExpiredPurchaseResponse gpExpiredPurchaseResponse = new GpExpiredPurchaseResponse();
        DEFAULT_INSTANCE = gpExpiredPurchaseResponse;
        GeneratedMessageLite.registerDefaultInstance(GpExpiredPurchaseResponse.class, gpExpiredPurchaseResponse);
    }

    private GpExpiredPurchaseResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static GpExpiredPurchaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(UserBase userBase) {
        Objects.requireNonNull(userBase);
        UserBase userBase2 = this.base_;
        if (userBase2 == null || userBase2 == UserBase.getDefaultInstance()) {
            this.base_ = userBase;
        } else {
            GeneratedMessageLite.Builder builderNewBuilder = UserBase.newBuilder(this.base_);
            builderNewBuilder.mergeFrom(userBase);
            this.base_ = (UserBase) builderNewBuilder.buildPartial();
        }
    }

    public static GpExpiredPurchaseResponseBuilder newBuilder() {
        return (GpExpiredPurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GpExpiredPurchaseResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GpExpiredPurchaseResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(UserBase userBase) {
        Objects.requireNonNull(userBase);
        this.base_ = userBase;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"base_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objArr);
            case 3:
                return new GpExpiredPurchaseResponse();
            case 4:
                return new GpExpiredPurchaseResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GpExpiredPurchaseResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GpExpiredPurchaseResponse.class) {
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

    public UserBase getBase() {
        UserBase userBase = this.base_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static GpExpiredPurchaseResponseBuilder newBuilder(GpExpiredPurchaseResponse gpExpiredPurchaseResponse) {
        return (GpExpiredPurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder(gpExpiredPurchaseResponse);
    }

    public static GpExpiredPurchaseResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpExpiredPurchaseResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GpExpiredPurchaseResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GpExpiredPurchaseResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GpExpiredPurchaseResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GpExpiredPurchaseResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GpExpiredPurchaseResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
