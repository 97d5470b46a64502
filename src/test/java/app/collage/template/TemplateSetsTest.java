/*
 * Builds each template set on a non-square 900×600 frame, so a swapped width and height shows up.
 * It checks the piece count of every group, a few mask and draw-order fields, and for the tiling
 * sets it checks area sums and point coverage. The polygon tests use an even-odd point check and
 * the shoelace area.
 */
package app.collage.template;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Plain JUnit: the template sets' piece counts and, where their comments promise it, exact tiling. */
public class TemplateSetsTest {
    /**
     * With different values for W and H, a width/height mix-up changes both areas and point
     * coverage.
     */
    static final int W = 900, H = 600;

    static int[] counts(ShapeBase set) {
        return set.groups.stream().mapToInt(g -> g.pieces.size()).toArray();
    }

    static void assertAll(ShapeBase set, int pieces, int groups) {
        int[] expected = new int[groups];
        Arrays.fill(expected, pieces);
        // Each group count is compared as a whole string, with the class name as the failure
        // message.
        assertEquals(set.getClass().getSimpleName(), Arrays.toString(expected), Arrays.toString(counts(set)));
    }

    @Test
    public void eachSetHoldsItsCount() {
        assertAll(new MaskLayout(W, H), 1, 12);
        assertAll(new PieceLayout(W, H), 4, 18);
        assertAll(new CollageLayout(W, H), 5, 21);
        assertAll(new PolygonGridBuilder(W, H), 6, 13);
        assertAll(new GridTileSetB(W, H), 7, 10);
        assertAll(new MosaicLayout(W, H), 8, 16);
        assertAll(new GridLayout(W, H), 9, 9);
        assertAll(new MaskStripLayout(W, H), 2, 16);
        assertAll(new MaskGridLayout(W, H), 3, 22);
        // GridTileSetA mixes sizes; the activity's scrapbook mode filters these groups by photo
        // count.
        assertEquals("[1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9]", Arrays.toString(counts(new GridTileSetA(W, H))));
    }

    @Test
    public void maskedPiecesNameDrawablesAndTheCentrePieceIsOnTop() {
        // Groups 1 through 11 must use mask index 0; group 0 is not checked.
        for (PieceGroup g : new MaskLayout(W, H).groups.subList(1, 12)) {
            assertEquals(0, ((MaskResource) g.masks.get(0)).index);
        }
        CollageLayout collage = new CollageLayout(W, H);
        // A topIndex of 4 means the fifth piece is the one drawn on top.
        assertEquals(4, collage.groups.get(3).topIndex);
        PieceGroup heart = collage.groups.get(5);
        assertEquals(4, heart.topIndex);
        assertEquals(com.draladex.photocollagemakernew.R.drawable.mask_heart, ((MaskResource) heart.masks.get(0)).maskResId);
    }

    static boolean inside(PointF[] poly, double x, double y) {
        boolean in = false;
        for (int i = 0, j = poly.length - 1; i < poly.length; j = i++) {
            // Even-odd ray casting: each edge that crosses the horizontal line to the right of the
            // point toggles in.
            if ((poly[i].y > y) != (poly[j].y > y)
                    && x < (poly[j].x - poly[i].x) * (y - poly[i].y) / (poly[j].y - poly[i].y) + poly[i].x) in = !in;
        }
        return in;
    }

    static double area(PointF[] poly) {
        double a = 0;
        // Shoelace formula; abs makes the result the same whichever way the polygon winds.
        for (int i = 0, j = poly.length - 1; i < poly.length; j = i++) a += (poly[j].x + poly[i].x) * (poly[j].y - poly[i].y);
        return Math.abs(a / 2);
    }

    /** Every sampled point lies in exactly one piece, and the areas add up to the frame. */
    static void assertTiles(String name, PieceGroup g) {
        double sum = 0;
        for (Object p : g.pieces) sum += area((PointF[]) p);
        // The tolerance is W·H·1e-5, which is 5.4 square units on 900×600.
        assertEquals(name, (double) W * H, sum, W * H * 1e-5);
        // The odd offsets and the 37 and 29 divisions keep sample points off round-number edges.
        // The grid has 37 columns and 29 rows, 1073 points, and each must fall in exactly one
        // piece.
        for (double x = 7.3; x < W; x += W / 37.0) {
            for (double y = 5.1; y < H; y += H / 29.0) {
                int hits = 0;
                for (Object p : g.pieces) if (inside((PointF[]) p, x, y)) hits++;
                assertEquals(name + " at " + x + "," + y, 1, hits);
            }
        }
    }

    @Test
    public void tilingSetsCoverTheFrame() {
        List<ShapeBase> sets = Arrays.asList(new GridLayout(W, H), new GridTileSetB(W, H), new MosaicLayout(W, H), new PolygonGridBuilder(W, H));
        for (ShapeBase set : sets) {
            for (int i = 0; i < set.groups.size(); i++) assertTiles(set.getClass().getSimpleName() + i, set.groups.get(i));
        }
        ArrayList<PieceGroup> a = new GridTileSetA(W, H).groups;
        // Only these GridTileSetA groups are checked for exact tiling.
        for (int i : new int[] {0, 1, 2, 4, 6, 7, 11}) assertTiles("GridTileSetA" + i, a.get(i));
        // Only the first two CollageLayout groups are checked for tiling.
        assertTiles("CollageLayout0", new CollageLayout(W, H).groups.get(0));
        assertTiles("CollageLayout1", new CollageLayout(W, H).groups.get(1));
    }
}
