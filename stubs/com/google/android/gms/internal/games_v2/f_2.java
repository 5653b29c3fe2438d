// Stand-in for Play Games services v2's (unserved SDK) direct executor, under the name the app's
// merged code calls: runs each task on the calling thread.
package com.google.android.gms.internal.games_v2;

import java.util.concurrent.Executor;

public enum f_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
