package com.welnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/*
 * 通用空用户上下文请求（只需要UserContext标识用户）
 */
public final class EmptyUserContextRequest extends
        GeneratedMessageLite<EmptyUserContextRequest, EmptyUserContextRequest.Builder> implements
        MessageLiteOrBuilder {
    private EmptyUserContextRequest() {
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    /**
     * <pre>
     * 请求上下文
     * </pre>
     * <p>
     * <code>UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return context_ != null;
    }

    /**
     * <pre>
     * 请求上下文
     * </pre>
     * <p>
     * <code>UserContext context = 1;</code>
     */
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    /**
     * <pre>
     * 请求上下文
     * </pre>
     * <p>
     * <code>UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        Objects.requireNonNull(value);
        context_ = value;
    }

    /**
     * <pre>
     * 请求上下文
     * </pre>
     * <p>
     * <code>UserContext context = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearContext() {
        context_ = null;
    }

    /**
     * <pre>
     * 请求上下文
     * </pre>
     * <p>
     * <code>UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        Objects.requireNonNull(value);
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ =
                    UserContext.newBuilder(context_).mergeFrom(value)
                            .buildPartial();
        } else {
            context_ = value;
        }
    }

    public static EmptyUserContextRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyUserContextRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyUserContextRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyUserContextRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyUserContextRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyUserContextRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyUserContextRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyUserContextRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyUserContextRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyUserContextRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyUserContextRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyUserContextRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EmptyUserContextRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmptyUserContextRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyUserContextRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "context_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EmptyUserContextRequest> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (EmptyUserContextRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmptyUserContextRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EmptyUserContextRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


    }

    private static final EmptyUserContextRequest DEFAULT_INSTANCE;

    static {
        EmptyUserContextRequest defaultInstance = new EmptyUserContextRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EmptyUserContextRequest.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<EmptyUserContextRequest> PARSER;

    public static com.google.protobuf.Parser<EmptyUserContextRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
