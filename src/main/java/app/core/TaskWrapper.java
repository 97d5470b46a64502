/*
 * Future that runs a Runnable and records any RuntimeException or Error as the future's failure.
 */
package app.core;

import java.util.Objects;

import com.google.common.util.concurrent.AbstractFuture;

public final class TaskWrapper extends AbstractFuture implements Runnable {

    public final Runnable task;

    public TaskWrapper(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (RuntimeException | Error e) {
            // The exception is stored in the future first and then rethrown, so both the caller of
            // run and any listener on the future see it.
            setException(e);
            throw e;
        }
    }

    @Override
    public final String pendingToString() {
        // Shows the wrapped task while the future is still pending.
        return "task=[" + task + "]";
    }
}
