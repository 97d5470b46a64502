// Stand-in for the ad SDK's copy of Dagger's Preconditions.checkNotNull.
package app.core;

public final class Checks {
    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }
}
