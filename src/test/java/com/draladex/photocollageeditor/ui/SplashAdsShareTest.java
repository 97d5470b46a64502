/*
 * Covers the privacy splash, the home screen's ads, the final share screen and the scaled bitmap
 * loader. The helpers read the shared preferences the activities write, poll the main looper until
 * a background result appears, and write a plain JPEG of a chosen size. MyApplication.adsEnabled
 * is a static switch that some cases turn off, and adsBackOn restores it after every case so the
 * others start with ads on.
 */
package com.draladex.photocollageeditor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draladex.photocollageeditor.MyApplication;
import com.draladex.photocollageeditor.WallpaperManagerShadow;
import com.draladex.photocollagemakernew.R;

import imageload.ScaledBitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdsShareTest {

    @After
    public void adsBackOn() {
        // The flag is static and outlives a case, so without this a case that turned ads off would
        // change the ones that follow.
        MyApplication.adsEnabled = true;
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, the same file where the activities keep privacycheck and
        // ad_sync_time.
        return RuntimeEnvironment.getApplication().getSharedPreferences("nagole_preferences", 0);
    }

    /** Runs the main looper until the condition holds (background tasks run on real threads). */
    static <T> T await(Supplier<T> until) throws InterruptedException {
        // Up to 400 rounds, 50 ms apart, about 20 seconds. Each round flushes main-thread
        // callbacks, then sleeps so worker threads can progress, and returns the first non-null
        // value; ShadowDialog::getLatestDialog stays null until a dialog exists.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = until.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Each call overwrites the same saved.jpg in the files directory, so a case holds only one
     * such file at a time.
     */
    static File jpeg(int w, int h) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsoluteFile();
    }

    @Test
    public void consentThenInterstitialThenHome_relaunchSkipsConsent() throws Exception {
        MyPrivacyActivity splash = Robolectric.buildActivity(MyPrivacyActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.privacyLayout.getVisibility());
        // Only spans starting within the first 100 characters are found, so the privacy link must
        // come early in the text.
        URLSpan[] links = ((Spanned) splash.privacyText.getText()).getSpans(0, 100, URLSpan.class);
        assertEquals(splash.getString(R.string.privacy_url), links[0].getURL());
        assertNotNull(splash.loadedAd);

        long start = System.nanoTime();
        splash.startButton.performClick();
        assertTrue(prefs().getBoolean("privacycheck", false));
        assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());
        Dialog ad = await(ShadowDialog::getLatestDialog);
        // Real time from the tap to the dialog is at least 4000 ms. await sleeps in real time, so
        // this shows the splash waits at least four seconds before the interstitial.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 4000);
        assertTrue(ad.isShowing());
        // Home is not opened while the ad shows; dismissing it is what leads on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.dismiss();
        assertEquals(MainActivity.class.getName(), opened(await(shadowOf(splash)::getNextStartedActivity)));
        assertTrue(splash.isFinishing());

        MyApplication.adsEnabled = false;
        MyPrivacyActivity again = Robolectric.buildActivity(MyPrivacyActivity.class).setup().get();
        // privacycheck is already true from the first launch, so the consent layout stays hidden.
        // With ads off, home opens without an interstitial.
        assertEquals(View.GONE, again.privacyLayout.getVisibility());
        assertEquals(MainActivity.class.getName(), opened(await(shadowOf(again)::getNextStartedActivity)));
    }

    @Test
    public void homeShowsNativeAdAndInterstitialEvery20s() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout ad = home.findViewById(R.id.nativeAdContainer);
        // The native ad container's first child is a TextView reading "Ad".
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
        assertNotNull(home.loadedAd);

        home.refreshAdsIfDue();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Showing the interstitial stores the show time under ad_sync_time and clears loadedAd.
        // Idling then loads the next ad.
        long shownAt = prefs().getLong("ad_sync_time", 0);
        assertTrue(shownAt > 0);
        assertNull(home.loadedAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.loadedAd);

        home.refreshAdsIfDue();
        // A second call soon after shows nothing new, because the stored time is recent.
        assertSame(first, ShadowDialog.getLatestDialog());
        // Moving the stored time back 20000 ms makes the next call due, so a new dialog appears.
        prefs().edit().putLong("ad_sync_time", shownAt - 20000).commit();
        home.refreshAdsIfDue();
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareScreenShowsSharesAndSetsWallpaper() throws Exception {
        File file = jpeg(1600, 1200);
        FinalImageActivity screen = Robolectric.buildActivity(FinalImageActivity.class,
                new Intent().putExtra("imagePath", file.getPath())).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearAds).getVisibility());
        Bitmap shown = await(() -> screen.bitmap);
        assertSame(shown, ((BitmapDrawable) screen.shareImageView.getDrawable()).getBitmap());
        int[] display = {screen.getResources().getDisplayMetrics().widthPixels, screen.getResources().getDisplayMetrics().heightPixels};
        // The 1600×1200 file is shown scaled to fit inside the display's width and height.
        assertTrue(shown.getWidth() <= display[0] && shown.getHeight() <= display[1]);

        screen.findViewById(R.id.button_share_action).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a content URI from the package's provider for files/saved.jpg, and the
        // read-grant flag lets the receiving app open it.
        assertEquals(Uri.parse("content://com.draladex.photocollagemakernew.provider/files/saved.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        screen.findViewById(R.id.button_wall_action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the confirm button, idling lets the wallpaper job finish. The bitmap recorded by
        // WallpaperManagerShadow is the very one on screen, followed by the done toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, WallpaperManagerShadow.set);
        assertEquals(screen.getString(R.string.wallpaper_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingImageSaysNotFound() throws Exception {
        MyApplication.adsEnabled = false;
        Activity screen = Robolectric.buildActivity(FinalImageActivity.class,
                new Intent().putExtra("imagePath", "/nowhere/x.jpg")).setup().get();
        // The load fails off the main thread, so await polls until the toast exists.
        assertEquals(screen.getString(R.string.error_img_not_found), await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void loaderSamplesDownByPowersOfTwoToFit() throws Exception {
        String path = jpeg(400, 300).getPath();
        ScaledBitmapLoader loader = new ScaledBitmapLoader();
        // A 400×300 image bounded by 100×100 is sampled by 4, giving 100×75.
        Bitmap fit = loader.load(new int[]{100, 100}, path);
        assertEquals(100, fit.getWidth());
        assertEquals(75, fit.getHeight());
        // The 300×300 bound samples by 2: 400 is too wide, 200 fits.
        assertEquals(200, loader.load(new int[]{300, 300}, path).getWidth());
        // The image already fits 400×300 exactly, so it loads at full size.
        assertEquals(400, loader.load(new int[]{400, 300}, path).getWidth());
    }
}
