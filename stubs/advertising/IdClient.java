// Stand-in for Google Play services' AdvertisingIdClient. The advertising-id service is not reachable here
// (no Play services, no network), so no id is available and ad tracking counts as limited.
package advertising;

import android.content.Context;

import java.io.IOException;

import errors.ServiceException;

public final class IdClient {
    public static IdInfo getIdInfo(Context context) throws IOException, ServiceException {
        return new IdInfo(null, true);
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
