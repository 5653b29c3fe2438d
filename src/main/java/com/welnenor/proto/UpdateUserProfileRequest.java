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

public final class UpdateUserProfileRequest extends GeneratedMessageLite<UpdateUserProfileRequest, UpdateUserProfileRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final UpdateUserProfileRequest DEFAULT_INSTANCE = new UpdateUserProfileRequest();
    private static volatile Parser<UpdateUserProfileRequest> PARSER = null;
    public static final int PROFILE_FIELD_NUMBER = 2;
    private UserContext context_;
    private UserBase profile_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateUserProfileRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateUserProfileRequest() {
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void setContext(UserContext value) {
        if (value != null) {
            this.context_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeContext(UserContext value) {
        if (value != null) {
            UserContext userContext = this.context_;
            if (userContext == null || userContext == UserContext.getDefaultInstance()) {
                this.context_ = value;
            } else {
                GeneratedMessageLite.Builder builder = UserContext.newBuilder(this.context_);
                builder.mergeFrom(value);
                this.context_ = (UserContext) builder.buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearContext() {
        this.context_ = null;
    }

    public boolean hasProfile() {
        return this.profile_ != null;
    }

    public UserBase getProfile() {
        UserBase userBase = this.profile_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    private void setProfile(UserBase value) {
        if (value != null) {
            this.profile_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeProfile(UserBase value) {
        if (value != null) {
            UserBase userBase = this.profile_;
            if (userBase == null || userBase == UserBase.getDefaultInstance()) {
                this.profile_ = value;
            } else {
                GeneratedMessageLite.Builder builder = UserBase.newBuilder(this.profile_);
                builder.mergeFrom(value);
                this.profile_ = (UserBase) builder.buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearProfile() {
        this.profile_ = null;
    }

    public static UpdateUserProfileRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserProfileRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserProfileRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserProfileRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserProfileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserProfileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserProfileRequest parseFrom(InputStream input) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateUserProfileRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateUserProfileRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateUserProfileRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateUserProfileRequest parseFrom(CodedInputStream input) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateUserProfileRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UpdateUserProfileRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateUserProfileRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserProfileRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UpdateUserProfileRequest.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"context_", "profile_"});
            case 3:
                return new UpdateUserProfileRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateUserProfileRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateUserProfileRequest.class) {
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

    public static UpdateUserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateUserProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
