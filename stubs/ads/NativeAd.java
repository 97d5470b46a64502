/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

public final class NativeAd {
    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
