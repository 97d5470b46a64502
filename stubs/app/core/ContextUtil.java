// Stand-in for the ad SDK's Context helper: the application Context where there is one.
package app.core;

import android.content.Context;

public final class ContextUtil {
    public static Context unwrap(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
