// Stand-in for media3's AnalyticsListener.EventTime.
package app.core;

public final class EventTime {
}
