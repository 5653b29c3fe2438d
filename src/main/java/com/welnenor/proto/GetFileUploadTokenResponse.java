package com.welnenor.proto;

import app.grpc.ServiceMessageOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * 文件上传凭证
 * </pre>
 */
public final class GetFileUploadTokenResponse extends GeneratedMessageLite<GetFileUploadTokenResponse, GetFileUploadTokenResponse.Builder>implements MessageLiteOrBuilder{

  public static final class Builder extends GeneratedMessageLite.Builder<GetFileUploadTokenResponse, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addFileUploadTokens(FileUploadToken value) {
      copyOnWrite();
      instance.addFileUploadTokens(value);
      return this;
    }
  }

  private Internal.ProtobufList<FileUploadToken> fileUploadTokens_;

  public static final int FILEUPLOADTOKENS_FIELD_NUMBER = 1;

  private void addAllFileUploadTokens(
      Iterable<? extends FileUploadToken> values) {
    ensureFileUploadTokensIsMutable();
    AbstractMessageLite.addAll(values, fileUploadTokens_);
  }
  private void addFileUploadTokens(FileUploadToken value) {
    if(null == value) {
      throw new NullPointerException();
    }

    ensureFileUploadTokensIsMutable();
    fileUploadTokens_.add(value);
  }
  private void addFileUploadTokens(
      int index, FileUploadToken value) {
    if(null == value) {
      throw new NullPointerException();
    }

    ensureFileUploadTokensIsMutable();
    fileUploadTokens_.add(index, value);
  }
  private void clearFileUploadTokens() {
    fileUploadTokens_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void ensureFileUploadTokensIsMutable() {
    Internal.ProtobufList<FileUploadToken> tmp = fileUploadTokens_;
    if (!tmp.isModifiable()) {
      fileUploadTokens_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static GetFileUploadTokenResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetFileUploadTokenResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetFileUploadTokenResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetFileUploadTokenResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenResponse parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetFileUploadTokenResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFileUploadTokenResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFileUploadTokenResponse parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFileUploadTokenResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<GetFileUploadTokenResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void removeFileUploadTokens(int index) {
    ensureFileUploadTokensIsMutable();
    fileUploadTokens_.remove(index);
  }
  private void setFileUploadTokens(
      int index, FileUploadToken value) {
    if(null == value) {
      throw new NullPointerException();
    }

    ensureFileUploadTokensIsMutable();
    fileUploadTokens_.set(index, value);
  }
  private GetFileUploadTokenResponse() {
    fileUploadTokens_ = GeneratedMessageLite.emptyProtobufList();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetFileUploadTokenResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fileUploadTokens_",
            FileUploadToken.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetFileUploadTokenResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetFileUploadTokenResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetFileUploadTokenResponse>(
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


  private static final GetFileUploadTokenResponse DEFAULT_INSTANCE;
  static {
    GetFileUploadTokenResponse defaultInstance = new GetFileUploadTokenResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetFileUploadTokenResponse.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<GetFileUploadTokenResponse> PARSER;

  public FileUploadToken getFileUploadTokens(int index) {
    return fileUploadTokens_.get(index);
  }

  /**
   * <pre>
   * 文件上传凭证列表
   * </pre>
   */
  public int getFileUploadTokensCount() {
    return fileUploadTokens_.size();
  }
  /**
   * <pre>
   * 文件上传凭证列表
   * </pre>
   */
  public List<FileUploadToken> getFileUploadTokensList() {
    return fileUploadTokens_;
  }
  /**
   * <pre>
   * 文件上传凭证列表
   * </pre>
   */
  public ServiceMessageOrBuilder getFileUploadTokensOrBuilder(
      int index) {
    return fileUploadTokens_.get(index);
  }
  /**
   * <pre>
   * 文件上传凭证列表
   * </pre>
   */
  public List<? extends ServiceMessageOrBuilder>
      getFileUploadTokensOrBuilderList() {
    return fileUploadTokens_;
  }
}
