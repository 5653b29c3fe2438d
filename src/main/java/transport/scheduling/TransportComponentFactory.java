/*
 * Plays one of three roles, chosen by the constructor used. Built from nine providers, it is a
 * javax.inject Provider whose get pulls one value from each and passes them to a new Uploader.
 * Built from an AdsAppComponent alone, it is a component builder: the two setters fill two fields,
 * and build passes them, the component and the module fields to a new AdsComponentImpl. Built from
 * a component, a Context, a string and AdsParams, its constructor wires a graph of providers into
 * the fields. The fields are typed Object and hold different things in each role, so the cast at
 * each use tells what a field must hold.
 */
package transport.scheduling;

import android.content.Context;

import ads.AdsAppComponent;
import ads.AdsComponent;
import ads.AdsComponentBuilder;
import ads.AdsComponentImpl;
import ads.AdsProvider;
import ads.AssemblyFactory;
import ads.CachingProvider;
import ads.CompositeFactory;
import ads.ConfigModule;
import ads.ContentModule;
import ads.DerivedFactory;
import ads.EventModule;
import ads.InstanceProvider;
import ads.ListenerModule;
import ads.ModeCallback;
import ads.ModeHandler;
import ads.RequestData;
import ads.RequestInfo;
import ads.SourceFactory;
import ads.StaticSources;

import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.zd_2;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import java.util.Objects;
import java.util.concurrent.Executor;

import params.AdsParams;

import selectors.ModeSelector;


public final class TransportComponentFactory implements Provider, AdsComponentBuilder {
    /**
     * Holds the AdsAppComponent in the builder roles and the Context provider in the Uploader
     * role; final, so only a constructor sets it.
     */
    public final Object contextProvider;
    /**
     * Read by get as the BackendRegistry provider; setRequestData stores a RequestData here, and
     * the four-argument constructor stores this object itself.
     */
    public Object storeProvider;
    /**
     * Read by get as the EventStore provider; setRequestInfo stores a RequestInfo here, and the
     * four-argument constructor stores an InstanceProvider of the Context.
     */
    public Object schedulerProvider;
    /**
     * Read by get as the WorkScheduler provider and by build as the EventModule; the four-argument
     * constructor stores an InstanceProvider of the AdsParams.
     */
    public Object retryProvider;
    public Object executorProvider;
    public Object lifecycleProvider;
    public Object wallClockProvider;
    public Object monotonicClockProvider;
    public Object configProvider;

    public TransportComponentFactory(AdsAppComponent component) {
        this.contextProvider = component;
    }

    /**
     * Returns this so setter calls can chain before build.
     */
    @Override
    public AdsComponentBuilder setRequestInfo(RequestInfo schedulerInstance) {
        this.schedulerProvider = schedulerInstance;
        return this;
    }

    @Override
    public AdsComponentBuilder setRequestData(RequestData store) {
        this.storeProvider = store;
        return this;
    }

    @Override
    public AdsComponent build() {
        // Each of the six modules is checked by Preconditions.checkBuilderRequirement first.
        Preconditions.checkBuilderRequirement((EventModule) retryProvider, EventModule.class);
        Preconditions.checkBuilderRequirement((zd_2) executorProvider, zd_2.class);
        Preconditions.checkBuilderRequirement((ListenerModule) lifecycleProvider, ListenerModule.class);
        Preconditions.checkBuilderRequirement((ConfigModule) wallClockProvider, ConfigModule.class);
        Preconditions.checkBuilderRequirement((xd_2) monotonicClockProvider, xd_2.class);
        Preconditions.checkBuilderRequirement((ContentModule) configProvider, ContentModule.class);
        // Also passes fresh ModeSelector(4), ModeHandler(4), ModeCallback(2) and sp(3) instances
        // and one null argument. The two setter values are not checked, so each passes through as
        // null if its setter was never called.
        return new AdsComponentImpl((AdsAppComponent) contextProvider, (xd_2) monotonicClockProvider, (ContentModule) configProvider, new ModeSelector(4), new ModeHandler(4), new ModeCallback(2), new sp(3), (EventModule) retryProvider, (zd_2) executorProvider, (ListenerModule) lifecycleProvider, (ConfigModule) wallClockProvider, null, (RequestData) storeProvider, (RequestInfo) schedulerProvider);
    }

