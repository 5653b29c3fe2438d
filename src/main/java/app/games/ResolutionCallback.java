package app.games;

import java.util.Objects;

import completion.CompletionListener;
import completion.TaskSource;

import events.Dispatcher;

import parcel.ParcelWriter;

import resolution.ResolutionOutcome;

import stacktrace.StackTraceFilter;

import util.FrameLimiter;

/**
 * One class used three ways, chosen by the constructor: resolution completion listener, stack
 * trace trimmer, or named dispatcher entry. Each use gives the fields different types.
 */
public class ResolutionCallback implements CompletionListener, StackTraceFilter {
    public Object callbackSource;
    public Object target;
    public int requestCode;

    public ResolutionCallback(GamesApiManagerImpl apiManager, TaskSource taskSource, int requestCode) {
        this.target = apiManager;
        this.callbackSource = taskSource;
        this.requestCode = requestCode;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] trimmed = stackTrace;
        if (stackTrace.length > this.requestCode) {
            // Valid only after the (int, StackTraceFilter[]) constructor; other uses throw
            // ClassCastException here.
            StackTraceFilter[] filters = (StackTraceFilter[]) this.target;
            for (StackTraceFilter filter : filters) {
                if (trimmed.length <= this.requestCode) {
                    break;
                }
                trimmed = filter.filterStackTrace(stackTrace);
            }
            if (trimmed.length > this.requestCode) {
                trimmed = ((FrameLimiter) this.callbackSource).limit(trimmed);
            }
        }
        return trimmed;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.c_2 task) {
        // Valid only after the GamesApiManagerImpl constructor; other uses throw
        // ClassCastException here.
        GamesApiManagerImpl apiManager = (GamesApiManagerImpl) this.target;
        TaskSource taskSource = (TaskSource) this.callbackSource;
        int code = this.requestCode;
        Objects.requireNonNull(apiManager);
        if (!task.s()) {
            Exception exception = task.n();
            ParcelWriter.requireNonNull(exception);
            GamesLog.logWarning("GamesApiManager", "Resolution failed", exception);
            // Failure and cancellation both end sign-in through completeSignIn with the same
            // arguments.
            apiManager.completeSignIn(taskSource, code, null, false, true);
            return;
        }
        ResolutionOutcome outcome = (ResolutionOutcome) task.o();
        boolean success = outcome.success;
        if (success) {
            GamesLog.logInfo("GamesApiManager", "Resolution successful");
            ResolutionData resolutionData = new ResolutionData(outcome.data);
            // On success the returned intent starts a new sign-in step whose type is this request
            // code.
            apiManager.continueSignIn(taskSource, new SignInResult(code, resolutionData));
            return;
        }
        GamesLog.logInfo("GamesApiManager", "Resolution attempt was canceled");
        apiManager.completeSignIn(taskSource, code, null, false, true);
    }

    public ResolutionCallback(int maxDepth, StackTraceFilter[] filters) {
        this.requestCode = maxDepth;
        this.target = filters;
        // The limiter is given the same depth that the trim check uses.
        this.callbackSource = new FrameLimiter(maxDepth, 15);
    }

    public ResolutionCallback(int requestCode, String name, Dispatcher dispatcher) {
        this.target = dispatcher;
        this.requestCode = requestCode;
        this.callbackSource = name;
    }
}
