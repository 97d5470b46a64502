/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package app.core;

import android.util.Log;

/** The SDK's log. */
public final class cb0 {
    public static void f(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static boolean h(int level) {
        return Log.isLoggable("Ads", level);
    }
}
