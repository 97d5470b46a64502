// Stand-in for the ad SDK's pending signal request.
package app.core;

public interface SignalRequest {
    void complete();
}
