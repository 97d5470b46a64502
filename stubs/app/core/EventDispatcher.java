// Stand-in for media3's renderer EventDispatcher: the listener events go to.
package app.core;

public final class EventDispatcher {
    public final Object listener;

    public EventDispatcher(Object listener) {
        this.listener = listener;
    }
}
