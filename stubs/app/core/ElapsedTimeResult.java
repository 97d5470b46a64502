// Stand-in for the ad SDK's signal carrying the time elapsed since the stored settings.
package app.core;

public final class ElapsedTimeResult {
    public final long elapsedMs;

    public ElapsedTimeResult(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
