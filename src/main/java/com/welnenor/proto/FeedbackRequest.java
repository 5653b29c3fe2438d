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
import java.util.List;
import java.util.Objects;

public final class FeedbackRequest extends GeneratedMessageLite<FeedbackRequest, FeedbackRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CONTACT_FIELD_NUMBER = 7;
    public static final int CONTENT_FIELD_NUMBER = 6;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final FeedbackRequest DEFAULT_INSTANCE;
    public static final int FEEDBACKTYPE_FIELD_NUMBER = 3;
    public static final int LOGURL_FIELD_NUMBER = 9;
    public static final int PARAMIDS_FIELD_NUMBER = 5;
    public static final int PARAMTYPE_FIELD_NUMBER = 4;
    private static volatile Parser<FeedbackRequest> PARSER = null;
    public static final int PICURL_FIELD_NUMBER = 8;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 10;
    private UserContext context_;
    private int feedbackType_;
    private int paramType_;
    private long uid_;
    private String sign_ = "";
    private String paramIds_ = "";
    private String content_ = "";
    private String contact_ = "";
    private Internal.ProtobufList<String> picUrl_ = GeneratedMessageLite.emptyProtobufList();
    private String logUrl_ = "";

    private FeedbackRequest() {
        super();
    }

    public final void addAllPicUrl(Iterable<String> values) {
        ensurePicUrlIsMutable();
        AbstractMessageLite.addAll(values, this.picUrl_);
    }

    private void addPicUrl(String value) {
        Objects.requireNonNull(value);
        ensurePicUrlIsMutable();
        this.picUrl_.add(value);
    }

    private void addPicUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensurePicUrlIsMutable();
        this.picUrl_.add(value.toStringUtf8());
    }

    private void clearContact() {
        this.contact_ = FeedbackRequest.getDefaultInstance().getContact();
    }

    private void clearContent() {
        this.content_ = FeedbackRequest.getDefaultInstance().getContent();
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearFeedbackType() {
        this.feedbackType_ = 0;
    }

    private void clearLogUrl() {
        this.logUrl_ = FeedbackRequest.getDefaultInstance().getLogUrl();
    }

    private void clearParamIds() {
        this.paramIds_ = FeedbackRequest.getDefaultInstance().getParamIds();
    }

    private void clearParamType() {
        this.paramType_ = 0;
    }

    private void clearPicUrl() {
        this.picUrl_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSign() {
        this.sign_ = FeedbackRequest.getDefaultInstance().getSign();
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void ensurePicUrlIsMutable() {
        Internal.ProtobufList<String> picUrl = this.picUrl_;
        if (!picUrl.isModifiable()) {
            this.picUrl_ = GeneratedMessageLite.mutableCopy(picUrl);
        }
    }

    public static FeedbackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext value) {
        Objects.requireNonNull(value);
        UserContext current = this.context_;
        if (current != null && current != UserContext.getDefaultInstance()) {
            // merge the new context into a copy of the existing one
            GeneratedMessageLite.Builder builder = UserContext.newBuilder(this.context_);
            builder.mergeFrom(value);
            this.context_ = (UserContext) builder.buildPartial();
        } else {
            this.context_ = value;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FeedbackRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    public final void setContact(String value) {
        Objects.requireNonNull(value);
        this.contact_ = value;
    }

    private void setContactBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contact_ = value.toStringUtf8();
    }

    public final void setContent(String value) {
        Objects.requireNonNull(value);
        this.content_ = value;
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    public final void setContext(UserContext value) {
        Objects.requireNonNull(value);
        this.context_ = value;
    }

    public final void setFeedbackType(FeedbackType value) {
        this.feedbackType_ = value.getNumber();
    }

    private void setFeedbackTypeValue(int value) {
        this.feedbackType_ = value;
    }

    public final void setLogUrl(String value) {
        Objects.requireNonNull(value);
        this.logUrl_ = value;
    }

    private void setLogUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.logUrl_ = value.toStringUtf8();
    }

    public final void setParamIds(String value) {
        Objects.requireNonNull(value);
        this.paramIds_ = value;
    }

    private void setParamIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.paramIds_ = value.toStringUtf8();
    }

    public final void setParamType(int value) {
        this.paramType_ = value;
    }

    private void setPicUrl(int index, String value) {
        Objects.requireNonNull(value);
        ensurePicUrlIsMutable();
        this.picUrl_.set(index, value);
    }

    public final void setSign(String value) {
        Objects.requireNonNull(value);
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeedbackRequest();
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = new Object[]{"context_", "sign_", "feedbackType_", "paramType_", "paramIds_", "content_", "contact_", "picUrl_", "logUrl_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\t\u0002\u0208\u0003\f\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u021a\t\u0208\n\u0002", fieldNames);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                FeedbackRequest feedbackRequest = this;
                Parser parser = feedbackRequest.PARSER;
                if (parser == null) {
                    Parser parser2;
                    synchronized (FeedbackRequest.class) {
                        feedbackRequest = this;
                        parser2 = feedbackRequest.PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            feedbackRequest.PARSER = parser2;
                        }
                    }
                    return parser2;
                } else {
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getContact() {
        return this.contact_;
    }

    public ByteString getContactBytes() {
        return ByteString.copyFromUtf8(this.contact_);
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public FeedbackType getFeedbackType() {
        FeedbackType forNumber = FeedbackType.forNumber(this.feedbackType_);
        return forNumber == null ? FeedbackType.UNRECOGNIZED : forNumber;
    }

    public int getFeedbackTypeValue() {
        return this.feedbackType_;
    }

    public String getLogUrl() {
        return this.logUrl_;
    }

    public ByteString getLogUrlBytes() {
        return ByteString.copyFromUtf8(this.logUrl_);
    }

    public String getParamIds() {
        return this.paramIds_;
    }

    public ByteString getParamIdsBytes() {
        return ByteString.copyFromUtf8(this.paramIds_);
    }

    public int getParamType() {
        return this.paramType_;
    }

    public String getPicUrl(int index) {
        return this.picUrl_.get(index);
    }

    public ByteString getPicUrlBytes(int index) {
        return ByteString.copyFromUtf8(this.picUrl_.get(index));
    }

    public int getPicUrlCount() {
        return this.picUrl_.size();
    }

    public List<String> getPicUrlList() {
        return this.picUrl_;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public long getUid() {
        return this.uid_;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    public static FeedbackRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedbackRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedbackRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedbackRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedbackRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedbackRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FeedbackRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedbackRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedbackRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedbackRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedbackRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedbackRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedbackRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<FeedbackRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new FeedbackRequest();
        GeneratedMessageLite.registerDefaultInstance(FeedbackRequest.class, FeedbackRequest.DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedbackRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FeedbackRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllPicUrl(Iterable<String> value) {
            copyOnWrite();
            instance.addAllPicUrl(value);
            return this;
        }

        public Builder setContact(String value) {
            copyOnWrite();
            instance.setContact(value);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder setContext(UserContext value) {
            copyOnWrite();
            instance.setContext(value);
            return this;
        }

        public Builder setFeedbackType(FeedbackType value) {
            copyOnWrite();
            instance.setFeedbackType(value);
            return this;
        }

        public Builder setLogUrl(String value) {
            copyOnWrite();
            instance.setLogUrl(value);
            return this;
        }

        public Builder setParamIds(String value) {
            copyOnWrite();
            instance.setParamIds(value);
            return this;
        }

        public Builder setParamType(int value) {
            copyOnWrite();
            instance.setParamType(value);
            return this;
        }

        public Builder setSign(String value) {
            copyOnWrite();
            instance.setSign(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
    }
}
