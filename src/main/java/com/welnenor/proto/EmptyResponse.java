/*
 * Defines a protobuf lite message that carries no fields, used where a reply has nothing to
 * return. Every static parse and builder entry point hands the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod for new instances, builders, schema
 * info and the parser. The static initializer must have created and registered DEFAULT_INSTANCE
 * before any of these entry points run. The only mutable shared state is the lazily created
 * PARSER.
 */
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

/*
 * 空响应消息
 */
public final class EmptyResponse extends
        GeneratedMessageLite<EmptyResponse, EmptyResponse.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private so that new objects come only from the static initializer and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private EmptyResponse() {
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; the library returns null if the stream is already at its end.
     */
    public static EmptyResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the template to the library, which builds
     * the result through dynamicMethod; input that is not valid protobuf raises
     * InvalidProtocolBufferException.
     */
    public static EmptyResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position, so the caller controls framing and limits.
     */
    public static EmptyResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both builders start from the default instance; the prototype form also copies the
     * prototype's contents in.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EmptyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmptyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatch point the library uses to reach per-class behaviour; any MethodToInvoke not listed
     * falls through to UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // No field names are needed because the message declares no fields.
                Object[] objects = null;
                String info =
                        "\0\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once without a lock, then
                // re-read under the class lock, so only one parser is ever published even when
                // threads race.
                com.google.protobuf.Parser<EmptyResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmptyResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized because there are no required fields to check, which
                // is also why the matching set call does nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Offers no setters; it only wraps the default instance for the inherited build and merge
     * methods.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EmptyResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


    }

    private static final EmptyResponse DEFAULT_INSTANCE;

    static {
        // Registering the instance lets the library look up the default by class.
        EmptyResponse defaultInstance = new EmptyResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EmptyResponse.class, defaultInstance);
    }

    /**
     * Volatile so that a parser written inside the synchronized block is seen fully built by
     * threads that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<EmptyResponse> PARSER;

    public static com.google.protobuf.Parser<EmptyResponse> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
