package app.games;

import completion.TaskSource;

import request.RequestContext;

/**
 * Pairs a RequestContext with the TaskSource kept alongside it.
 */
public final class PendingCallback {
    public final RequestContext resultCallback;
    public final TaskSource sessionHolder;

    public PendingCallback(RequestContext requestContext, TaskSource taskSource) {
        this.resultCallback = requestContext;
        this.sessionHolder = taskSource;
    }
}
