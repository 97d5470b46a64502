// Stand-in for the ad SDK's settings store: it keeps the app settings, stamped when they were stored.
package common;

import app.base.Settings;

public final class SettingsStore {
    public volatile Settings settings = new Settings(System.currentTimeMillis());

    public Settings getSettings() {
        return settings;
    }
}
