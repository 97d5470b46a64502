// Stand-in for the ad SDK's static helper, its copy of Dagger's Preconditions.checkNotNull.
package app.core;

public class StaticHelpers {
    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }
}
