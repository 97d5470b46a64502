// Stand-in for the ad SDK's module that provides its stats source, both as an injected tq2 and as a Provider.
package app.core;

public interface TimeSource extends tq2, Provider {
    StatsSource provide();

    default StatsSource getStatsSource() {
        return provide();
    }

    @Override
    default Object c() {
        return provide();
    }

    @Override
    default Object get() {
        return provide();
    }
}
