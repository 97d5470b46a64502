/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

import android.os.RemoteException;

/** Native ad loader builder: forNativeAd sets the loaded listener, withAdListener takes the ad listener (which the stand-in never calls), build builds the loader. */
public final class NativeAdLoaderBuilder {
    private final NativeAdLoaderListeners listeners = new NativeAdLoaderListeners();

    public void forNativeAd(NativeAdLoadedForwarder loadedListener) throws RemoteException {
        listeners.loadedListener = loadedListener;
    }

    public void withAdListener(AdListenerWrapper adListener) throws RemoteException {
    }

    public NativeAdLoader build() throws RemoteException {
        return new NativeAdLoader(listeners);
    }
}
