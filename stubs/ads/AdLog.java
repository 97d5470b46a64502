/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

import android.util.Log;

/** The SDK's log. */
public final class AdLog {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
