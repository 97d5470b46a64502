// Stand-in for the ad SDK's injected provider interface (a Dagger-style Provider).
package app.core;

public interface tq2 {
    Object c();
}
