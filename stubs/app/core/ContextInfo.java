// Stand-in for the ad SDK's value object wrapping a Context.
package app.core;

import android.content.Context;

public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
