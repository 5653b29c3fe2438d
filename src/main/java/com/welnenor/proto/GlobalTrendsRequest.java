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

public final class GlobalTrendsRequest extends
    GeneratedMessageLite<GlobalTrendsRequest, GlobalTrendsRequest.TrendsRequestBuilder> implements
    MessageLiteOrBuilder {

  private GlobalTrendsRequest() {
  }

  public static final int DATEMINUS_FIELD_NUMBER = 1;
  private int dateMinus_;

  public int getDateMinus() {
    return dateMinus_;
  }

  private void setDateMinus(int value) {

    dateMinus_ = value;
  }

  private void clearDateMinus() {

    dateMinus_ = 0;
  }

  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_;

  public int getCount() {
    return count_;
  }

  private void setCount(int value) {

    count_ = value;
  }

  private void clearCount() {

    count_ = 0;
  }

  public static GlobalTrendsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GlobalTrendsRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GlobalTrendsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GlobalTrendsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GlobalTrendsRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GlobalTrendsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GlobalTrendsRequest parseFrom(
     InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GlobalTrendsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GlobalTrendsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GlobalTrendsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GlobalTrendsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GlobalTrendsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TrendsRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static TrendsRequestBuilder newBuilder(GlobalTrendsRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GlobalTrendsRequest();
      }
      case NEW_BUILDER: {
        return new TrendsRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "dateMinus_",
            "count_",
          };
          // Encoded field layout for the lite runtime, paired with the field names above.
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GlobalTrendsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GlobalTrendsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GlobalTrendsRequest>(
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


  private static final GlobalTrendsRequest DEFAULT_INSTANCE;
  static {
    GlobalTrendsRequest defaultInstance = new GlobalTrendsRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GlobalTrendsRequest.class, defaultInstance);
  }

  public static GlobalTrendsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GlobalTrendsRequest> PARSER;

  public static Parser<GlobalTrendsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class TrendsRequestBuilder extends
      GeneratedMessageLite.Builder<
        GlobalTrendsRequest, TrendsRequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using GlobalTrendsRequest.newBuilder()
    public TrendsRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
