/*
 * Dependency-injection factory that builds a new TimedExecutor on each get call. It combines the
 * scheduled executor from its provider, the shared DefaultClock, the injected context wrapped in
 * ContextInfo, and a lazy handle.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorProvider implements Factory {
    public final Provider executorProvider;
    public final Provider clockProvider;
    public final Provider contextProvider;
    public final Provider handleProvider;

    public ExecutorProvider(Provider executorProvider, Provider contextProvider, Provider handleProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = StaticProviders.clock;
        this.contextProvider = contextProvider;
        this.handleProvider = handleProvider;
    }

    @Override
    public final TimedExecutor get() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        Clock clock = DefaultClock.instance;
        StaticHelpers.checkNotNull(clock);
        // contextProvider must be a ContextProvider, since its module is reached through a cast.
        Context context = ((ContextProvider) this.contextProvider).module.getContext();
        // DoubleCheck.lazy defers the handle lookup until first use and then caches it.
        return new TimedExecutor(scheduledExecutorService, clock, new ContextInfo(context), DoubleCheck.lazy(this.handleProvider));
    }
}