    /**
     * Used for the Uploader role; each argument is stored as given and only read when get is
     * called.
     */
    public TransportComponentFactory(Provider contextProvider, Provider storeProvider, Provider schedulerProvider, Provider retryProvider, Provider executorProvider, Provider lifecycleProvider, Provider wallClockProvider, Provider monotonicClockProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.retryProvider = retryProvider;
        this.executorProvider = executorProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.configProvider = configProvider;
    }

    public TransportComponentFactory(AdsAppComponent component, Context context, String str, AdsParams params) {
        storeProvider = this;
        contextProvider = component;
        // Each of context, params and str is checked before it is wrapped, so a null fails here
        // with NullPointerException and the message "instance cannot be null".
        Objects.requireNonNull(context, "instance cannot be null");
        schedulerProvider = new InstanceProvider(context);
        Objects.requireNonNull(params, "instance cannot be null");
        retryProvider = new InstanceProvider(params);
        Objects.requireNonNull(str, "instance cannot be null");
        executorProvider = new InstanceProvider(str);
        // Wrapped in CachingProvider unless it already is one, so no provider is wrapped twice;
        // the three derived sources below follow the same rule.
        AdsProvider lifecycleSource = new SourceFactory(component.baseProvider, 5);
        Object empty = CachingProvider.EMPTY;
        lifecycleProvider = !(lifecycleSource instanceof CachingProvider) ? new CachingProvider(lifecycleSource) : lifecycleSource;
        AdsProvider wallClockSource = new DerivedFactory(component.workerProvider, 3);
        AdsProvider wallClockInstance;
        if (wallClockSource instanceof CachingProvider) {
            wallClockInstance = wallClockSource;
        } else {
            wallClockInstance = new CachingProvider(wallClockSource);
        }
        wallClockProvider = wallClockInstance;
        // Must come after lifecycleProvider and wallClockInstance are set, because it takes both,
        // together with the Context provider in schedulerProvider, two of the component's
        // providers and StaticSources.DEFAULT.
        AdsProvider monotonicClockSource = new CompositeFactory((AdsProvider) schedulerProvider, component.contextProvider, component.settingsProvider, (AdsProvider) lifecycleProvider, wallClockInstance, StaticSources.DEFAULT, 9);
        AdsProvider monotonicClockInstance;
        if (monotonicClockSource instanceof CachingProvider) {
            monotonicClockInstance = monotonicClockSource;
        } else {
            monotonicClockInstance = new CachingProvider(monotonicClockSource);
        }
        monotonicClockProvider = monotonicClockInstance;
        // Takes every provider built above plus the component's clockProvider, so it has to be
        // assembled last.
        AdsProvider configSource = new AssemblyFactory((AdsProvider) schedulerProvider, (AdsProvider) retryProvider, (AdsProvider) executorProvider, monotonicClockInstance, (AdsProvider) lifecycleProvider, (AdsProvider) wallClockProvider, component.clockProvider, 6);
        configProvider = !(configSource instanceof CachingProvider) ? new CachingProvider(configSource) : configSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Calls get on each field's Provider in field order, so a failing provider stops the call
        // before any Uploader is built; the casts fix which type each field must supply in this
        // role.
        Context context = (Context) ((Provider) contextProvider).get();
        BackendRegistry transportRegistry = (BackendRegistry) ((Provider) storeProvider).get();
        EventStore eventStore = (EventStore) ((Provider) schedulerProvider).get();
        WorkScheduler retryScheduler = (WorkScheduler) ((Provider) retryProvider).get();
        Executor executor = (Executor) ((Provider) executorProvider).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) lifecycleProvider).get();
        Clock wallClock = (Clock) ((Provider) wallClockProvider).get();
        Clock monotonicClock = (Clock) ((Provider) monotonicClockProvider).get();
        ClientHealthMetricsStore config = (ClientHealthMetricsStore) ((Provider) configProvider).get();
        return new Uploader(context, transportRegistry, eventStore, retryScheduler, executor, guard, wallClock, monotonicClock, config);
    }
}
