// Stand-in for the ad SDK's signal source that holds the Context it reads.
package app.core;

import android.content.Context;

public final class AdIdSource {
    public final Context context;

    public AdIdSource(Context context) {
        this.context = context;
    }
}
