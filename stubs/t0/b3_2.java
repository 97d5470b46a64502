/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

import ads.NativeAd;

/** Native ad loader: hands a stand-in native ad to its loaded listener. */
public final class b3_2 {
    private final c3_2 listeners;

    public b3_2(c3_2 listeners) {
        this.listeners = listeners;
    }

    public void a() {
        if (listeners.a != null) {
            listeners.a.a(new NativeAd());
        }
    }
}
