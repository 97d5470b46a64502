// Stand-in for the ad SDK's provider of a URL string.
package app.core;

public interface UrlProvider extends tq2 {
    @Override
    String c();
}
