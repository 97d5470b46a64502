// Stand-in for the ad SDK's value object that PackageInfoProvider assembles.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.base.Settings;

public final class PackageInfoHolder {
    public final Context context;
    public final StatsSource statsSource;
    public final PackageInfo packageInfo;
    public final Settings settings;

    public PackageInfoHolder(Context context, StatsSource statsSource, PackageInfo packageInfo, Settings settings) {
        this.context = context;
        this.statsSource = statsSource;
        this.packageInfo = packageInfo;
        this.settings = settings;
    }
}
