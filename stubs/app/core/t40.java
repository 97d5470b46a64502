/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package app.core;

import ads.NativeAd;

/** Forwards a loaded native ad to the app's listener. */
public final class t40 {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public t40(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
