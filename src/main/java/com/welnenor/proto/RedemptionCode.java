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

public final class RedemptionCode extends GeneratedMessageLite<RedemptionCode, RedemptionCode.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVATETIME_FIELD_NUMBER = 6;
    public static final int CODE_FIELD_NUMBER = 2;
    private static final RedemptionCode DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<RedemptionCode> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int SUBENDTIME_FIELD_NUMBER = 7;
    public static final int SUBPERIOD_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    private long activateTime_;
    private String code_ = "";
    private long id_;
    private int status_;
    private long subEndTime_;
    private int subPeriod_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<RedemptionCode, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RedemptionCode.DEFAULT_INSTANCE);
        }
    }

    static {
        RedemptionCode redemptionCode = new RedemptionCode();
        DEFAULT_INSTANCE = redemptionCode;
        GeneratedMessageLite.registerDefaultInstance(RedemptionCode.class, redemptionCode);
    }

    private RedemptionCode() {
    }

    private void clearActivateTime() {
        this.activateTime_ = 0L;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearSubEndTime() {
        this.subEndTime_ = 0L;
    }

    private void clearSubPeriod() {
        this.subPeriod_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static RedemptionCode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RedemptionCode parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RedemptionCode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RedemptionCode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivateTime(long j11) {
        this.activateTime_ = j11;
    }

    private void setCode(String str) {
        Objects.requireNonNull(str);
        this.code_ = str;
    }

    private void setCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    private void setId(long j11) {
        this.id_ = j11;
    }

    private void setStatus(int i11) {
        this.status_ = i11;
    }

    private void setSubEndTime(long j11) {
        this.subEndTime_ = j11;
    }

    private void setSubPeriod(int i11) {
        this.subPeriod_ = i11;
    }

    private void setType(int i11) {
        this.type_ = i11;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0002", new Object[]{"id_", "code_", "type_", "subPeriod_", "status_", "activateTime_", "subEndTime_"});
            case 3:
                return new RedemptionCode();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RedemptionCode> parser = PARSER;
                if (parser == null) {
                    synchronized (RedemptionCode.class) {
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

    public long getActivateTime() {
        return this.activateTime_;
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public long getId() {
        return this.id_;
    }

    public int getStatus() {
        return this.status_;
    }

    public long getSubEndTime() {
        return this.subEndTime_;
    }

    public int getSubPeriod() {
        return this.subPeriod_;
    }

    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(RedemptionCode redemptionCode) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(redemptionCode);
    }

    public static RedemptionCode parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RedemptionCode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RedemptionCode parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RedemptionCode parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RedemptionCode parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RedemptionCode parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static RedemptionCode parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RedemptionCode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RedemptionCode parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RedemptionCode parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
