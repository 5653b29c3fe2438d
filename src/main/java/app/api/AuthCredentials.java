/*
 * Supplies gRPC call credentials built from an AuthHeader, and hands the work of filling request
 * metadata to the call's executor through AuthHeaderTask.
 */
package app.api;

import io.grpc.CallCredentials;

import java.util.concurrent.Executor;

import app.work.AuthHeaderTask;

public class AuthCredentials extends CallCredentials {

    public AuthHeader authHeader;

    public AuthCredentials(AuthHeader.AuthHeaderBuilder builder) {
        super();
        // The builder's buffer and scheme are stored by reference, and binaryFormat is passed as
        // true.
        this.authHeader = new AuthHeader(builder.tokenSupplier, builder.authScheme, true);
    }


    @Override
    public void applyRequestMetadata(CallCredentials.RequestInfo requestInfo, Executor executor, CallCredentials.MetadataApplier applier) {
        executor.execute(new AuthHeaderTask(this, applier));
    }

}
