/*
 * One class serves several roles, picked by its constructor, all sharing three loosely typed
 * fields. Built with a manager, a completion source and a code, it is a task listener: it
 * continues sign-in after a successful resolution and otherwise finishes sign-in. Built with a
 * depth and a filter array, it trims stack traces through those filters and then through a
 * FrameLimiter. A third constructor stores a dispatcher and a name. Each method casts the fields
 * to the types its own constructor stored, so calling a method on an instance built for another
 * role throws ClassCastException.
 */
package app.games;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import events.Dispatcher;

import resolution.ResolutionOutcome;

import stacktrace.StackTraceFilter;

import util.FrameLimiter;

public class ResolutionCallback implements OnCompleteListener, StackTraceFilter {
    /**
     * Holds the completion source, the FrameLimiter or the name, depending on the constructor.
     */
    public Object callbackSource;
    /**
     * Holds the API manager, the filter array or the dispatcher, depending on the constructor.
     */
    public Object target;
    /**
     * Holds the request code, or the maximum trace depth when built for filtering.
     */
    public int requestCode;

    public ResolutionCallback(GamesApiManagerImpl apiManager, TaskCompletionSource taskSource, int requestCode) {
        this.target = apiManager;
        this.callbackSource = taskSource;
        this.requestCode = requestCode;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] trimmed = stackTrace;
        // Traces already within the limit are returned unchanged, without running any filter.
        if (stackTrace.length > this.requestCode) {
            StackTraceFilter[] filters = (StackTraceFilter[]) this.target;
            for (StackTraceFilter filter : filters) {
                // Filtering stops once the trace is short enough, so later filters run only when
                // still needed.
                if (trimmed.length <= this.requestCode) {
                    break;
                }
                trimmed = filter.filterStackTrace(stackTrace);
            }
            // For example, with a depth of 1024 and a 1500-frame trace that the filters leave
            // above 1024 frames, the FrameLimiter makes the final cut.
            if (trimmed.length > this.requestCode) {
                trimmed = ((FrameLimiter) this.callbackSource).limit(trimmed);
            }
        }
        return trimmed;
    }

    @Override
    public void onComplete(Task task) {
        GamesApiManagerImpl apiManager = (GamesApiManagerImpl) this.target;
        TaskCompletionSource taskSource = (TaskCompletionSource) this.callbackSource;
        int code = this.requestCode;
        // Throws NullPointerException if the listener was built with a null manager.
        Objects.requireNonNull(apiManager);
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task is expected to carry its exception; if it carries none, this throws
            // before anything is logged.
            Objects.requireNonNull(exception);
            GamesLog.logWarning("GamesApiManager", "Resolution failed", exception);
            // A failure finishes sign-in with no result, passing the same flags as a canceled
            // resolution.
            apiManager.completeSignIn(taskSource, code, null, false, true);
            return;
        }
        ResolutionOutcome outcome = (ResolutionOutcome) task.getResult();
        boolean success = outcome.success;
        if (success) {
            GamesLog.logInfo("GamesApiManager", "Resolution successful");
            // The intent returned by the resolution becomes the previous-step data of the next
            // sign-in attempt, which keeps the original request code.
            ResolutionData resolutionData = new ResolutionData(outcome.data);
            apiManager.continueSignIn(taskSource, new SignInResult(code, resolutionData));
            return;
        }
        GamesLog.logInfo("GamesApiManager", "Resolution attempt was canceled");
        // A canceled resolution is handled exactly like a failed one.
        apiManager.completeSignIn(taskSource, code, null, false, true);
    }

    public ResolutionCallback(int maxDepth, StackTraceFilter[] filters) {
        this.requestCode = maxDepth;
        this.target = filters;
        // The limiter is created with the same depth used by the length checks above.
        this.callbackSource = new FrameLimiter(maxDepth, 15);
    }

    public ResolutionCallback(int requestCode, String name, Dispatcher dispatcher) {
        this.target = dispatcher;
        this.requestCode = requestCode;
        this.callbackSource = name;
    }
}
