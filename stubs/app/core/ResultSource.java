// Stand-in for the ad SDK's source of results, asked by key.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultSource {
    ListenableFuture fetch(ResultKey key);
}
