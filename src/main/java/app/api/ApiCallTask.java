package app.api;

import app.welnenor.task.StartupTask;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import qa.c0_2;

import s5.r_2;

import app.user.UserProfileHolder;

import v4.LogFactory;

import xe.h_2;
import xe.i_2;

import app.dispatch.TaskDispatcher;

import yf.l_2;

/**
 * Each constructor sets up a different role. Only the matching method may be called: a for the API
 * constructor, c for the scheduler one, d for the string one. The other methods' casts would fail.
 */
public final class ApiCallTask implements i_2, a6.a_2.a_3, jb.a_2.a_3 {
    public final Object source;
    public final Object target;
    public final Object field;
    public final long timeout;

    public ApiCallTask(String source, String target, long timeout, c0_2 field) {
        this.source = source;
        this.target = target;
        this.timeout = timeout;
        this.field = field;
    }

    public ApiCallTask(BaseApi api, l_2 apiMethod, ue.a_2 stub, long timeout) {
        this.source = api;
        this.target = apiMethod;
        this.field = stub;
        this.timeout = timeout;
    }

    public ApiCallTask(y5.d_2 scheduler, Iterable toRemove, r_2 task, long delay) {
        this.source = scheduler;
        this.target = toRemove;
        this.field = task;
        this.timeout = delay;
    }

    /**
     * Reports to the emitter either one value or one error, and completes in every case.
     */
    @Override
    public void a(h_2 result) {
        BaseApi api = (BaseApi) this.source;
        l_2 apiMethod = (l_2) this.target;
        ue.b_2 stub = (ue.a_2) this.field;
        long timeout = this.timeout;
        Intrinsics.checkNotNullParameter(api, "this$0");
        Intrinsics.checkNotNullParameter(apiMethod, "$apiMethod");
        Intrinsics.checkNotNullParameter(stub, "$stub");
        try {
            LogFactory.getLogger("BaseApi").debug("callWithCredentials");
            UserProfileHolder userProfileHolder = UserProfileHolder.INSTANCE;
            ue.a_2 action;
            // Logged-in calls get the timeout plus credentials. Otherwise only the timeout is
            // applied.
            if (UserProfileHolder.isLoggedIn()) {
                // Copies the call options of the timed stub with the auth credentials attached.
                ue.b_2 timedStub = (ue.a_2) stub.b(timeout, TimeUnit.SECONDS);
                AuthCredentials credentials = api.createAuthCredentials();
                ne.d_2 channel = timedStub.a;
                ne.c_2 callOptions = timedStub.b;
                ne.c_2 options = new ne.c_2(callOptions);
                options.d = credentials;
                action = (ue.a_2) timedStub.a(channel, options);
            } else {
                action = (ue.a_2) stub.b(timeout, TimeUnit.SECONDS);
            }
            Intrinsics.checkNotNullExpressionValue(action, "if (UserModule.isLoggedI…DS)\n                    }");
            Object invoke = apiMethod.d(action);
            LogFactory.getLogger("BaseApi").debug("response:" + invoke);
            // A null response throws here and is reported through the generic catch below as an
            // error.
            Intrinsics.checkNotNull(invoke);
            hf.c_2.a_2 emitter = (hf.c_2.a_2) result;
            emitter.c(invoke);
            emitter.a();
        } catch (StatusRuntimeException throwable2) {
            LogFactory.getLogger("BaseApi").error("catchStatusRuntimeException, throwable:" + throwable2.q + ',' + throwable2);
            TaskDispatcher.getInstance().dispatch(new StartupTask(throwable2));
            StatusException payload = new StatusException(throwable2.q, throwable2.r);
            hf.c_2.a_2 emitter = (hf.c_2.a_2) result;
            emitter.b(payload);
            emitter.a();
        } catch (Exception throwable) {
            LogFactory.getLogger("BaseApi").debug("catchError, throwable:" + throwable);
            hf.c_2.a_2 emitter = (hf.c_2.a_2) result;
            emitter.b(throwable);
            emitter.a();
        }
    }

    /**
     * Removes toRemove from scheduler.c and then schedules task.
     */
    @Override
    public Object c() {
        y5.d_2 scheduler = (y5.d_2) this.source;
        Iterable toRemove = (Iterable) this.target;
        r_2 task = (r_2) this.field;
        long delay = this.timeout;
        scheduler.c.v1(toRemove);
        // The due point is scheduler.g.a() plus delay. For example, 1000 + 30 gives 1030.
        scheduler.c.C(task, scheduler.g.a() + delay);
        return null;
    }

    /**
     * Passes the four constructor values on unchanged.
     */
    @Override
    public void d(jb.b_2 provider) {
        ((la.a_2) provider.get()).c((String) this.source, (String) this.target, this.timeout, (c0_2) this.field);
    }
}
