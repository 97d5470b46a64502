// Stand-in for the ad SDK's registry of process-wide services: its clock and app state
// (the Context, set by whoever starts the SDK, and the settings store).
package services;

import android.content.Context;

import app.core.Clock;
import app.core.DefaultClock;
import common.SettingsStore;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final Clock clock = DefaultClock.instance;
    public final AppState appState = new AppState();

    public static final class AppState {
        public volatile Context context;
        private final SettingsStore store = new SettingsStore();

        public SettingsStore getStore() {
            return store;
        }
    }
}
