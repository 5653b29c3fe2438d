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

public final class GetUserExtRequest extends
    GeneratedMessageLite<GetUserExtRequest, GetUserExtRequest.RequestBuilder> implements
    MessageLiteOrBuilder {

  private GetUserExtRequest() {
    sign_ = "";
  }

  public static final int CONTEXT_FIELD_NUMBER = 1;
  private UserContext context_;

  /**
   * @return The context, or the default instance when it is not set.
   */
  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }

  private void setContext(UserContext value) {
    value.getClass();
    context_ = value;
  }

  private void mergeContext(UserContext value) {
    value.getClass();
      if (context_ != null &&
          context_ != UserContext.getDefaultInstance()) {
        context_ =
            UserContext.newBuilder(context_).mergeFrom(value).buildPartial();
      } else {
        context_ = value;
      }
  }

  private void clearContext() {
      context_ = null;
    }

  /**
   * @return Whether the context field is set.
   */
  public boolean hasContext() {
    return context_ != null;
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

  public static GetUserExtRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserExtRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetUserExtRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserExtRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserExtRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserExtRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetUserExtRequest parseFrom(
     InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserExtRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserExtRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetUserExtRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserExtRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetUserExtRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder newBuilder(GetUserExtRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetUserExtRequest();
      }
      case NEW_BUILDER: {
        return new RequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "context_",
            "sign_",
          };
          // Encoded field layout for the lite runtime, paired with the field names above.
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetUserExtRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetUserExtRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetUserExtRequest>(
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


  private static final GetUserExtRequest DEFAULT_INSTANCE;
  static {
    GetUserExtRequest defaultInstance = new GetUserExtRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetUserExtRequest.class, defaultInstance);
  }

  public static GetUserExtRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetUserExtRequest> PARSER;

  public static Parser<GetUserExtRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class RequestBuilder extends
      GeneratedMessageLite.Builder<
        GetUserExtRequest, RequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using GetUserExtRequest.newBuilder()
    public RequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
