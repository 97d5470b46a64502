package com.draladex.photocollageeditor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScratch {
    static String photo(int i, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(400 + 100 * i, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        new Canvas(b).drawCircle(150, 150, 100, new android.graphics.Paint());
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f.getPath();
    }

    void shot(int n, boolean scrap, String name, int template) throws Exception {
        int[] c = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFF00ACC1, 0xFFFB8C00, 0xFF6D4C41, 0xFF546E7A};
        String[] p = new String[n];
        for (int i = 0; i < n; i++) p[i] = photo(i, c[i]);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyCollageActivity.class)
                .putExtra(MyCollageActivity.EXTRA_IMAGE_PATHS, p).putExtra(MyCollageActivity.EXTRA_SCRAPBOOK, scrap);
        MyCollageActivity a = Robolectric.buildActivity(MyCollageActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.selectTemplate(template);
        a.collageView.overlayGroup.selectedIndex = 0;
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/editor-gen/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        try (FileOutputStream o = new FileOutputStream("/tmp/editor-gen/" + name + "-r.png")) { a.collageView.render().compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println(name + " templates " + a.templates.size() + " view " + a.collageView.getWidth() + "x" + a.collageView.getHeight());
    }

    @Test public void shots() throws Exception {
        shot(1, false, "one", 3);
        shot(4, false, "four", 0);
        shot(5, false, "five", 5);
        shot(9, false, "nine", 0);
        shot(3, true, "scrap3", 0);
    }
}
