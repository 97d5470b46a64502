/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** Native ad loader: hands a stand-in native ad to its loaded listener. */
public final class NativeAdLoader {
    private final NativeAdLoaderListeners listeners;

    public NativeAdLoader(NativeAdLoaderListeners listeners) {
        this.listeners = listeners;
    }

    public void load() {
        if (listeners.loadedListener != null) {
            listeners.loadedListener.onNativeAdLoaded(new NativeAd());
        }
    }
}
