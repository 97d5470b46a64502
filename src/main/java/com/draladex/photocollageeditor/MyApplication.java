/*
 * Application subclass holding the process-wide ads switch that BaseActivity's ad checks read.
 */
package com.draladex.photocollageeditor;

import android.app.Application;

public class MyApplication extends Application {
    /** Switches every ad path (interstitial, native, banner); the ad stand-in serves them without network. */
    public static boolean adsEnabled = true;
}
