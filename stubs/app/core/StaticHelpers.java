// Stand-in for the ad SDK's static helpers: Dagger's Preconditions.checkNotNull and Guava's Futures.immediateFuture.
package app.core;

public class StaticHelpers {
    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }

    public static ResultValue immediateFuture(Object value) {
        TrackedFuture future = new TrackedFuture();
        future.set(value);
        return future;
    }
}
