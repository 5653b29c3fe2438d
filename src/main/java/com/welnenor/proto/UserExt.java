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

public final class UserExt extends
    com.google.protobuf.GeneratedMessageLite<
        UserExt, UserExt.UserExtBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private UserExt() {
    email_ = "";
    originId_ = "";
    uniqueId_ = "";
  }

  public static final int BASE_FIELD_NUMBER = 1;
  private UserBase base_;

  public static final int ISDEVICEFIRSTSIGNUP_FIELD_NUMBER = 7;


  /**
   * @return Whether the base field is set.
   */
  public boolean hasBase() {
    return base_ != null;
  }

  /**
   * @return The base.
   */
  public UserBase getBase() {
    return base_ == null ? UserBase.getDefaultInstance() : base_;
  }

  private void setBase(UserBase value) {
    value.getClass();

    base_ = value;

  }

  /**
   * Merges value into the current base, or takes value as is when none is set yet.
   */
  private void mergeBase(UserBase value) {
    value.getClass();

    if (base_ != null &&
        base_ != UserBase.getDefaultInstance()) {
      base_ =
          UserBase.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }

  }

  private void clearBase() { base_ = null; }

  public static final int EMAIL_FIELD_NUMBER = 2;
    private String email_;
    /**
     * @return The email.
     */
    public String getEmail() {
        return email_;
    }
    /**
     * @return The bytes for email.
     */
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }

    /**
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }

    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }

    /**
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

  public static final int EMAILVERIFIED_FIELD_NUMBER = 3;
  /**
     * @return The emailVerified.
     */
    public boolean getEmailVerified() {
        return emailVerified_;
    }
  /**
     * @param value The emailVerified to set.
     */
    private void setEmailVerified(boolean value) {

        emailVerified_ = value;
    }
    private void clearEmailVerified() {

        emailVerified_ = false;
    }
  private boolean emailVerified_;

  public static final int ORIGINID_FIELD_NUMBER = 4;
    private String originId_;
    /**
     * @return The originId.
     */
    public String getOriginId() {
        return originId_;
    }
    /**
     * @return The bytes for originId.
     */
    public com.google.protobuf.ByteString
    getOriginIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(originId_);
    }

    /**
     * @param value The originId to set.
     */
    private void setOriginId(
            String value) {
        value.getClass();

        originId_ = value;
    }

    private void clearOriginId() {

        originId_ = getDefaultInstance().getOriginId();
    }

    /**
     * @param value The bytes for originId to set.
     */
    private void setOriginIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        originId_ = value.toStringUtf8();

    }

  public static final int UNIQUEID_FIELD_NUMBER = 5;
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
    public com.google.protobuf.ByteString
    getUniqueIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uniqueId_);
    }

    /**
     * @param value The uniqueId to set.
     */
    private void setUniqueId(
            String value) {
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

  public static final int SIGNUPIP_FIELD_NUMBER = 6;
    /**
     * <code>
     * 用户注册时候的ip地址
     * </code>
     */
    private long signUpIp_;
    /**
     * <code>
     * 用户注册时候的ip地址
     * </code>
     *
     * @return The signUpIp.
     */
    public long getSignUpIp() {
        return signUpIp_;
    }
    /**
     * <code>
     * 用户注册时候的ip地址
     * </code>
     *
     * @param value The signUpIp to set.
     */
    private void setSignUpIp(long value) {

        signUpIp_ = value;
    }
    private void clearSignUpIp() {

        signUpIp_ = 0L;
    }

    /**
     * @return The isDeviceFirstSignup.
     */
    public boolean getIsDeviceFirstSignup() {
        return isDeviceFirstSignup_;
    }
    /**
     * @param value The isDeviceFirstSignup to set.
     */
    private void setIsDeviceFirstSignup(boolean value) {

        isDeviceFirstSignup_ = value;
    }
    private void clearIsDeviceFirstSignup() {

        isDeviceFirstSignup_ = false;
    }
    private boolean isDeviceFirstSignup_;

  public static com.welnenor.proto.UserExt parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static UserExt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserExt parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserExt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UserExt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static UserExt parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static UserExt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserExt parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UserExt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.welnenor.proto.UserExt parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static UserExt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserExtBuilder newBuilder() {
    return (UserExtBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static UserExtBuilder newBuilder(UserExt prototype) {
    return (UserExtBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class UserExtBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          UserExt, UserExtBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.welnenor.proto.UserExt.newBuilder()
    public UserExtBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.welnenor.proto.UserExt();
      }
      case NEW_BUILDER: {
        return new UserExtBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "base_",
              "email_",
              "emailVerified_",
              "originId_",
              "uniqueId_",
              "signUpIp_",
              "isDeviceFirstSignup_",
          };
        String info =
            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0007" +
                "\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.welnenor.proto.UserExt> parser = PARSER;
        if (parser == null) {
          synchronized (com.welnenor.proto.UserExt.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.welnenor.proto.UserExt>(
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

  private static final UserExt DEFAULT_INSTANCE = new UserExt();

  static {
    GeneratedMessageLite.registerDefaultInstance(UserExt.class, DEFAULT_INSTANCE);
  }

  public static UserExt getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserExt> PARSER;

  public static Parser<UserExt> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
