// Stand-in for the ad SDK's provider of a URL string.
package app.core;

import javax.inject.Provider;

public interface UrlProvider extends Provider {
    @Override
    String get();
}
