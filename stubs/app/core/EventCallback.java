// Stand-in for media3's analytics event lambda: an event's time, its data and which listener call it makes.
package app.core;

public final class EventCallback {
    public final EventTime eventTime;
    public final EventData data;
    public final int kind;

    public EventCallback(EventTime eventTime, EventData data, int kind) {
        this.eventTime = eventTime;
        this.data = data;
        this.kind = kind;
    }
}
