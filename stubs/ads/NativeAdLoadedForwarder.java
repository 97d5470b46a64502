/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** Forwards a loaded native ad to the app's listener. */
public final class NativeAdLoadedForwarder {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedForwarder(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
