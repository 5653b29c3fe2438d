/*
 * Builds the auth metadata for one gRPC call and reports it through the applier, which must
 * receive either apply or fail.
 */
package app.work;

import app.api.AuthCredentials;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

/**
 * Runs on the executor given to AuthCredentials.applyRequestMetadata: writes the auth header
 * into new metadata and hands it to the applier; a failure fails the call as UNAUTHENTICATED.
 */
public final class AuthHeaderTask implements Runnable {
    public final AuthCredentials credentials;
    public final CallCredentials.MetadataApplier applier;

    public AuthHeaderTask(AuthCredentials credentials, CallCredentials.MetadataApplier applier) {
        this.credentials = credentials;
        this.applier = applier;
    }

    @Override
    public void run() {
        try {
            Metadata headers = credentials.authHeader.applyTo(new Metadata());
            applier.apply(headers);
        } catch (Throwable e) {
            applier.fail(Status.UNAUTHENTICATED.withCause(e));
        }
    }
}
