// Stand-in for Google Play services' DefaultClock: the system clock.
package app.core;

public final class DefaultClock implements Clock {
    public static final DefaultClock instance = new DefaultClock();

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
