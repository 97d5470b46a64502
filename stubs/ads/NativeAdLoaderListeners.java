/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** A loader's loaded listener; a fresh one has none, so its loader delivers nothing. */
public final class NativeAdLoaderListeners {
    public NativeAdLoadedForwarder loadedListener;
}
