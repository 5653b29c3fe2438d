package com.welnenor.proto;

import app.grpc.ServiceResponseOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GamesPlayStat extends GeneratedMessageLite<GamesPlayStat, GamesPlayStat.GamesPlayStatBuilder> implements ServiceResponseOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;

    private static final GamesPlayStat DEFAULT_INSTANCE = new GamesPlayStat();

    public static final int DATE_FIELD_NUMBER = 1;

    public static final int GAMEID_FIELD_NUMBER = 2;

    private static volatile Parser<GamesPlayStat> PARSER = null;
    public static final int USERS_FIELD_NUMBER = 4;
    private int count_;
    private long date_;
    private String gameId_ = "";
    private int users_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GamesPlayStat.class, DEFAULT_INSTANCE);
    }

    private GamesPlayStat() {
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearDate() {
        this.date_ = 0;
    }

    private void clearGameId() {
        this.gameId_ = getDefaultInstance().getGameId();
    }

    private void clearUsers() {
        this.users_ = 0;
    }

    public static GamesPlayStat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GamesPlayStatBuilder newBuilder() {
        return (GamesPlayStatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GamesPlayStat parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GamesPlayStat parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GamesPlayStat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void setDate(long j) {
        this.date_ = j;
    }

    private void setGameId(String str) {
        Objects.requireNonNull(str);
        this.gameId_ = str;
    }

    private void setGameIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gameId_ = byteString.toStringUtf8();
    }

    private void setUsers(int i) {
        this.users_ = i;
    }

    @Override 
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout info for the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u0004", new Object[]{"date_", "gameId_", "count_", "users_"});
            case 3:
                return new GamesPlayStat();
            case 4:
                return new GamesPlayStatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GamesPlayStat> parser = PARSER;
                if (parser == null) {
                    synchronized (GamesPlayStat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCount() {
        return this.count_;
    }

    public long getDate() {
        return this.date_;
    }

    public String getGameId() {
        return this.gameId_;
    }

    public ByteString getGameIdBytes() {
        return ByteString.copyFromUtf8(this.gameId_);
    }

    public int getUsers() {
        return this.users_;
    }

    public static GamesPlayStatBuilder newBuilder(GamesPlayStat gamesPlayStat) {
        return (GamesPlayStatBuilder) DEFAULT_INSTANCE.createBuilder(gamesPlayStat);
    }

    public static GamesPlayStat parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GamesPlayStat parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GamesPlayStat parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GamesPlayStat parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GamesPlayStat parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GamesPlayStat parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GamesPlayStat parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GamesPlayStat parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GamesPlayStat parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GamesPlayStat parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class GamesPlayStatBuilder extends GeneratedMessageLite.Builder<GamesPlayStat, GamesPlayStatBuilder> implements ServiceResponseOrBuilder {
        public GamesPlayStatBuilder() {
            super(GamesPlayStat.DEFAULT_INSTANCE);
        }
    }
}
