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

public final class AddPointsRequest extends
        GeneratedMessageLite<
                AddPointsRequest, AddPointsRequest.RequestBuilder> implements
        MessageLiteOrBuilder {
    private AddPointsRequest() {
        sign_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    public boolean hasContext() {
        return context_ != null;
    }

    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    private void setContext(UserContext value) {
        Objects.requireNonNull(value);
        context_ = value;
    }

    /**
     * Merges the given context into the current one, or takes it as is when none is set yet.
     */
    private void mergeContext(UserContext value) {
        Objects.requireNonNull(value);
        if (context_ != null && context_ != UserContext.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UserContext.newBuilder(context_);
            builder.mergeFrom(value);
            context_ = (UserContext) builder.buildPartial();
        } else {
            context_ = value;
        }
    }

    private void clearContext() {
        context_ = null;
    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    public String getSign() {
        return sign_;
    }

    public ByteString
        getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    private void setSign(
            String value) {
        Objects.requireNonNull(value);
        sign_ = value;
    }

    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    public static final int POINTS_FIELD_NUMBER = 3;
    private int points_;

    public int getPoints() {
        return points_;
    }

    private void setPoints(int value) {

        points_ = value;
    }

    private void clearPoints() {

        points_ = 0;
    }

    public static AddPointsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddPointsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddPointsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AddPointsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(AddPointsRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class RequestBuilder extends
            GeneratedMessageLite.Builder<
                    AddPointsRequest, RequestBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.welnenor.proto.AddPointsRequest.newBuilder()
        public RequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddPointsRequest();
            }
            case NEW_BUILDER: {
                return new RequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "context_",
                        "sign_",
                        "points_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002"
                                + "\u0208\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddPointsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AddPointsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddPointsRequest>(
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
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final AddPointsRequest DEFAULT_INSTANCE;

    static {
        AddPointsRequest defaultInstance = new AddPointsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddPointsRequest.class, defaultInstance);
    }

    public static AddPointsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddPointsRequest> PARSER;

}
