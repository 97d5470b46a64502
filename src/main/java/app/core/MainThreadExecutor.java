/*
 * Executor that runs a task on the main thread.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Executor;

import common.LooperHandler;
import reporting.CrashReporter;
import services.ServiceRegistry;

public final class MainThreadExecutor implements Executor {

    public final LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // On the main thread the task runs at once. From any other thread it is posted to the main
        // looper.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                runnable.run();
                return;
            } catch (Throwable e) {
                // A failure in a task run at once is reported only when a context exists and the
                // reportErrors flag is true. If reading the flag throws IllegalStateException, the
                // failure is not reported. In every case the original throwable is rethrown to the
                // caller.
                Context context = ServiceRegistry.instance.appState.context;
                // Report the failure when the flag allows it, then rethrow
                report: {
                    if (context != null) {
                        try {
                            if (!(Boolean) FeatureFlags.reportErrors.get()) {
                                break report;
                            }
                        } catch (IllegalStateException e2) {
                            break report;
                        }
                        CrashReporter.report(context, e);
                    }
                }
                throw e;
            }
        }
        mainHandler.post(runnable);
    }
}
