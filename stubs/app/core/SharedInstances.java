// Stand-in for the ad SDK's shared singletons: the application Context (set by whoever starts the SDK) and the
// executor its listeners are called on.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SharedInstances {
    public static Context context;
    public static final Executor executor = Executors.newCachedThreadPool(new WorkerThreadFactory());
}
