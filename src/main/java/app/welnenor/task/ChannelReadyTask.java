/*
 * Runnable that looks up the shared gRPC channel and logs its state, asking it to connect in the
 * same call.
 */
package app.welnenor.task;

import com.welnenor.global.I18nApp;

import app.api.ChannelHolder;
import app.support.AppLog;
import io.grpc.ManagedChannel;

/**
 * Scheduled on the io scheduler after the gRPC channel is built: asks the channel to connect, so
 * the first API call does not wait for the connection.
 */
public final class ChannelReadyTask implements Runnable {
    public final I18nApp app;

    public ChannelReadyTask(I18nApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        ChannelHolder holder = ChannelHolder.instance;
        ManagedChannel channel = holder == null ? null : holder.channel;
        if (channel == null) {
            return;
        }
        // getState(true) is what asks an idle channel to connect, so this line does more than log.
        AppLog.debug("ChannelHolder", "channel " + channel.authority() + " state:" + channel.getState(true));
    }
}
