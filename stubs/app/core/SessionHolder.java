// Stand-in for the ad SDK's value object wrapping a session.
package app.core;

public final class SessionHolder {
    public final Object session;

    public SessionHolder(Object session) {
        this.session = session;
    }
}
