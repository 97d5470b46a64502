// Stand-in for the ad SDK's item carrying an index.
package app.core;

public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
