// Stand-in for the ad SDK's feature flags; each flag is read through get(). Errors are reported by default.
package app.core;

import javax.inject.Provider;

public final class FeatureFlags {
    public static final Provider reportErrors = () -> Boolean.TRUE;
}
