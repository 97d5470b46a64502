/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package l0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import t0.b3_2;

/** Native ad loader front: a(request) loads on the main thread. */
public final class e_2 {
    private final b3_2 loader;

    public e_2(Context context, b3_2 loader) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(loader::a);
    }
}
