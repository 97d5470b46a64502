/*
 * Stands in for WallpaperManager so that setBitmap records its argument instead of changing any
 * wallpaper, letting a caller check which bitmap would have been set.
 */
package com.draladex.photocollageeditor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the host's configuration (named in robolectric.properties): replaces Robolectric 4.18.1's
 * ShadowWallpaperManager, which names an SDK 36 class and so fails to load on SDK 35. Keeps the bitmap
 * last set as the wallpaper.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * Static and never cleared here, so it keeps the last bitmap until the next setBitmap; read it
     * right after the call being checked.
     */
    public static Bitmap set;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        set = bitmap;
    }
}
