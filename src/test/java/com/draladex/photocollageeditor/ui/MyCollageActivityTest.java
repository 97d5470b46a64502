/*
 * Checks the collage editor by opening MyCollageActivity on solid-colour photos and reading pixels
 * back. open() writes one 300×200 PNG per photo in a colour of its own, passes the paths the way
 * the gallery or the camera would, and flushes the main looper. The helpers then locate each
 * piece's bounds, sample the rendered or saved bitmap at its centre, and send multi-pointer
 * touches scaled into view pixels. Each colour identifies its photo, so a centre pixel shows which
 * photo a piece draws.
 */
package com.draladex.photocollageeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.draladex.photocollagemakernew.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.crop.CollageView;
import app.crop.PolygonCropOverlay;

/** The editor's jobs through the real activity, from picked photos to a saved JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollageActivityTest {
    /**
     * One opaque colour per photo index, with photo i painted COLORS[i]; open() can therefore take
     * at most nine photos.
     */
    static final int[] COLORS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFF00ACC1, 0xFFFB8C00, 0xFF6D4C41, 0xFF546E7A};

    /**
     * One photo is sent as selected_image_path, the camera route, and the scrapbook flag is then
     * never sent. Several are sent as an EXTRA_IMAGE_PATHS array together with the flag.
     */
    static MyCollageActivity open(int count, boolean scrapbook) throws Exception {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(COLORS[i]);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths[i] = file.getPath();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollageActivity.class);
        if (count == 1) intent.putExtra("selected_image_path", paths[0]);
        else intent.putExtra(MyCollageActivity.EXTRA_IMAGE_PATHS, paths).putExtra(MyCollageActivity.EXTRA_SCRAPBOOK, scrapbook);
        MyCollageActivity activity = Robolectric.buildActivity(MyCollageActivity.class, intent).setup().get();
        // Idling lets any work setup() posted finish before the caller inspects pieces or renders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static PolygonCropOverlay piece(MyCollageActivity a, int i) {
        // Overlays are indexed like the photo paths, so piece i shows photo i.
        return a.collageView.overlayGroup.overlays[i];
    }

    static int centre(Bitmap b, PolygonCropOverlay o) {
        // Samples at the centre of the piece's bounds, truncated to whole pixels.
        return b.getPixel((int) o.viewBounds.centerX(), (int) o.viewBounds.centerY());
    }

    /**
     * Compares one 8-bit channel per step (blue, green, red, then alpha) within 12 to allow for
     * JPEG loss; the message shows the actual colour in hex. A channel expected at 0x35 (53)
     * accepts 41 to 65.
     */
    static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >>> shift & 255, actual >>> shift & 255, 12);
        }
    }

    @Test
    public void opensTheTemplateSetForThePhotoCount() throws Exception {
        // Each pair is a photo count and the number of templates offered for it: 1 gives 12, 4
        // gives 18 and 9 gives 9.
        int[][] cases = {{1, 12}, {4, 18}, {9, 9}};
        for (int[] c : cases) {
            MyCollageActivity a = open(c[0], false);
            assertEquals(c[1], a.templates.size());
            assertEquals(c[0], a.collageView.overlayGroup.overlays.length);
            assertEquals(R.id.collageContainer, ((ViewGroup) a.collageView.getParent()).getId());
            // The fragment's callback is a MyCollageCallback whose activity field points back to
            // the same activity.
            assertSame(a, ((MyCollageCallback) a.collageFragment.callback).activity);
        }
        MyCollageActivity scrap = open(3, true);
        assertEquals(1, scrap.templates.size());
        assertTrue(piece(scrap, 2).lockAspect);
        float[] m = new float[9];
        piece(scrap, 1).imageMatrix.getValues(m);
        // For a matrix that rotates and scales evenly, atan2(skewY, scaleX) is the rotation angle,
        // because the scale divides out. Piece 1's photo must therefore be turned by
        // rotationAngles[1] to within 0.01°.
        assertEquals(PolygonCropOverlay.rotationAngles[1], Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.01);

        Intent missing = new Intent().putExtra("selected_image_path", "/nowhere.jpg");
        // A path that does not exist makes the editor finish during setup.
        assertTrue(Robolectric.buildActivity(MyCollageActivity.class, missing).setup().get().isFinishing());
    }

    @Test
    public void drawsEachPhotoInItsPieceOrMaskWithTheIndexPieceOnTop() throws Exception {
        MyCollageActivity four = open(4, false);
        Bitmap shown = four.collageView.render();
        // The pixels match exactly because render() is compared without JPEG loss.
        for (int i = 0; i < 4; i++) assertEquals(COLORS[i], centre(shown, piece(four, i)));

        MyCollageActivity one = open(1, false);
        one.selectTemplate(10);
        shown = one.collageView.render();
        assertEquals(COLORS[0], centre(shown, piece(one, 0)));
        // A point 60 px in from the padded corner lies outside the only piece or mask of template
        // 10 and comes out white.
        assertEquals(Color.WHITE, shown.getPixel(CollageView.PAD + 60, CollageView.PAD + 60));

        MyCollageActivity five = open(5, false);
        five.selectTemplate(3);
        assertEquals(COLORS[4], five.collageView.render().getPixel(540, 540));
        // With five photos in template 3, piece 4 draws over the point (540, 540) and hit()
        // reports it there, while near the top-left corner hit() finds piece 0.
        assertEquals(4, five.collageView.hit(540, 540));
        assertEquals(0, five.collageView.hit(CollageView.PAD + 5, CollageView.PAD + 5));
    }

    @Test
    public void scrapbookMarksOnlyTheSelectedPieceOnScreen() throws Exception {
        MyCollageActivity a = open(3, true);
        a.collageView.overlayGroup.selectedIndex = 0;
        Bitmap screen = Bitmap.createBitmap(CollageView.SIZE, CollageView.SIZE, Bitmap.Config.ARGB_8888);
        // drawCollage is called directly with both trailing flags true, the on-screen drawing, and
        // the result is compared with render(), which is what gets saved.
        a.collageView.drawCollage(new Canvas(screen), a.collageView.overlayGroup, a.collageView.group, true, true);
        // count() samples one pixel in four, so more than 500 hits means over about 2000 marked
        // pixels.
        assertTrue(count(screen, 0xFF13B0B1) > 500);
        assertTrue(count(screen, 0xFF777778) > 50);
        // The saved picture has none of the marking colour even though piece 0 stays selected.
        assertEquals(0, count(a.collageView.render(), 0xFF13B0B1));
    }

    static int count(Bitmap b, int color) {
        int n = 0;
        // Steps by 2 on both axes, so it counts a quarter of the pixels.
        for (int x = 0; x < b.getWidth(); x += 2) for (int y = 0; y < b.getHeight(); y += 2) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void templateStripRebuildsThePiecesAndKeepsThePhotos() throws Exception {
        MyCollageActivity a = open(4, false);
        Bitmap[] photos = new Bitmap[4];
        for (int i = 0; i < 4; i++) photos[i] = piece(a, i).bitmap;
        // With four photos the template strip is already scrolled away from its start when the
        // editor opens.
        assertTrue(a.findViewById(R.id.templateScroll).getScrollX() > 0);
        // Strip child 5 is templates.get(5). Picking it rebuilds the pieces but keeps the same
        // Bitmap objects, so no photo is reloaded, and each still fills its new piece's centre.
        a.templateStrip.getChildAt(5).performClick();
        assertSame(a.templates.get(5), a.collageView.group);
        for (int i = 0; i < 4; i++) assertSame(photos[i], piece(a, i).bitmap);
        Bitmap shown = a.collageView.render();
        for (int i = 0; i < 4; i++) assertEquals(COLORS[i], centre(shown, piece(a, i)));
    }

    static void touch(CollageView v, int action, float... xy) {
        // s turns collage coordinates into view pixels. If the view were half of SIZE wide, s
        // would be 0.5 and a point at 400 would be sent at 200.
        float s = v.getWidth() / (float) CollageView.SIZE;
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i] * s;
            at[i].y = xy[2 * i + 1] * s;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same. Meta state, buttons, device, edge flags, source
        // and flags are all 0 and precision is 1, and the event is dispatched at once.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void tapSelectsDragMovesPinchScalesAndToolsApply() throws Exception {
        MyCollageActivity a = open(4, false);
        CollageView v = a.collageView;
        PolygonCropOverlay p = piece(a, 1);
        float x = p.viewBounds.centerX(), y = p.viewBounds.centerY();
        // A press inside piece 1 selects it.
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(1, v.overlayGroup.selectedIndex);
        RectF before = new RectF(0, 0, p.imageWidth, p.imageHeight);
        p.imageMatrix.mapRect(before);
        // Moving 40 units left must shift the mapped image rectangle, so its left edge moves by
        // more than 1.
        touch(v, MotionEvent.ACTION_MOVE, x - 40, y);
        RectF after = new RectF(0, 0, p.imageWidth, p.imageHeight);
        p.imageMatrix.mapRect(after);
        assertNotEquals(before.left, after.left, 1);

        float scale = p.getScale();
        // Pointer index 1 is placed in the action's index bits. The two pointers start 80 apart
        // and then move to 160 apart, so the scale should double to within 0.05.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 40, y, x + 40, y);
        touch(v, MotionEvent.ACTION_MOVE, x - 80, y, x + 80, y);
        assertEquals(scale * 2, p.getScale(), 0.05f);

        scale = p.getScale();
        ViewGroup tools = a.findViewById(R.id.toolRow);
        // Tool 9 shrinks the selected photo by a factor of 0.95.
        tools.getChildAt(9).performClick();
        assertEquals(scale * 0.95f, p.getScale(), 0.01f);

        // turned by "+10°" twice, a filled photo no longer reaches its piece's corners: they show the background
        ((ViewGroup) a.findViewById(R.id.primaryColors)).getChildAt(3).performClick();
        tools.getChildAt(1).performClick();
        tools.getChildAt(7).performClick();
        tools.getChildAt(7).performClick();
        // Sampled 15 px in from the top-right corner of piece 1's bounds, where the turned photo
        // no longer reaches.
        assertEquals(0xFF9E9E9E, v.render().getPixel((int) p.viewBounds.right - 15, (int) p.viewBounds.top + 15));
        // and so does the part of a mask (the heart) that its turned photo no longer covers
        MyCollageActivity one = open(1, false);
        // Template 8 has a single piece, so selecting index 0 gives applyOperation its target.
        one.selectTemplate(8);
        one.collageView.setPrimaryColor(0xFF9E9E9E);
        one.collageView.overlayGroup.selectedIndex = 0;
        one.applyOperation(7);
        one.applyOperation(7);
        assertEquals(0xFF9E9E9E, one.collageView.render().getPixel(950, 130));
    }

    @Test
    public void swatchesColourTheBackgroundAndTheOutlines() throws Exception {
        MyCollageActivity a = open(4, false);
        ((ViewGroup) a.findViewById(R.id.primaryColors)).getChildAt(4).performClick();
        ((ViewGroup) a.findViewById(R.id.secondaryColors)).getChildAt(9).performClick();
        Bitmap shown = a.collageView.render();
        // x = 5 lies in the outer padding, which takes the primary swatch. A point 2 px inside
        // PAD, level with piece 0's centre, lies on the outline, which takes the secondary swatch.
        assertEquals(0xFFE53935, shown.getPixel(5, 540));
        assertEquals(0xFF2196F3, shown.getPixel(CollageView.PAD + 2, (int) piece(a, 0).viewBounds.centerY()));
    }

    @Test
    public void saveWritesTheCollageAndOpensIt() throws Exception {
        MyCollageActivity a = open(4, false);
        // A piece stays selected while saving, so the light grey outline found in the file shows
        // the selection leaves no trace in it.
        a.collageView.overlayGroup.selectedIndex = 0;
        a.findViewById(R.id.buttonSave).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FinalImageActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("imagePath"));
        // Saved collages go to savedCollagesDir, the folder the albums screen lists.
        assertEquals(MyCollageActivity.savedCollagesDir(a), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(CollageView.SIZE, jpeg.getWidth());
        for (int i = 0; i < 4; i++) assertNear(COLORS[i], centre(jpeg, piece(a, i)));
        assertNear(Color.LTGRAY, jpeg.getPixel(CollageView.PAD + 2, (int) piece(a, 0).viewBounds.centerY()));
        FinalImageActivity finalImage = Robolectric.buildActivity(FinalImageActivity.class, next).setup().get();
        // The final screen loads its bitmap off the main thread, so this polls up to 100 times, 20
        // ms apart, about two seconds.
        for (int i = 0; i < 100 && finalImage.bitmap == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shown bitmap may be scaled, so k maps collage coordinates onto it. A bitmap half of
        // SIZE wide gives k = 0.5.
        float k = finalImage.bitmap.getWidth() / (float) CollageView.SIZE;
        RectF first = piece(a, 0).viewBounds;
        assertNear(COLORS[0], finalImage.bitmap.getPixel((int) (first.centerX() * k), (int) (first.centerY() * k)));

        // Back asks for confirmation: the negative button keeps the editor open, and the positive
        // one finishes it.
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
