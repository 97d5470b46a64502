/*
 * Thread factory that gives each new thread a number in its name.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * The atomic counter starts at 1, so threads are numbered #1, #2 and so on with no repeats,
     * even when created from several threads at once.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable,
                "AdWorker(SCION_TASK_EXECUTOR) #" + threadCount.getAndIncrement());
    }
}
