// Stand-in for the ad SDK's timed executor, the value ExecutorProvider assembles.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutor {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    public final ContextInfo contextInfo;
    public final LazyValues handle;

    public TimedExecutor(ScheduledExecutorService executor, Clock clock, ContextInfo contextInfo, LazyValues handle) {
        this.executor = executor;
        this.clock = clock;
        this.contextInfo = contextInfo;
        this.handle = handle;
    }
}
