package com.welnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class UserBase extends
        GeneratedMessageLite<UserBase, UserBase.Builder> implements
        MessageLiteOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int SIGNUPTIME_FIELD_NUMBER = 2;
    public static final int LASTLOGINTIME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int PICTURE_FIELD_NUMBER = 5;
    public static final int COUNTRYCODE_FIELD_NUMBER = 6;
    public static final int LOCALE_FIELD_NUMBER = 7;
    public static final int GENDER_FIELD_NUMBER = 8;
    public static final int STATE_FIELD_NUMBER = 9;
    public static final int ORIGINTYPE_FIELD_NUMBER = 10;
    public static final int ACCOUNTLEVEL_FIELD_NUMBER = 11;
    public static final int SUBPERIOD_FIELD_NUMBER = 12;
    public static final int SUBCHANNEL_FIELD_NUMBER = 13;
    public static final int SUBSTARTTIME_FIELD_NUMBER = 14;
    public static final int SUBENDTIME_FIELD_NUMBER = 15;
    private static final com.welnenor.proto.UserBase DEFAULT_INSTANCE;
    private static volatile Parser<com.welnenor.proto.UserBase> PARSER;

    static {
        DEFAULT_INSTANCE = new com.welnenor.proto.UserBase();
        GeneratedMessageLite.registerDefaultInstance(com.welnenor.proto.UserBase.class, DEFAULT_INSTANCE);
    }

    private long uid_;
    private long signUpTime_;
    private long lastLoginTime_;
    private String name_ = "";
    private String picture_ = "";
    private String countryCode_ = "";
    private String locale_ = "";
    private int gender_;
    private int state_;
    private int originType_;
    private int accountLevel_;
    private int subPeriod_;
    private int subChannel_;
    private long subStartTime_;
    private long subEndTime_;

    private UserBase() {
    }

    /**
     * @param data Array of bytes to be parsed from.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * @param data     Array of bytes to be parsed from.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @param data The data to parse.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * @param data     The data to parse.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @param data A buffer containing the unencoded bytes to be parsed from.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * @param data     A buffer containing the unencoded bytes to be parsed from.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws InvalidProtocolBufferException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @param input Input Protocol Buffer.
     * @return A newly initialized message.
     * @throws IOException          If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    /**
     * @param input     Input Protocol Buffer.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws IOException          If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @param input A stream containing a single message.
     * @return A newly initialized message.
     * @throws IOException          If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseDelimitedFrom(
            final InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @param input     A stream containing a single message.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws IOException          If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @param input Protocol Buffer input stream.
     * @return A newly initialized message.
     * @throws IOException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    /**
     * @param input     Protocol Buffer input stream.
     * @param extensionRegistry Registry to find extensions in the parsed message.
     * @return A newly initialized message.
     * @throws IOException If the parse fails.
     */
    public static com.welnenor.proto.UserBase parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return
                (com.welnenor.proto.UserBase.Builder)
                        DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final com.welnenor.proto.UserBase previous) {
        return DEFAULT_INSTANCE.createBuilder(
                previous);
    }

    public static com.welnenor.proto.UserBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.welnenor.proto.UserBase> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.welnenor.proto.UserBase();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "uid_",
                        "signUpTime_",
                        "lastLoginTime_",
                        "name_",
                        "picture_",
                        "countryCode_",
                        "locale_",
                        "gender_",
                        "state_",
                        "originType_",
                        "accountLevel_",
                        "subPeriod_",
                        "subChannel_",
                        "subStartTime_",
                        "subEndTime_",
                };
                final String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000" +
                                "\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006" +
                                "\u0208\u0007\u0208\b\f\t\f\n\f\u000b\f\f\f\r\u0004\u000e\u0002\u000f\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.welnenor.proto.UserBase> parser = PARSER;
                if (parser == null) {
                    synchronized (com.welnenor.proto.UserBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<com.welnenor.proto.UserBase>(DEFAULT_INSTANCE);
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

    /**
     * @return The uid.
     */
    public long getUid() {
        return uid_;
    }

    /**
     * @param value The uid to set.
     */
    private void setUid(long value) {
        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    /**
     * @return The signUpTime.
     */
    public long getSignUpTime() {
        return signUpTime_;
    }

    /**
     * @param value The signUpTime to set.
     */
    private void setSignUpTime(
            long value) {
        signUpTime_ = value;
    }

    private void clearSignUpTime() {

        signUpTime_ = 0L;
    }

    /**
     * @return The lastLoginTime.
     */
    public long getLastLoginTime() {
        return lastLoginTime_;
    }

    /**
     * @param value The lastLoginTime to set.
     */
    private void setLastLoginTime(
            long value) {
        lastLoginTime_ = value;
    }

    private void clearLastLoginTime() {

        lastLoginTime_ = 0L;
    }

    /**
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    /**
     * @return The bytes for name.
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * @param value The name to set.
     */
    private void setName(
            String value) {
        Objects.requireNonNull(value);

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    /**
     * @return The picture.
     */
    public String getPicture() {
        return picture_;
    }

    /**
     * @return The bytes for picture.
     */
    public ByteString getPictureBytes() {
        return ByteString.copyFromUtf8(picture_);
    }

    /**
     * @param value The picture to set.
     */
    private void setPicture(
            String value) {
        Objects.requireNonNull(value);

        picture_ = value;
    }

    private void clearPicture() {

        picture_ = getDefaultInstance().getPicture();
    }

    /**
     * @param value The bytes for picture to set.
     */
    private void setPictureBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        picture_ = value.toStringUtf8();
    }

    /**
     * @return The countryCode.
     */
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * @return The bytes for countryCode.
     */
    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(countryCode_);
    }

    /**
     * @param value The countryCode to set.
     */
    private void setCountryCode(
            String value) {
        Objects.requireNonNull(value);

        countryCode_ = value;
    }

    private void clearCountryCode() {

        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
    }

    /**
     * @return The locale.
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * @return The bytes for locale.
     */
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    /**
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        Objects.requireNonNull(value);

        locale_ = value;
    }

    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();
    }

    /**
     * @return The enum numeric value on the wire for gender.
     */
    public int getGenderValue() {
        return gender_;
    }

    /**
     * @return The gender.
     */
    public UserBase.Gender getGender() {
        UserBase.Gender result = UserBase.Gender.forNumber(gender_);
        return result == null ? UserBase.Gender.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for gender to set.
     */
    private void setGenderValue(int value) {
        gender_ = value;
    }

    /**
     * @param value The gender to set.
     */
    private void setGender(UserBase.Gender value) {
        gender_ = value.getNumber();

    }

    private void clearGender() {

        gender_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for state.
     */
    public int getStateValue() {
        return state_;
    }

    /**
     * @return The state.
     */
    public State getState() {
        // only 0 and 2 are known state numbers
        State result;
        switch (state_) {
            case 0:
                result = State.NORMAL;
                break;
            case 2:
                result = State.FORBIDDEN;
                break;
            default:
                result = null;
        }
        return result == null ? State.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for state to set.
     */
    private void setStateValue(int value) {
        state_ = value;
    }

    /**
     * @param value The state to set.
     */
    private void setState(State value) {
        state_ = value.getNumber();

    }

    private void clearState() {

        state_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for originType.
     */
    public int getOriginTypeValue() {
        return originType_;
    }

    /**
     * @return The originType.
     */
    public UserBase.OriginType getOriginType() {
        UserBase.OriginType result = UserBase.OriginType.forNumber(originType_);
        return result == null ? UserBase.OriginType.UNRECOGNIZED : result;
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
    private void setOriginType(OriginType value) {
        originType_ = value.getNumber();

    }

    private void clearOriginType() {

        originType_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for accountLevel.
     */
    public int getAccountLevelValue() {
        return accountLevel_;
    }

    /**
     * @return The accountLevel.
     */
    public AccountLevel getAccountLevel() {
        com.welnenor.proto.AccountLevel result = com.welnenor.proto.AccountLevel.forNumber(accountLevel_);
        return result == null ? com.welnenor.proto.AccountLevel.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for accountLevel to set.
     */
    private void setAccountLevelValue(int value) {
        accountLevel_ = value;
    }

    /**
     * @param value The accountLevel to set.
     */
    private void setAccountLevel(com.welnenor.proto.AccountLevel value) {
        accountLevel_ = value.getNumber();

    }

    private void clearAccountLevel() {

        accountLevel_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for subPeriod.
     */
    public int getSubPeriodValue() {
        return subPeriod_;
    }

    /**
     * @return The subPeriod.
     */
    public SubPeriod getSubPeriod() {
        SubPeriod result = SubPeriod.forNumber(subPeriod_);
        return result == null ? SubPeriod.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for subPeriod to set.
     */
    private void setSubPeriodValue(int value) {
        subPeriod_ = value;
    }

    /**
     * @param value The subPeriod to set.
     */
    private void setSubPeriod(SubPeriod value) {
        subPeriod_ = value.getNumber();

    }

    private void clearSubPeriod() {

        subPeriod_ = 0;
    }

    /**
     * @return The subChannel.
     */
    public int getSubChannel() {
        return subChannel_;
    }

    /**
     * @param value The subChannel to set.
     */
    private void setSubChannel(int value) {

        subChannel_ = value;
    }

    private void clearSubChannel() {

        subChannel_ = 0;
    }

    /**
     * @return The subStartTime.
     */
    public long getSubStartTime() {
        return subStartTime_;
    }

    /**
     * @param value The subStartTime to set.
     */
    private void setSubStartTime(long value) {

        subStartTime_ = value;
    }

    private void clearSubStartTime() {

        subStartTime_ = 0L;
    }

    /**
     * @return The subEndTime.
     */
    public long getSubEndTime() {
        return subEndTime_;
    }

    /**
     * @param value The subEndTime to set.
     */
    private void setSubEndTime(long value) {

        subEndTime_ = value;
    }

    private void clearSubEndTime() {

        subEndTime_ = 0L;
    }

    public enum State
            implements Internal.EnumLite {
        NORMAL(0),
        FORBIDDEN(2),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        private State(int value) {
            this.value = value;
        }

        /**
         * @return The number of this enum constant.
         * @throws IllegalArgumentException If this is {@code UNRECOGNIZED}.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * <pre>
     * 用户性别
     * </pre>
     */
    public enum Gender
            implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>MALE = 1;</code>
         */
        MALE(1),
        /**
         * <code>FEMALE = 2;</code>
         */
        FEMALE(2),
        /**
         * <code>PRIVATE = 3;</code>
         */
        PRIVATE(3),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        private Gender(int value) {
            this.value = value;
        }

        public static Gender forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return MALE;
                case 2:
                    return FEMALE;
                case 3:
                    return PRIVATE;
                default:
                    return null;
            }
        }

        /**
         * @return The number of this enum constant.
         * @throws IllegalArgumentException If this is {@code UNRECOGNIZED}.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    /**
     * <pre>
     *  register originType
     * </pre>
     */
    public enum OriginType
            implements Internal.EnumLite {
        ANONYMOUSLY(0),
        /**
         * <code>GOOGLE = 1;</code>
         */
        GOOGLE(1),
        /**
         * <code>FACEBOOK = 2;</code>
         */
        FACEBOOK(2),
        /**
         * <code>EMAIL = 3;</code>
         */
        EMAIL(3),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        private OriginType(int value) {
            this.value = value;
        }

        public static OriginType forNumber(int value) {
            switch (value) {
                case 0:
                    return ANONYMOUSLY;
                case 1:
                    return GOOGLE;
                case 2:
                    return FACEBOOK;
                case 3:
                    return EMAIL;
                default:
                    return null;
            }
        }

        /**
         * @return The number of this enum constant.
         * @throws IllegalArgumentException If this is {@code UNRECOGNIZED}.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.welnenor.proto.UserBase, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

    }
}
