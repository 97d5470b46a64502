// Stand-in for the ad SDK's callback taking an index and a value.
package app.core;

public interface IndexedCallback {
    void call(int index, int value);
}
