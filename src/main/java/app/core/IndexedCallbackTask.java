package app.core;

public final class IndexedCallbackTask implements Runnable {
    public final IndexedCallback callback;
    public final int arg1;
    public final int arg2;

    public IndexedCallbackTask(IndexedCallback callback, int i, int i2) {
        this.callback = callback;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.call(this.arg1, this.arg2);
    }
}
