// Stand-in for media3's AnalyticsCollector.
package app.core;

public interface EventCollector {
    EventTime currentEventTime();

    void sendEvent(EventTime eventTime, int eventCode, EventCallback callback);
}
