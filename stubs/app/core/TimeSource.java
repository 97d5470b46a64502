// Stand-in for the ad SDK's module that provides its stats source, also as a Provider.
package app.core;

import javax.inject.Provider;

public interface TimeSource extends Provider {
    StatsSource provide();

    default StatsSource getStatsSource() {
        return provide();
    }

    @Override
    default Object get() {
        return provide();
    }
}
