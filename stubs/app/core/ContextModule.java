// Stand-in for the ad SDK's Dagger module that holds the application Context.
package app.core;

import android.content.Context;

public final class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
