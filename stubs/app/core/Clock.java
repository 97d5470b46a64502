// Stand-in for Google Play services' Clock.
package app.core;

public interface Clock {
    long currentTimeMillis();
}
