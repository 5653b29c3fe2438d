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

public final class GetUserExtResponse extends
    GeneratedMessageLite<GetUserExtResponse, GetUserExtResponse.ResponseBuilder> implements
    MessageLiteOrBuilder {

  private GetUserExtResponse() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  private UserExt user_;

  /**
   * @return The user, or the default instance when it is not set.
   */
  public UserExt getUser() {
    return user_ == null ? UserExt.getDefaultInstance() : user_;
  }

  private void setUser(UserExt value) {
    value.getClass();
    user_ = value;
  }

  private void mergeUser(UserExt value) {
    value.getClass();
      if (user_ != null &&
          user_ != UserExt.getDefaultInstance()) {
        user_ =
            UserExt.newBuilder(user_).mergeFrom(value).buildPartial();
      } else {
        user_ = value;
      }
  }

  private void clearUser() {
      user_ = null;
    }

  /**
   * @return Whether the user field is set.
   */
  public boolean hasUser() {
    return user_ != null;
  }

  public static final int REMAINING_FIELD_NUMBER = 2;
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

  public static GetUserExtResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserExtResponse parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetUserExtResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserExtResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserExtResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserExtResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetUserExtResponse parseFrom(
     InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserExtResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserExtResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetUserExtResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserExtResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetUserExtResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static ResponseBuilder newBuilder(GetUserExtResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetUserExtResponse();
      }
      case NEW_BUILDER: {
        return new ResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "remaining_",
          };
          // Encoded field layout for the lite runtime, paired with the field names above.
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetUserExtResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetUserExtResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetUserExtResponse>(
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


  private static final GetUserExtResponse DEFAULT_INSTANCE;
  static {
    GetUserExtResponse defaultInstance = new GetUserExtResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetUserExtResponse.class, defaultInstance);
  }

  public static GetUserExtResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetUserExtResponse> PARSER;

  public static Parser<GetUserExtResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class ResponseBuilder extends
      GeneratedMessageLite.Builder<
        GetUserExtResponse, ResponseBuilder> implements
      MessageLiteOrBuilder {
    // Construct using GetUserExtResponse.newBuilder()
    public ResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
