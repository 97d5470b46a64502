/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

import android.content.Context;

/** Creates the native ad loader builder for an ad unit. */
public final class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(AdClientApi clientApi, Context context, String adUnitId, MediationAdapterCreator creator) {
    }

    public NativeAdLoaderBuilder create(Context context, boolean unused) {
        return new NativeAdLoaderBuilder();
    }
}
