// Stand-in for the ad SDK's holder of the current session.
package app.core;

public final class SessionSource {
    public final Object session;

    public SessionSource(Object session) {
        this.session = session;
    }
}
