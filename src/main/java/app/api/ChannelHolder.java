package app.api;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelHolder {
    public static ChannelHolder instance;
    public ManagedChannel channel;
    public ManagedChannelBuilder<?> builder;

    // Builds a new channel when there is none or the current one can no longer be used.
    public final void ensureChannel() {
        ManagedChannel channel = this.channel;
        if (channel != null) {
            Intrinsics.checkNotNull(channel);
            // The current channel is kept only when both isShutdown() and isTerminated() return false.
            if (!(channel.isShutdown())) {
                ManagedChannel channel2 = this.channel;
                Intrinsics.checkNotNull(channel2);
                if (!(channel2.isTerminated())) {
                    return;
                }
            }
        }
        ManagedChannelBuilder<?> builder = this.builder;
        // The builder must be assigned before the first call that finds no usable channel.
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        this.channel = builder.build();
    }
}
