// Stand-in for the ad SDK's shared Dagger factory instances.
package app.core;

public final class StaticProviders {
    public static final ClockProvider clock = new ClockProvider();
}
