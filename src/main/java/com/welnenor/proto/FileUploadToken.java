package com.welnenor.proto;

import app.grpc.ServiceMessageOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FileUploadToken extends GeneratedMessageLite<FileUploadToken, FileUploadToken.FileUploadTokenBuilder> implements ServiceMessageOrBuilder {
    public static final int ACCESSURL_FIELD_NUMBER = 2;

    private static final FileUploadToken DEFAULT_INSTANCE = new FileUploadToken();

    private static volatile Parser<FileUploadToken> PARSER = null;
    public static final int PRESIGNURL_FIELD_NUMBER = 1;
    private String preSignUrl_ = "";
    private String accessUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FileUploadToken.class, DEFAULT_INSTANCE);
    }

    private FileUploadToken() {
    }

    private void clearAccessUrl() {
        this.accessUrl_ = getDefaultInstance().getAccessUrl();
    }

    private void clearPreSignUrl() {
        this.preSignUrl_ = getDefaultInstance().getPreSignUrl();
    }

    public static FileUploadToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileUploadTokenBuilder newBuilder() {
        return (FileUploadTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FileUploadToken parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FileUploadToken parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FileUploadToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccessUrl(String str) {
        Objects.requireNonNull(str);
        this.accessUrl_ = str;
    }

    private void setAccessUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.accessUrl_ = byteString.toStringUtf8();
    }

    private void setPreSignUrl(String str) {
        Objects.requireNonNull(str);
        this.preSignUrl_ = str;
    }

    private void setPreSignUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.preSignUrl_ = byteString.toStringUtf8();
    }

    @Override 
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout info for the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"preSignUrl_", "accessUrl_"});
            case 3:
                return new FileUploadToken();
            case 4:
                return new FileUploadTokenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FileUploadToken> parser = PARSER;
                if (parser == null) {
                    synchronized (FileUploadToken.class) {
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

    public String getAccessUrl() {
        return this.accessUrl_;
    }

    public ByteString getAccessUrlBytes() {
        return ByteString.copyFromUtf8(this.accessUrl_);
    }

    public String getPreSignUrl() {
        return this.preSignUrl_;
    }

    public ByteString getPreSignUrlBytes() {
        return ByteString.copyFromUtf8(this.preSignUrl_);
    }

    public static FileUploadTokenBuilder newBuilder(FileUploadToken fileUploadToken) {
        return (FileUploadTokenBuilder) DEFAULT_INSTANCE.createBuilder(fileUploadToken);
    }

    public static FileUploadToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FileUploadToken parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FileUploadToken parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FileUploadToken parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FileUploadToken parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FileUploadToken parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static FileUploadToken parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FileUploadToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FileUploadToken parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FileUploadToken parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class FileUploadTokenBuilder extends GeneratedMessageLite.Builder<FileUploadToken, FileUploadTokenBuilder> implements ServiceMessageOrBuilder {
        public FileUploadTokenBuilder() {
            super(FileUploadToken.DEFAULT_INSTANCE);
        }

        public FileUploadTokenBuilder setPreSignUrl(String value) {
            copyOnWrite();
            instance.setPreSignUrl(value);
            return this;
        }

        public FileUploadTokenBuilder setAccessUrl(String value) {
            copyOnWrite();
            instance.setAccessUrl(value);
            return this;
        }
    }
}
