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

public final class AddPointsResponse extends
        GeneratedMessageLite<
                AddPointsResponse, AddPointsResponse.ResponseBuilder> implements
        MessageLiteOrBuilder {
    private AddPointsResponse() {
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

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public long getUid() {
        return uid_;
    }

    private void setUid(long value) {

        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    public static final int REMAINING_FIELD_NUMBER = 3;
    private int remaining_;

    public int getRemaining() {
        return remaining_;
    }

    private void setRemaining(int value) {

        remaining_ = value;
    }

    private void clearRemaining() {

        remaining_ = 0;
    }

    public static AddPointsResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddPointsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddPointsResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddPointsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddPointsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AddPointsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(AddPointsResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ResponseBuilder extends
            GeneratedMessageLite.Builder<
                    AddPointsResponse, ResponseBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.welnenor.proto.AddPointsResponse.newBuilder()
        public ResponseBuilder() {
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
                return new AddPointsResponse();
            }
            case NEW_BUILDER: {
                return new ResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "addResult_",
                        "uid_",
                        "remaining_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002"
                                + "\u0002\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddPointsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AddPointsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddPointsResponse>(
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


    private static final AddPointsResponse DEFAULT_INSTANCE;

    static {
        AddPointsResponse defaultInstance = new AddPointsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddPointsResponse.class, defaultInstance);
    }

    public static AddPointsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddPointsResponse> PARSER;

}
