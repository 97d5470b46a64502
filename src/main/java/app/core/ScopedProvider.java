/*
 * Creates a new SessionHolder on every get(), wrapping the session field as read from the
 * SessionSource at that moment.
 */
package app.core;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    public final SessionSource source;

    @Override
    public final Object get() {
        return new SessionHolder(this.source.session);
    }

    public ScopedProvider(SessionSource sessionSource) {
        this.source = sessionSource;
    }
}
