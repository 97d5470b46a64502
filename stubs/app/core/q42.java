// Stand-in for Guava's ImmutableList, as far as the media fragments use it.
package app.core;

import java.util.AbstractList;

public final class q42 extends AbstractList {
    private final Object[] items;

    public q42(Object... items) {
        this.items = items.clone();
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
