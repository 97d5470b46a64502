// Stand-in for the ad SDK's prioritised signal source.
package app.core;

public interface Prioritized {
    int getPriority();

    ResultValue get();
}
