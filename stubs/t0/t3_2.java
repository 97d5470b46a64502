/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

import ads.AdListener;

/** Wraps the app's AdListener for the native ad loader. */
public final class t3_2 {
    public final AdListener a;

    public t3_2(AdListener listener) {
        this.a = listener;
    }
}
