// Stand-in for media3's player ComponentListener, which reaches its player's analytics collector.
package app.core;

public final class ComponentListener {
    public final Player player;

    public ComponentListener(Player player) {
        this.player = player;
    }

    public static final class Player {
        public final EventCollector collector;

        public Player(EventCollector collector) {
            this.collector = collector;
        }
    }
}
