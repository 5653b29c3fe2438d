package app.api;

import io.grpc.n_2;

import java.util.concurrent.Executor;

import app.work.MultiTouchTask;

import ne.b_2;

public class AuthCredentials extends b_2 {

    public AuthHeader authHeader;

    public AuthCredentials(AuthHeader.AuthHeaderBuilder builder) {
        super();
        n_2.h_2<String> authKey = AuthHeader.authKey;
        this.authHeader = new AuthHeader(builder.tokenSupplier, builder.authScheme, true);
    }


    @Override
    public void a(b_2.b_3 method, Executor executor, b_2.a_2 applier) {
        // The applier is passed to a task on the supplied executor, so the header work does not
        // run on the calling thread.
        executor.execute(new MultiTouchTask(this, applier));
    }

}
