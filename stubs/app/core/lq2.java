// Stand-in for the ad SDK's injected factory interface (a Dagger-style Factory, itself a provider).
package app.core;

public interface lq2 extends tq2 {
}
