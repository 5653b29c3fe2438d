/*
 * Base for API clients, handing them the shared gRPC channel and auth credentials. Each call
 * becomes a cold Observable backed by ApiCallTask, so nothing runs until subscription, and each
 * subscription repeats the call.
 */
package app.api;

import io.grpc.ManagedChannel;
import io.grpc.stub.AbstractBlockingStub;

import io.reactivex.Observable;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import user.UserProfileHolder;

import app.storage.StorageHolder;

public abstract class BaseApi {
    // Default-argument bridge: the timeout falls back to 15 seconds when bit 2 of the mask is set.
    public static Observable createCallTask$default(BaseApi baseApi, AbstractBlockingStub stub, long timeout, Function1 apiMethod, int mask, Object marker) {
        long actualTimeout = (mask & 2) != 0 ? 15L : timeout;
        ApiCallTask task = new ApiCallTask(baseApi, apiMethod, stub, actualTimeout);
        return Observable.create(task);
    }

    /**
     * The holder is created once under a class lock. ensureChannel then rebuilds the channel if it
     * was shut down or terminated, and throws if the holder's builder was never set.
     */
    public final ManagedChannel getChannel() {
        if (ChannelHolder.instance == null) {
            synchronized (ChannelHolder.class) {
                if (ChannelHolder.instance == null) {
                    ChannelHolder.instance = new ChannelHolder();
                }
            }
        }
        ChannelHolder channelHolder = ChannelHolder.instance;
        Intrinsics.checkNotNull(channelHolder);
        channelHolder.ensureChannel();
        ManagedChannel channel = channelHolder.channel;
        Intrinsics.checkNotNull(channel);
        return channel;
    }

    /**
     * Reads the stored user token on every call, so credentials follow the current stored token.
     */
    public final AuthCredentials createAuthCredentials() {
        UserProfileHolder userProfileHolder = UserProfileHolder.INSTANCE;
        UserProfileHolder currentUser = UserProfileHolder.INSTANCE;
        AuthHeader.AuthHeaderBuilder builder = new AuthHeader.AuthHeaderBuilder();
        String authScheme = "gaminik";
        builder.authScheme = authScheme;
        // The header value is the scheme, a space, then the signed-in user's token.
        ByteBuffer token = ByteBuffer.wrap(StorageHolder.mMMKV.getString("um_user_token", "").getBytes());
        builder.tokenSupplier = token;
        return new AuthCredentials(builder);
    }
}
