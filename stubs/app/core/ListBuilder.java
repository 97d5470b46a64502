// Stand-in for Guava's ImmutableList.Builder; nothing is added to it, so it builds an empty list.
package app.core;

public final class ListBuilder {
    public q42 build() {
        return new q42();
    }
}
