// Stand-in for Google Play services' AdvertisingIdClient. There is no Play services here, so it does the
// service's work plainly: on its first call it makes this install's advertising id (a random UUID), keeps it
// in SharedPreferences of its own, and returns it on every later call, with ad tracking not limited.
package advertising;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

import errors.ServiceException;

public final class IdClient {
    /**
     * Never throws and runs on the main thread, where Play services' client throws
     * IllegalStateException.
     */
    public static synchronized IdInfo getIdInfo(Context context) throws IOException, ServiceException {
        SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new IdInfo(id, false);
    }

    public static final class IdInfo {
        public final String id;
        public final boolean limitTracking;

        public IdInfo(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }
    }
}
