/*
 * Supplies the request object passed to interstitial ad loads.
 */
package app.crop;

import ads.AdRequest;

public final class AdConfig {
    public static AdRequest buildAdRequest() {
        return new AdRequest();
    }
}
