/*
 * Shared static state for the promotion sync, with a connectivity check a caller can make before
 * starting a thread.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Holds the running promotion sync and tells whether a network is up. */
public class SyncManager {

    /** Set while a SyncThread runs; the thread clears it when it ends. */
    public static volatile SyncThread syncThread;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no ConnectivityManager or no active network, and also when
        // one exists but is not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
