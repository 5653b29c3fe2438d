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

public final class AnonymousAddPointsResponse extends
        GeneratedMessageLite<
                AnonymousAddPointsResponse, AnonymousAddPointsResponse.AnonymousResponseBuilder> implements
        MessageLiteOrBuilder {
    private AnonymousAddPointsResponse() {
    }

    public static final int ADDRESULT_FIELD_NUMBER = 1;
    private int addResult_;

    public int getAddResultValue() {
        return addResult_;
    }

    public AddResult getAddResult() {
        AddResult result = AddResult.forNumber(addResult_);
        return result == null ? AddResult.UNRECOGNIZED : result;
    }

    private void setAddResultValue(int value) {
        addResult_ = value;
    }

    private void setAddResult(AddResult value) {
        addResult_ = value.getNumber();

    }

    private void clearAddResult() {

        addResult_ = 0;
    }

    public static final int REMAINING_FIELD_NUMBER = 2;
    private int remaining_;

    /**
     * <pre>
     *剩余次数
     * </pre>
     */
    public int getRemaining() {
        return remaining_;
    }

    /**
     * <pre>
     *剩余次数
     * </pre>
     */
    private void setRemaining(int value) {

        remaining_ = value;
    }

    /**
     * <pre>
     *剩余次数
     * </pre>
     */
    private void clearRemaining() {

        remaining_ = 0;
    }

    public static AnonymousAddPointsResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousAddPointsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousAddPointsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousAddPointsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AnonymousAddPointsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AnonymousAddPointsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AnonymousAddPointsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AnonymousAddPointsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AnonymousResponseBuilder newBuilder() {
        return (AnonymousResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AnonymousResponseBuilder newBuilder(AnonymousAddPointsResponse prototype) {
        return (AnonymousResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AnonymousResponseBuilder extends
            GeneratedMessageLite.Builder<
                    AnonymousAddPointsResponse, AnonymousResponseBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.welnenor.proto.AnonymousAddPointsResponse.newBuilder()
        public AnonymousResponseBuilder() {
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
                return new AnonymousAddPointsResponse();
            }
            case NEW_BUILDER: {
                return new AnonymousResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "addResult_",
                        "remaining_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002"
                                + "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AnonymousAddPointsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AnonymousAddPointsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AnonymousAddPointsResponse>(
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


    private static final AnonymousAddPointsResponse DEFAULT_INSTANCE;

    static {
        AnonymousAddPointsResponse defaultInstance = new AnonymousAddPointsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AnonymousAddPointsResponse.class, defaultInstance);
    }

    public static AnonymousAddPointsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AnonymousAddPointsResponse> PARSER;

}
