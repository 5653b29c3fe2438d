package com.welnenor.proto;

import app.grpc.ServiceResponseOrBuilder;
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

public final class GlobalTrendsResponse extends GeneratedMessageLite<GlobalTrendsResponse, GlobalTrendsResponse.GlobalTrendsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int GAMESPLAYSTATS_FIELD_NUMBER = 1;
    private static final GlobalTrendsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GlobalTrendsResponse> PARSER;
    private Internal.ProtobufList<GamesPlayStat> gamesPlayStats_ = GeneratedMessageLite.emptyProtobufList();

    public static final class GlobalTrendsResponseBuilder extends GeneratedMessageLite.Builder<GlobalTrendsResponse, GlobalTrendsResponseBuilder> implements MessageLiteOrBuilder {
        public GlobalTrendsResponseBuilder() {
            super(GlobalTrendsResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GlobalTrendsResponse globalTrendsResponse = new GlobalTrendsResponse();
        DEFAULT_INSTANCE = globalTrendsResponse;
        GeneratedMessageLite.registerDefaultInstance(GlobalTrendsResponse.class, globalTrendsResponse);
    }

    private GlobalTrendsResponse() {
    }

    private void addAllGamesPlayStats(Iterable<? extends GamesPlayStat> iterable) {
        ensureGamesPlayStatsIsMutable();
        AbstractMessageLite.addAll(iterable, this.gamesPlayStats_);
    }

    private void addGamesPlayStats(GamesPlayStat gamesPlayStat) {
        Objects.requireNonNull(gamesPlayStat);
        ensureGamesPlayStatsIsMutable();
        this.gamesPlayStats_.add(gamesPlayStat);
    }

    private void clearGamesPlayStats() {
        this.gamesPlayStats_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureGamesPlayStatsIsMutable() {
        Internal.ProtobufList<GamesPlayStat> protobufList = this.gamesPlayStats_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.gamesPlayStats_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static GlobalTrendsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GlobalTrendsResponseBuilder newBuilder() {
        return (GlobalTrendsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GlobalTrendsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GlobalTrendsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GlobalTrendsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeGamesPlayStats(int i) {
        ensureGamesPlayStatsIsMutable();
        this.gamesPlayStats_.remove(i);
    }

    private void setGamesPlayStats(int i, GamesPlayStat gamesPlayStat) {
        Objects.requireNonNull(gamesPlayStat);
        ensureGamesPlayStatsIsMutable();
        this.gamesPlayStats_.set(i, gamesPlayStat);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"gamesPlayStats_", GamesPlayStat.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case 3:
                return new GlobalTrendsResponse();
            case 4:
                return new GlobalTrendsResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GlobalTrendsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GlobalTrendsResponse.class) {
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

    public GamesPlayStat getGamesPlayStats(int i) {
        return this.gamesPlayStats_.get(i);
    }

    public int getGamesPlayStatsCount() {
        return this.gamesPlayStats_.size();
    }

    public List<GamesPlayStat> getGamesPlayStatsList() {
        return this.gamesPlayStats_;
    }

    public ServiceResponseOrBuilder getGamesPlayStatsOrBuilder(int i) {
        return this.gamesPlayStats_.get(i);
    }

    public List<? extends ServiceResponseOrBuilder> getGamesPlayStatsOrBuilderList() {
        return this.gamesPlayStats_;
    }

    public static GlobalTrendsResponseBuilder newBuilder(GlobalTrendsResponse globalTrendsResponse) {
        return (GlobalTrendsResponseBuilder) DEFAULT_INSTANCE.createBuilder(globalTrendsResponse);
    }

    public static GlobalTrendsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GlobalTrendsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GlobalTrendsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addGamesPlayStats(int i, GamesPlayStat gamesPlayStat) {
        Objects.requireNonNull(gamesPlayStat);
        ensureGamesPlayStatsIsMutable();
        this.gamesPlayStats_.add(i, gamesPlayStat);
    }

    public static GlobalTrendsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GlobalTrendsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GlobalTrendsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GlobalTrendsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GlobalTrendsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GlobalTrendsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GlobalTrendsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
