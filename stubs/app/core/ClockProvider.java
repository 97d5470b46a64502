// Stand-in for the ad SDK's Dagger factory that provides the default clock.
package app.core;

import javax.inject.Provider;

public final class ClockProvider implements Provider {
    @Override
    public Object get() {
        return DefaultClock.instance;
    }
}
