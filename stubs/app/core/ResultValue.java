// Stand-in for Guava's ListenableFuture, as far as the ad SDK's results use it.
package app.core;

import java.util.concurrent.Future;

public interface ResultValue extends Future {
}
