/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

import android.content.Context;

import app.core.v10;

/** Creates the native ad loader builder for an ad unit. */
public final class j_2 {
    public j_2(n_2 clientApi, Context context, String adUnitId, v10 creator) {
    }

    public g0_2 d(Context context, boolean unused) {
        return new g0_2();
    }
}
