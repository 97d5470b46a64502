// Stand-in for the ad SDK's signal collector, told when collection fails.
package app.core;

public interface SignalCollector {
    void onFailure(String message, int code);
}
