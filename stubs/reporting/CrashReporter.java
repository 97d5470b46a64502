// Stand-in for the ad SDK's crash reporter, which sends errors to its server; here it only logs them (no network).
package reporting;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public static void report(Context context, Throwable error) {
        Log.e("CrashReporter", context.getPackageName(), error);
    }
}
