/*
 * Drives PolygonCropOverlay on a 200x100 cell holding a 400x400 bitmap and reads back where the
 * image lands. The shown helper maps the bitmap's bounds through imageMatrix, and assertRect
 * compares rectangles by their printed form. The tests check the initial cover fit and the contain
 * fit, a scrapbook cell with locked aspect, and scale limits and their codes. They also check how
 * far moves may go, drawing under a frame and the hit region.
 */
package app.crop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

import com.draladex.photocollagemakernew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The overlay's fits, scale clamps, move limits and hit region; the view is 200x100 at (10, 20). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolygonCropOverlayTest {
    /**
     * Corners are in cell-local coordinates; the constructor's offset of (10, 20) places them in
     * the view.
     */
    static final PointF[] VIEW = {new PointF(0, 0), new PointF(0, 100), new PointF(200, 100), new PointF(200, 0)};

    static Bitmap bitmap(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    static PolygonCropOverlay cell(boolean lockAspect) {
        // Every cell is given the same fixed arguments, and only lockAspect changes between cells.
        return new PolygonCropOverlay(VIEW, bitmap(400, 400), 10, 20, lockAspect, 0, bitmap(8, 8), bitmap(8, 8), 720);
    }

    static RectF shown(PolygonCropOverlay o) {
        // The rectangle covers the whole bitmap, so after mapping it shows where the image lies on
        // screen.
        RectF r = new RectF(0, 0, o.imageWidth, o.imageHeight);
        o.imageMatrix.mapRect(r);
        return r;
    }

    static void assertRect(RectF expected, RectF actual) {
        assertEquals(expected.toShortString(), actual.toShortString());
    }

    @Test
    public void fitsCoverContainAndPlaceTheMask() {
        PolygonCropOverlay o = cell(false);
        assertRect(new RectF(10, 20, 210, 120), o.viewBounds);
        // The cover fit scales 400x400 by 0.5 to 200x200 and centres it vertically: 20 + (100 -
        // 200) / 2 = -30.
        assertRect(new RectF(10, -30, 210, 170), shown(o));
        o.fitCenter();
        // The contain fit scales by 0.25 to 100x100, centred at 10 + (200 - 100) / 2 = 60.
        assertRect(new RectF(60, 20, 160, 120), shown(o));
        // scrapbook: contain fit shrunk by fitScaleFactor 0.8, so 80x80 centred (before the tilt)
        PolygonCropOverlay s = cell(true);
        s.fitCenter();
        assertRect(new RectF(70, 30, 150, 110), shown(s));
        PolygonCropOverlay masked = new PolygonCropOverlay(VIEW, bitmap(400, 400), 10, 20, bitmap(50, 100), false, 0, null, null, 720);
        RectF mask = new RectF(0, 0, 50, 100);
        masked.viewFitMatrix.mapRect(mask);
        // The 50x100 mask is fitted to the cell's height and centred horizontally: 10 + (200 - 50)
        // / 2 = 85. The image keeps its cover fit.
        assertRect(new RectF(85, 20, 135, 120), mask);
        assertRect(new RectF(10, -30, 210, 170), shown(masked));
    }

    @Test
    public void scaleStaysBetweenItsLimitsAndZoomReportsThem() {
        PolygonCropOverlay o = cell(false);
        // For the plain cell, getScale is kept within 0.5 and 2.
        assertEquals(0.5f, o.minScale, 1e-6);
        assertEquals(2f, o.maxScale, 1e-6);
        o.scaleBy(10, 10);
        assertEquals(2f, o.getScale(), 1e-4);
        // Operation 8 returns 1 once the scale is at its upper limit, and operation 9 returns 2 at
        // the lower limit.
        assertEquals(1, o.applyOperation(8));
        o.scaleBy(0.01f, 0.01f);
        assertEquals(0.5f, o.getScale(), 1e-4);
        assertEquals(2, o.applyOperation(9));
        o.rotateBy(30);
        assertEquals(0.5f, o.getScale(), 1e-4);
        PolygonCropOverlay s = cell(true);
        // The limits are half and twice the scrapbook's fitted scale of 0.2 (contain 0.25 times
        // 0.8).
        assertEquals(0.2f / 2, s.minScale, 1e-6);
        assertEquals(0.2f * 2, s.maxScale, 1e-6);
        // a clamp scales around the image centre: zoom past the limit, contain fit below it
        float[] centre = s.getMappedCenter().clone();
        assertEquals(1, moveUntilRefused(s, 8));
        assertEquals(0.4f, s.getScale(), 1e-4);
        assertArrayEquals(centre, s.getMappedCenter(), 1e-2f);
        o = cell(false);
        // Operation 0 puts the image back to the initial cover fit.
        o.applyOperation(0);
        assertRect(new RectF(10, -30, 210, 170), shown(o));
    }

    @Test
    public void framedCellWithoutLockedAspectDrawsItsPhoto() {
        PolygonCropOverlay o = cell(false);
        o.bitmap.eraseColor(Color.RED);
        o.setFrameDrawable((NinePatchDrawable) RuntimeEnvironment.getApplication().getDrawable(R.drawable.scrap_frame));
        Bitmap out = bitmap(220, 120);
        o.draw(new Canvas(out), false, false);
        // (110, 70) is the centre of the view bounds, so red there shows that the photo is drawn
        // inside the frame.
        assertEquals(Color.RED, out.getPixel(110, 70));
    }

    static int moveUntilRefused(PolygonCropOverlay o, int operation) {
        int code = 0;
        // The cap of 60 ends the loop even if an operation is never refused.
        for (int i = 0; i < 60 && code == 0; i++) code = o.applyOperation(operation);
        return code;
    }

    @Test
    public void movesStopAtTheViewEdgesUnlessAspectIsLocked() {
        PolygonCropOverlay o = cell(false);
        // The image is exactly as wide as the cell, so operations 10 and 11 are refused at once
        // with codes 3 and 4.
        assertEquals(3, o.applyOperation(10));
        assertEquals(4, o.applyOperation(11));
        // Operation 13 moves the image down until its top meets the cell top at 20, then returns
        // 6. Operation 12 moves it up until its bottom meets 120, then returns 5.
        assertEquals(6, moveUntilRefused(o, 13));
        assertRect(new RectF(10, 20, 210, 220), shown(o));
        assertEquals(5, moveUntilRefused(o, 12));
        assertRect(new RectF(10, -80, 210, 120), shown(o));
        o.imageMatrix.postTranslate(500, 500);
        // After a jump far outside, keepInBounds pulls the image back until it touches the cell's
        // top-left edge again.
        o.keepInBounds();
        assertRect(new RectF(10, 20, 210, 220), shown(o));

        PolygonCropOverlay s = cell(true);
        float before = shown(s).left;
        // With a locked aspect, moves are never refused; operation 10 shifts the image left 4
        // pixels each time.
        for (int i = 0; i < 50; i++) assertEquals(0, s.applyOperation(10));
        assertEquals(before - 50 * 4, shown(s).left, 1e-2);
    }

    @Test
    public void hitRegionIsTheOffsetPolygon() {
        PointF[] triangle = {new PointF(0, 0), new PointF(100, 0), new PointF(0, 100)};
        PolygonCropOverlay o = new PolygonCropOverlay(triangle, bitmap(50, 50), 10, 20, false, 0, null, null, 720);
        // The triangle shifted by (10, 20) contains (20, 30). (100, 110) lies beyond the
        // hypotenuse, and (5, 5) lies left of and above the shifted corner.
        assertTrue(o.hitRegion.contains(20, 30));
        assertFalse(o.hitRegion.contains(100, 110));
        assertFalse(o.hitRegion.contains(5, 5));
    }
}
