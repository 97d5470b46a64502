// Stand-in for Guava's AbstractFuture.TrustedFuture: completed once with a value or an exception; while pending,
// toString shows describe() (Guava's pendingToString).
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TrackedFuture implements ResultValue {
    private boolean done;
    private Object value;
    private Throwable failure;

    protected final synchronized boolean set(Object value) {
        return complete(value, null);
    }

    protected final synchronized boolean setException(Throwable failure) {
        return complete(null, failure);
    }

    private boolean complete(Object value, Throwable failure) {
        if (done) {
            return false;
        }
        this.value = value;
        this.failure = failure;
        done = true;
        notifyAll();
        return true;
    }

    public String describe() {
        return null;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        for (long left; !done; wait(Math.max(1, left / 1000000))) {
            if ((left = end - System.nanoTime()) <= 0) {
                throw new TimeoutException();
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public synchronized String toString() {
        return super.toString() + (done ? (failure != null ? "[status=FAILURE]" : "[status=SUCCESS]")
                : "[status=PENDING, info=[" + describe() + "]]");
    }
}
