/*
 * Dagger factory that builds a new PackageInfoHolder on each get call, from
 * SharedInstances.context and the values of its three providers.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.base.Settings;

public final class PackageInfoProvider implements Factory {
    public final Provider statsSourceProvider;
    public final Provider packageInfoProvider;
    public final Provider settingsProvider;

    public PackageInfoProvider(Provider statsSourceProvider, Provider packageInfoProvider, Provider settingsProvider) {
        this.statsSourceProvider = statsSourceProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = SharedInstances.context;
        StaticHelpers.checkNotNull(context);
        // Two providers are cast to concrete types, so get throws ClassCastException unless
        // statsSourceProvider is a TimeSource and settingsProvider a SettingsFactory; only
        // packageInfoProvider is used through the Provider interface.
        StatsSource statsSource = ((TimeSource) this.statsSourceProvider).provide();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        Settings settings = ((SettingsFactory) this.settingsProvider).get();
        return new PackageInfoHolder(context, statsSource, packageInfo, settings);
    }
}
