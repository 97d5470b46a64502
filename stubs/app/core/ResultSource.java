// Stand-in for the ad SDK's source of results, asked by key.
package app.core;

public interface ResultSource {
    ResultValue fetch(ResultKey key);
}
