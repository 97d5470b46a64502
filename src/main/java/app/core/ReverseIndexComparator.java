package app.core;

import java.util.Comparator;

// Sorts items in descending order of index.
public final class ReverseIndexComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((IndexedItem) obj2).index - ((IndexedItem) obj).index;
    }
}
