package app.games;

import request.RequestContext;

/**
 * Connect, sign-in and sign-out operations, each returning a task.
 */
public interface GamesApiManager {
    com.google.android.gms.tasks.c_2 connect();

    com.google.android.gms.tasks.c_2 signIn(RequestContext requestContext);

    com.google.android.gms.tasks.c_2 signOut();
}
