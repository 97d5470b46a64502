// Stand-in for the ad SDK's stored app settings: when they were stored.
package app.base;

public final class Settings {
    public final long timestampMs;

    public Settings(long timestampMs) {
        this.timestampMs = timestampMs;
    }
}
