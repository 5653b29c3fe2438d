/*
 * Packs the arguments for three unrelated callbacks into four shared slots, whose meaning depends
 * on which constructor filled them. As an RxJava source, it makes one blocking gRPC call per
 * subscription, with a deadline in seconds, and adds credentials from BaseApi for signed-in users.
 * It then emits either the reply or the error. As a datatransport critical section, it marks
 * events as failed and sets the next call time. As a Firebase deferred handler, it passes its
 * values to the native crash component.
 */
package app.api;

import app.welnenor.task.StartupTask;

import com.elvishew.xlog.XLog;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import user.UserProfileHolder;

import app.task.TaskDispatcher;

/**
 * Each constructor sets up a different role. Only the matching method may be called: subscribe for
 * the API constructor, execute for the event store one, handle for the string one. The other
 * methods' casts would fail.
 */
public final class ApiCallTask implements ObservableOnSubscribe, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Holds the BaseApi, the EventStore or the first string, depending on the constructor used.
     */
    public final Object source;
    public final Object target;
    public final Object field;
    /**
     * The value is in seconds for the API role. It is a delay added to wall-clock time for the
     * event store role, and it is passed as the third argument of prepareNativeSession for the
     * string role.
     */
    public final long timeout;

    /**
     * The StaticSessionData goes into field, so handle passes the values in the order source,
     * target, timeout, field.
     */
    public ApiCallTask(String source, String target, long timeout, StaticSessionData field) {
        this.source = source;
        this.target = target;
        this.timeout = timeout;
        this.field = field;
    }

    public ApiCallTask(BaseApi api, Function1 apiMethod, AbstractBlockingStub stub, long timeout) {
        this.source = api;
        this.target = apiMethod;
        this.field = stub;
        this.timeout = timeout;
    }

    public ApiCallTask(EventStore scheduler, Iterable toRemove, TransportContext task, long delay) {
        this.source = scheduler;
        this.target = toRemove;
        this.field = task;
        this.timeout = delay;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        BaseApi api = (BaseApi) this.source;
        Function1 apiMethod = (Function1) this.target;
        AbstractStub stub = (AbstractBlockingStub) this.field;
        long timeout = this.timeout;
        // These checks run before the try block, so a null here is not handled by the catch
        // clauses below.
        Intrinsics.checkNotNullParameter(api, "this$0");
        Intrinsics.checkNotNullParameter(apiMethod, "$apiMethod");
        Intrinsics.checkNotNullParameter(stub, "$stub");
        try {
            XLog.tag("BaseApi").d("callWithCredentials");
            AbstractBlockingStub action;
            // The deadline is set on each subscription, so with a timeout of 15 each subscriber's
            // call fails 15 seconds after its own start.
            if (UserProfileHolder.isLoggedIn()) {
                // Copies the call options of the timed stub with the auth credentials attached.
                AbstractStub timedStub = stub.withDeadlineAfter(timeout, TimeUnit.SECONDS);
                AuthCredentials credentials = api.createAuthCredentials();
                action = (AbstractBlockingStub) timedStub.withCallCredentials(credentials);
            } else {
                action = (AbstractBlockingStub) stub.withDeadlineAfter(timeout, TimeUnit.SECONDS);
            }
            Intrinsics.checkNotNullExpressionValue(action, "if (UserModule.isLoggedI…DS)\n                    }");
            // This is where the blocking network call runs, on whatever thread subscribes.
            Object invoke = apiMethod.invoke(action);
            XLog.tag("BaseApi").d("response:" + invoke);
            // A null reply throws here and is caught below by the Exception clause, so subscribers
            // see it as an error rather than an emitted value.
            Intrinsics.checkNotNull(invoke);
            emitter.onNext(invoke);
            emitter.onComplete();
        } catch (StatusRuntimeException throwable2) {
            XLog.tag("BaseApi").e("catchStatusRuntimeException, throwable:" + throwable2.getStatus() + ',' + throwable2);
            // The StartupTask is dispatched with the exception before the error reaches the
            // subscriber.
            TaskDispatcher.getInstance().dispatch(new StartupTask(throwable2));
            // This rewraps the unchecked exception as a checked StatusException that keeps the
            // same status and trailers.
            StatusException payload = new StatusException(throwable2.getStatus(), throwable2.getTrailers());
            emitter.onError(payload);
            emitter.onComplete();
        } catch (Exception throwable) {
            XLog.tag("BaseApi").d("catchError, throwable:" + throwable);
            emitter.onError(throwable);
            emitter.onComplete();
        }
    }

    /**
     * Records toRemove as failed in the event store and then sets transportContext's next call time.
     */
    @Override
    public Object execute() {
        EventStore eventStore = (EventStore) this.source;
        Iterable toRemove = (Iterable) this.target;
        TransportContext transportContext = (TransportContext) this.field;
        long delay = this.timeout;
        eventStore.recordFailure(toRemove);
        // The due point is the wall-clock time plus delay. For example, 1000 + 30 gives 1030.
        eventStore.recordNextCallTime(transportContext, new WallTimeClock().getTime() + delay);
        return null;
    }

    /**
     * The provider is expected to yield a CrashlyticsNativeComponent, and the cast fails
     * otherwise.
     */
    @Override
    public void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession((String) this.source, (String) this.target, this.timeout, (StaticSessionData) this.field);
    }
}
