package app.core;

import java.util.Objects;

public final class TaskWrapper extends TrackedFuture implements Runnable {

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
            setException(e);
            throw e;
        }
    }

    @Override
    public final String describe() {
        return "task=[" + task + "]";
    }
}
