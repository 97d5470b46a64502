/*
 * Starts the app the way a launcher would, lets it settle, then saves a picture of what it shows.
 * main runs this class through JUnit, so the Robolectric runner builds its sandbox before start()
 * is called. start() resolves the launcher activity from the package manager and drives it to the
 * resumed state. It then pumps the paused main looper in timed steps, draws the window's decor
 * view into a bitmap and writes it as a PNG.
 */
package com.draladex.photocollageeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start here, where Robolectric is its host: Android's way of starting it (the manifest's
 * application, then its launcher activity) with the main looper running for a few seconds, then a PNG of
 * the screen showing. Run by build/start.sh; it clicks nothing and is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // The exit status is 0 only when start() finishes without an exception, so a calling
        // script can tell a failed launch from a good one.
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers with the activity the manifest marks as the launcher, which
        // is what a home screen would open.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create, resume and visible in order, so the window has
        // been laid out before the looper is pumped.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Fifty rounds of 100 ms cover about five seconds. The real sleep lets background threads
        // progress, and idleFor advances the main looper's clock by the same step, so delayed
        // posts up to that point run in time order.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw()
        // produce real pixels rather than an empty image.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path comes from the "screen" system property, falling back to target/screen.png
        // relative to the working directory. It is made absolute so the printed path can be opened
        // from anywhere.
        File png = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ": " + png);
    }
}
