/*
 * Runnable whose constructor picks its behavior: kind 1 carries an EventDispatcher and EventData
 * and, when run, hands the data to the event collector of the dispatcher's listener's player,
 * while kind 0 carries an owner and a string and run returns at once.
 */
package app.core;

public final class ChannelTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelTask(EventDispatcher dispatcher, EventData data) {
        this.kind = 1;
        this.first = dispatcher;
        this.second = data;
    }

    public ChannelTask(ChannelOwner owner, String str) {
        this.kind = 0;
        // The fields swap roles in this constructor: the string goes in first and the owner in
        // second.
        this.second = owner;
        this.first = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            // Every kind other than 0 takes this branch, and the casts rely on the first
            // constructor having stored a dispatcher in first and data in second.
            default:
                // Forwards the event data to the player's collector under event code 1007.
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                EventData data = (EventData) this.second;
                ComponentListener listener = (ComponentListener) dispatcher.listener;
                EventCollector collector = listener.player.collector;
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1007, new EventCallback(eventTime, data, 4));
                return;
        }
    }
}
