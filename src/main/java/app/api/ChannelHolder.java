package app.api;

import kotlin.jvm.internal.Intrinsics;

import ne.y_2;

public final class ChannelHolder {
    public static ChannelHolder instance;
    public y_2 channel;
    public oe.a_2 builder;

    // Builds a new channel when there is none or the current one can no longer be used.
    public final void ensureChannel() {
        y_2 channel = this.channel;
        if (channel != null) {
            Intrinsics.checkNotNull(channel);
            // The current channel is kept only when both k() and j() return false.
            if (!(channel.k())) {
                y_2 channel2 = this.channel;
                Intrinsics.checkNotNull(channel2);
                if (!(channel2.j())) {
                    return;
                }
            }
        }
        oe.a_2 builder = this.builder;
        // The builder must be assigned before the first call that finds no usable channel.
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        this.channel = builder.a();
    }
}
