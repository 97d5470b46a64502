// Stand-in for the ad SDK's prioritised signal source.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface Prioritized {
    int getPriority();

    ListenableFuture get();
}
