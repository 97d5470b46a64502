// Stand-in for the ad SDK's Dagger factory that provides the app settings.
package app.core;

import javax.inject.Provider;

import app.base.Settings;

public interface SettingsFactory extends Provider {
    @Override
    Settings get();
}
