/*
 * Reports a fixed priority of 20. Each get() asks the wrapped ResultSource to fetch with the
 * shared ResultKey instance and returns that future.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class PriorityProvider implements Prioritized {

    public final ResultSource source;

    @Override
    public final int getPriority() {
        return 20;
    }

    @Override
    public final ListenableFuture get() {
        return this.source.fetch(ResultKey.INSTANCE);
    }

    public PriorityProvider(ResultSource resultSource) {
        this.source = resultSource;
    }
}
