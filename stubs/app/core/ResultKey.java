// Stand-in for the ad SDK's key that selects the default result.
package app.core;

public final class ResultKey {
    public static final ResultKey INSTANCE = new ResultKey();
}
