// Stand-in for an ad SDK / library value type that the fragments only receive and pass on.
package app.core;

public interface StatsSource {
}
