/*
 * Downloads the promotion body on its own thread and stores it as UTF-8 text in ResponseStore. The
 * sync time is recorded only after that. Any exception, including an HTTP error status thrown by
 * getInputStream, is caught, and the cache stays as it was. The finally block clears
 * SyncManager.syncThread in every case.
 */
package util;

import android.content.Context;

import com.draladex.photocollagemakernew.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the promotion JSON from R.string.sync_url and caches it. prev_sync_time is written only
 * after a successful fetch; a failed one keeps the cache. Clears SyncManager.syncThread when done.
 */
public class SyncThread extends Thread {

    private final Context context;

    public SyncThread(Context context) {
        // The application context lets the thread outlive the activity that started it without
        // holding that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.sync_url)).openConnection();
            // With both timeouts at 15 seconds, a stalled server ends the thread through the catch
            // instead of hanging it.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // The body is stored before the sync time is written, so prev_sync_time never
                // marks a fetch that was not saved.
                ResponseStore.saveResponse(context, out.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
            // This line is reached only when the read and save above did not throw.
            context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).edit()
                    .putLong("prev_sync_time", System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SyncManager.syncThread = null;
        }
    }
}
