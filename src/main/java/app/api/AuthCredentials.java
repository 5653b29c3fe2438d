package app.api;

import io.grpc.CallCredentials;
import io.grpc.Metadata;

import java.util.concurrent.Executor;

import app.work.MultiTouchTask;

public class AuthCredentials extends CallCredentials {

    public AuthHeader authHeader;

    public AuthCredentials(AuthHeader.AuthHeaderBuilder builder) {
        super();
        Metadata.Key<String> authKey = AuthHeader.authKey;
        this.authHeader = new AuthHeader(builder.tokenSupplier, builder.authScheme, true);
    }


    @Override
    public void applyRequestMetadata(CallCredentials.RequestInfo method, Executor executor, CallCredentials.MetadataApplier applier) {
        // The applier is passed to a task on the supplied executor, so the header work does not
        // run on the calling thread.
        executor.execute(new MultiTouchTask(this, applier));
    }

}
