// Stand-in for Google Play services' Wrappers.packageManager: a PackageManager reached through a Context.
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
