// Stand-in for the ad SDK's timed executor, the value ExecutorProvider assembles.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

import dagger.Lazy;

public final class TimedExecutor {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    public final ContextInfo contextInfo;
    public final Lazy handle;

    public TimedExecutor(ScheduledExecutorService executor, Clock clock, ContextInfo contextInfo, Lazy handle) {
        this.executor = executor;
        this.clock = clock;
        this.contextInfo = contextInfo;
        this.handle = handle;
    }
}
