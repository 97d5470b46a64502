package app.core;

public final class ScopedProvider implements tq2 {

    public final SessionSource source;

    @Override
    public final Object c() {
        return new SessionHolder(this.source.session);
    }

    public ScopedProvider(SessionSource sessionSource) {
        this.source = sessionSource;
    }
}
