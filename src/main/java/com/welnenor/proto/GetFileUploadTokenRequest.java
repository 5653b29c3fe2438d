package com.welnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Objects;

public final class GetFileUploadTokenRequest extends GeneratedMessageLite<GetFileUploadTokenRequest, GetFileUploadTokenRequest.Builder>implements MessageLiteOrBuilder{

  public static final class Builder extends GeneratedMessageLite.Builder<GetFileUploadTokenRequest, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setContext(UserContext value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
    }

    public Builder setSign(String value) {
        copyOnWrite();
        instance.setSign(value);
        return this;
    }

    public Builder setTokenType(TokenType value) {
        copyOnWrite();
        instance.setTokenType(value);
        return this;
    }

    public Builder setFileTypeValue(int value) {
        copyOnWrite();
        instance.setFileTypeValue(value);
        return this;
    }

    public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
    }
  }


  private int fileType_;
  private int count_;
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private UserContext context_;

  public static final int SIGN_FIELD_NUMBER = 2;
  private String sign_ = "";

  public static final int TOKENTYPE_FIELD_NUMBER = 3;
  private int tokenType_;

  public static final int FILETYPE_FIELD_NUMBER = 4;
  public static final int COUNT_FIELD_NUMBER = 5;


  private void clearContext() {  context_ = null;
  }
  private void clearCount() {
    count_ = 0;
  }
  private void clearFileType() {
    fileType_ = 0;
  }
  private void clearSign() {
    sign_ = getDefaultInstance().getSign();
  }

  private void clearTokenType() {
    tokenType_ = 0;
  }


  public static GetFileUploadTokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Merges into an existing non-default context, otherwise replaces it.
  private void mergeContext(UserContext value) {
    Objects.requireNonNull(value);
    if (context_ != null &&
        context_ != UserContext.getDefaultInstance()) {
      context_ =
        UserContext.newBuilder(context_).mergeFrom(value).buildPartial();
    } else {
      context_ = value;
    }

  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetFileUploadTokenRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetFileUploadTokenRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetFileUploadTokenRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenRequest parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFileUploadTokenRequest parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<GetFileUploadTokenRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public final void setContext(UserContext value) {
    if(null == value) {
      throw new NullPointerException();
    }

    context_ = value;
  }

  public final void setSign(
      String value) {
    if(null == value) {
      throw new NullPointerException();
    }

    sign_ = value;
  }
  private void setSignBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sign_ = value.toStringUtf8();

  }

  /**
   * <pre>
   * 凭证类型
   * </pre>
   */
  public final void setTokenType(TokenType value) {
    tokenType_ = value.getNumber();

  }
  /**
   * <pre>
   * 凭证类型
   * </pre>
   */
  private void setTokenTypeValue(int value) {
    tokenType_ = value;
  }

  private void setFileType(FileType value) {
    fileType_ = value.getNumber();
  }

  public final void setFileTypeValue(int value) {
    fileType_ = value;
  }
  public final void setCount(int value) {

    count_ = value;
  }

  private GetFileUploadTokenRequest() {
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetFileUploadTokenRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "context_",
            "sign_",
            "tokenType_",
            "fileType_",
            "count_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208" +
              "\u0003\f\u0004\f\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetFileUploadTokenRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetFileUploadTokenRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetFileUploadTokenRequest>(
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


  private static final GetFileUploadTokenRequest DEFAULT_INSTANCE;
  static {
    GetFileUploadTokenRequest defaultInstance = new GetFileUploadTokenRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetFileUploadTokenRequest.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<GetFileUploadTokenRequest> PARSER;

  public int getCount() {
    return count_;
  }

  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }

  public boolean hasContext() {
    return context_ != null;
  }

  public String getSign() {
    return sign_;
  }
  public ByteString
      getSignBytes() {
    return ByteString.copyFromUtf8(sign_);
  }

  /**
   * <pre>
   * 凭证类型
   * </pre>
   */
  public TokenType getTokenType() {
    TokenType result = TokenType.forNumber(tokenType_);
    return result == null ? TokenType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 凭证类型
   * </pre>
   */
  public int getTokenTypeValue() {
    return tokenType_;
  }

  public FileType getFileType() {
    FileType result = FileType.forNumber(fileType_);
    return result == null ? FileType.UNRECOGNIZED : result;
  }

  public int getFileTypeValue() {
    return fileType_;
  }
}
