package com.welnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserContext extends
        com.google.protobuf.GeneratedMessageLite<
                UserContext, UserContext.UserContextBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private UserContext() {
        countryCode_ = "";
        locale_ = "";
        uniqueId_ = "";
    }

    public static final int USERAGENT_FIELD_NUMBER = 1;
    private com.welnenor.proto.UserAgent userAgent_;
    /**
     * @return Whether the userAgent field is set.
     */
    public boolean hasUserAgent() {
        return userAgent_ != null;
    }

    /**
     * @return The userAgent.
     */
    public com.welnenor.proto.UserAgent getUserAgent() {
        return userAgent_ == null ? com.welnenor.proto.UserAgent.getDefaultInstance() : userAgent_;
    }

    public final void setUserAgent(com.welnenor.proto.UserAgent value) {
        value.getClass();
        userAgent_ = value;

    }

    /**
     * Merges value into the current userAgent, or takes value as is when none is set yet.
     */
    private void mergeUserAgent(com.welnenor.proto.UserAgent value) {
        value.getClass();
        if (userAgent_ != null &&
                userAgent_ != com.welnenor.proto.UserAgent.getDefaultInstance()) {
            userAgent_ =
                    com.welnenor.proto.UserAgent.newBuilder(userAgent_).mergeFrom(value).buildPartial();
        } else {
            userAgent_ = value;
        }

    }

    private void clearUserAgent() { userAgent_ = null; }

    public static final int TESTMODE_FIELD_NUMBER = 2;
    private boolean testMode_;
    /**
     * @return The testMode.
     */
    public boolean getTestMode() {
        return testMode_;
    }

    /**
     * @param value The testMode to set.
     */
    private void setTestMode(boolean value) {
        testMode_ = value;
    }

    private void clearTestMode() {

        testMode_ = false;
    }

    public static final int ORIGINTYPE_FIELD_NUMBER = 3;
    private int originType_;
    /**
     * @return The enum numeric value on the wire for originType.
     */
    public int getOriginTypeValue() {
        return originType_;
    }

    /**
     * @return The originType.
     */
    public com.welnenor.proto.UserBase.OriginType getOriginType() {
        com.welnenor.proto.UserBase.OriginType result = com.welnenor.proto.UserBase.OriginType.forNumber(originType_);
        return result == null ? com.welnenor.proto.UserBase.OriginType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for originType to set.
     */
    private void setOriginTypeValue(int value) {
        originType_ = value;
    }

    /**
     * @param value The originType to set.
     */
    private void setOriginType(com.welnenor.proto.UserBase.OriginType value) {
        originType_ = value.getNumber();

    }

    private void clearOriginType() {

        originType_ = 0;
    }

    public static final int COUNTRYCODE_FIELD_NUMBER = 4;
    private String countryCode_;
    /**
     * @return The countryCode.
     */
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * @return The bytes for countryCode.
     */
    public com.google.protobuf.ByteString getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }

    /**
     * @param value The countryCode to set.
     */
    public final void setCountryCode(
            String value) {
        value.getClass();

        countryCode_ = value;
    }

    private void clearCountryCode() {

        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();

    }

    public static final int LOCALE_FIELD_NUMBER = 5;
    private String locale_;
    /**
     * @return The locale.
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * @return The bytes for locale.
     */
    public com.google.protobuf.ByteString getLocaleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }

    /**
     * @param value The locale to set.
     */
    public final void setLocale(
            String value) {
        value.getClass();

        locale_ = value;
    }

    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    public static final int UNIQUEID_FIELD_NUMBER = 6;
    private String uniqueId_;
    /**
     * @return The uniqueId.
     */
    public String getUniqueId() {
        return uniqueId_;
    }

    /**
     * @return The bytes for uniqueId.
     */
    public com.google.protobuf.ByteString getUniqueIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uniqueId_);
    }

    /**
     * @param value The uniqueId to set.
     */
    private void setUniqueId(String value) {
        value.getClass();

        uniqueId_ = value;
    }

    private void clearUniqueId() {

        uniqueId_ = getDefaultInstance().getUniqueId();
    }

    /**
     * @param value The bytes for uniqueId to set.
     */
    private void setUniqueIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uniqueId_ = value.toStringUtf8();

    }

    public static com.welnenor.proto.UserContext parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserContext parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserContext parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnenor.proto.UserContext parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserContextBuilder newBuilder() {
        return (UserContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserContextBuilder newBuilder(UserContext prototype) {
        return (UserContextBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UserContextBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserContext, UserContextBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.welnenor.proto.UserContext.newBuilder()
        public UserContextBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public UserContextBuilder setUserAgent(com.welnenor.proto.UserAgent value) {
            copyOnWrite();
            instance.setUserAgent(value);
            return this;
        }

        public UserContextBuilder setCountryCode(String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }

        public UserContextBuilder setLocale(String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.welnenor.proto.UserContext();
            }
            case NEW_BUILDER: {
                return new UserContextBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userAgent_",
                        "testMode_",
                        "originType_",
                        "countryCode_",
                        "locale_",
                        "uniqueId_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0007\u0003\f\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.welnenor.proto.UserContext> parser = PARSER;
                if (parser == null) {
                    synchronized (com.welnenor.proto.UserContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.welnenor.proto.UserContext>(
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

    private static final UserContext DEFAULT_INSTANCE = new UserContext();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserContext.class, DEFAULT_INSTANCE);
    }

    public static UserContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserContext> PARSER;

    public static Parser<UserContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
