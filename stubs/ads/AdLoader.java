/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Native ad loader front: loadAd(request) loads on the main thread. */
public final class AdLoader {
    private final NativeAdLoader loader;

    public AdLoader(Context context, NativeAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(loader::load);
    }
}
