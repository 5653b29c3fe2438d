package com.welnenor.proto;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

@SuppressWarnings("all")
public final class UserAgent extends
    com.google.protobuf.GeneratedMessageLite<
        UserAgent, UserAgent.UserAgentBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {

  private UserAgent() {
    os_ = "";
    channel_ = "";
    verName_ = "";
    verCode_ = "";
    sysVer_ = "";
    device_ = "";
  }

  public static final int OS_FIELD_NUMBER = 1;
  private String os_;
  /**
   * <code>string os = 1;</code>
   * @return The os.
   */
  public String getOs() {
    return os_;
  }
  /**
   * <code>string os = 1;</code>
   * @return The bytes for os.
   */
  public com.google.protobuf.ByteString
      getOsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(os_);
  }
  /**
   * <code>string os = 1;</code>
   * @param value The os to set.
   */
  private void setOs(
      String value) {
    Objects.requireNonNull(value);

    os_ = value;
  }
  /**
   * <code>string os = 1;</code>
   */
  private void clearOs() {

    os_ = getDefaultInstance().getOs();
  }
  /**
   * <code>string os = 1;</code>
   * @param value The bytes for os to set.
   */
  private void setOsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    os_ = value.toStringUtf8();

  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private String channel_;
  /**
   * <code>string channel = 2;</code>
   * @return The channel.
   */
  public String getChannel() {
    return channel_;
  }
  /**
   * <code>string channel = 2;</code>
   * @return The bytes for channel.
   */
  public com.google.protobuf.ByteString
      getChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channel_);
  }
  /**
   * <code>string channel = 2;</code>
   * @param value The channel to set.
   */
  private void setChannel(
      String value) {
    Objects.requireNonNull(value);

    channel_ = value;
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <code>string channel = 2;</code>
   * @param value The bytes for channel to set.
   */
  private void setChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channel_ = value.toStringUtf8();

  }

  public static final int VERNAME_FIELD_NUMBER = 3;
  private String verName_;
  /**
   * <code>string verName = 3;</code>
   * @return The verName.
   */
  public String getVerName() {
    return verName_;
  }
  /**
   * <code>string verName = 3;</code>
   * @return The bytes for verName.
   */
  public com.google.protobuf.ByteString
  getVerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verName_);
  }
  /**
   * <code>string verName = 3;</code>
   * @param value The verName to set.
   */
  private void setVerName(
      String value) {
    Objects.requireNonNull(value);

    verName_ = value;
  }
  /**
   * <code>string verName = 3;</code>
   */
  private void clearVerName() {

    verName_ = getDefaultInstance().getVerName();
  }
  /**
   * <code>string verName = 3;</code>
   * @param value The bytes for verName to set.
   */
  private void setVerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verName_ = value.toStringUtf8();

  }

  public static final int VERCODE_FIELD_NUMBER = 4;
  private String verCode_;
  /**
   * <code>string verCode = 4;</code>
   * @return The verCode.
   */
  public String getVerCode() {
    return verCode_;
  }
  /**
   * <code>string verCode = 4;</code>
   * @return The bytes for verCode.
   */
  public com.google.protobuf.ByteString
  getVerCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verCode_);
  }
  /**
   * <code>string verCode = 4;</code>
   * @param value The verCode to set.
   */
  private void setVerCode(
      String value) {
    Objects.requireNonNull(value);

    verCode_ = value;
  }
  /**
   * <code>string verCode = 4;</code>
   */
  private void clearVerCode() {

    verCode_ = getDefaultInstance().getVerCode();
  }
  /**
   * <code>string verCode = 4;</code>
   * @param value The bytes for verCode to set.
   */
  private void setVerCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verCode_ = value.toStringUtf8();

  }

  public static final int SYSVER_FIELD_NUMBER = 5;
  private String sysVer_;
  /**
   * <pre>
   * os platform version
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @return The sysVer.
   */
  public String getSysVer() {
    return sysVer_;
  }
  /**
   * <pre>
   * os platform version
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @return The bytes for sysVer.
   */
  public com.google.protobuf.ByteString
  getSysVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sysVer_);
  }
  /**
   * <pre>
   * os platform version
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @param value The sysVer to set.
   */
  private void setSysVer(
      String value) {
    Objects.requireNonNull(value);

    sysVer_ = value;
  }
  /**
   * <pre>
   * os platform version
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   */
  private void clearSysVer() {

    sysVer_ = getDefaultInstance().getSysVer();
  }
  /**
   * <pre>
   * os platform version
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @param value The bytes for sysVer to set.
   */
  private void setSysVerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sysVer_ = value.toStringUtf8();

  }

  public static final int DEVICE_FIELD_NUMBER = 6;
  private String device_;
  /**
   * <pre>
   * phone model
   * </pre>
   *
   * <code>string device = 6;</code>
   * @return The device.
   */
  public String getDevice() {
    return device_;
  }
  /**
   * <pre>
   * phone model
   * </pre>
   *
   * <code>string device = 6;</code>
   * @return The bytes for device.
   */
  public com.google.protobuf.ByteString
  getDeviceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(device_);
  }
  /**
   * <pre>
   * phone model
   * </pre>
   *
   * <code>string device = 6;</code>
   * @param value The device to set.
   */
  private void setDevice(
      String value) {
    Objects.requireNonNull(value);

    device_ = value;
  }
  /**
   * <pre>
   * phone model
   * </pre>
   *
   * <code>string device = 6;</code>
   */
  private void clearDevice() {

    device_ = getDefaultInstance().getDevice();
  }
  /**
   * <pre>
   * phone model
   * </pre>
   *
   * <code>string device = 6;</code>
   * @param value The bytes for device to set.
   */
  private void setDeviceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    device_ = value.toStringUtf8();

  }

  public static UserAgent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserAgent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserAgent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserAgent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserAgent parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserAgent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserAgent parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserAgent parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserAgent parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static UserAgentBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static UserAgentBuilder newBuilder(UserAgent UserAgent) {
    return DEFAULT_INSTANCE.createBuilder(UserAgent);
  }

  public static final class UserAgentBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserAgent, UserAgentBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public UserAgentBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string os = 1;</code>
     * @param value The os to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setOs(
        String value) {
      copyOnWrite();
      instance.setOs(value);
      return this;
    }
    /**
     * <code>string os = 1;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearOs() {
      copyOnWrite();
      instance.clearOs();
      return this;
    }
    /**
     * <code>string os = 1;</code>
     * @param value The bytes for os to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setOsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsBytes(value);
      return this;
    }

    /**
     * <code>string channel = 2;</code>
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setChannel(
        String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     * @param value The bytes for channel to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setChannelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChannelBytes(value);
      return this;
    }

    /**
     * <code>string verName = 3;</code>
     * @param value The verName to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setVerName(
        String value) {
      copyOnWrite();
      instance.setVerName(value);
      return this;
    }
    /**
     * <code>string verName = 3;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearVerName() {
      copyOnWrite();
      instance.clearVerName();
      return this;
    }
    /**
     * <code>string verName = 3;</code>
     * @param value The bytes for verName to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setVerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVerNameBytes(value);
      return this;
    }

    /**
     * <code>string verCode = 4;</code>
     * @param value The verCode to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setVerCode(
        String value) {
      copyOnWrite();
      instance.setVerCode(value);
      return this;
    }
    /**
     * <code>string verCode = 4;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearVerCode() {
      copyOnWrite();
      instance.clearVerCode();
      return this;
    }
    /**
     * <code>string verCode = 4;</code>
     * @param value The bytes for verCode to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setVerCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVerCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     *os platform version
     * </pre>
     *
     * <code>string sysVer = 5;</code>
     * @param value The sysVer to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setSysVer(
        String value) {
      copyOnWrite();
      instance.setSysVer(value);
      return this;
    }
    /**
     * <pre>
     *os platform version
     * </pre>
     *
     * <code>string sysVer = 5;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearSysVer() {
      copyOnWrite();
      instance.clearSysVer();
      return this;
    }
    /**
     * <pre>
     *os platform version
     * </pre>
     *
     * <code>string sysVer = 5;</code>
     * @param value The bytes for sysVer to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setSysVerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSysVerBytes(value);
      return this;
    }

    /**
     * <pre>
     * phone model
     * </pre>
     *
     * <code>string device = 6;</code>
     * @param value The device to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setDevice(
        String value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
    }
    /**
     * <pre>
     * phone model
     * </pre>
     *
     * <code>string device = 6;</code>
     * @return This builder for chaining.
     */
    public UserAgentBuilder clearDevice() {
      copyOnWrite();
      instance.clearDevice();
      return this;
    }
    /**
     * <pre>
     * phone model
     * </pre>
     *
     * <code>string device = 6;</code>
     * @param value The bytes for device to set.
     * @return This builder for chaining.
     */
    public UserAgentBuilder setDeviceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceBytes(value);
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
        return new UserAgent();
      }
      case NEW_BUILDER: {
        return new UserAgentBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "os_",
            "channel_",
            "verName_",
            "verCode_",
            "sysVer_",
            "device_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                      "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserAgent> parser = PARSER;
        if (parser == null) {
          synchronized (UserAgent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final UserAgent DEFAULT_INSTANCE;
  static {
    UserAgent defaultInstance = new UserAgent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserAgent.class, defaultInstance);
  }

  public static UserAgent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserAgent> PARSER;

  public static com.google.protobuf.Parser<UserAgent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
