/*
 * Reads and writes one string under a fixed key in the "nagole_preferences" file, the same file
 * where SyncThread stores prev_sync_time.
 */
package util;

import android.content.Context;

/** Keeps the last promotion response body in the app's preferences. */
public class ResponseStore {

    private static final String KEY = "promotion_response";

    public static String getResponse(Context context) {
        return context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).getString(KEY, null);
    }

    public static void saveResponse(Context context, String response) {
        // apply writes to disk in the background; a later getResponse in the same process sees the
        // new value straight away.
        context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).edit().putString(KEY, response).apply();
    }
}
