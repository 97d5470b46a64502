/*
 * Runnable that stores a callback with an index and a value and, when run, calls
 * callback.call(index, value) with exactly those.
 */
package app.core;

public final class IndexedCallbackTask implements Runnable {
    public final IndexedCallback callback;
    public final int index;
    public final int value;

    public IndexedCallbackTask(IndexedCallback callback, int index, int value) {
        this.callback = callback;
        this.index = index;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.call(this.index, this.value);
    }
}
