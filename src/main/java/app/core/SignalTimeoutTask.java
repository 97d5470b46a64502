/*
 * Runnable that either completes a SignalRequest or fails a SignalCollector on timeout, depending
 * on its kind. The target must match the kind or the cast fails.
 */
package app.core;

public final class SignalTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public SignalTimeoutTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 completes the request; any other kind reports a collection timeout.
        switch (this.kind) {
            case 0:
                ((SignalRequest) this.target).complete();
                return;
            default: {
                SignalCollector collector = (SignalCollector) this.target;
                // The failure is reported while holding the collector's lock, so it can't run at
                // the same time as other code locked on that collector.
                synchronized (collector) {
                    collector.onFailure("Signal collection timeout.", 3);
                }
                return;
            }
        }
    }
}
