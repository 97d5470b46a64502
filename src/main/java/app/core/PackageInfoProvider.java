package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.base.Settings;

public final class PackageInfoProvider implements Factory {
    public final Provider contextProvider;
    public final Provider packageInfoProvider;
    public final Provider settingsProvider;

    public PackageInfoProvider(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.packageInfoProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public final Object get() {
        Context context = SharedInstances.context;
        StaticHelpers.checkNotNull(context);
        StatsSource statsSource = ((TimeSource) this.contextProvider).provide();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        Settings settings = ((SettingsFactory) this.settingsProvider).get();
        return new PackageInfoHolder(context, statsSource, packageInfo, settings);
    }
}
