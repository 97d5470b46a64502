/*
 * Builds, at construction, a fixed series of eighteen four-piece collage layouts for a canvas of
 * the given width and height. Each piece is a polygon stored as a PointF array, with every
 * coordinate computed as a fraction of the width or height, so the same layouts scale to any size.
 * Each layout's pieces are collected in a list that becomes a PieceGroup.
 * PieceGroups.addAndStartNext receives each finished group together with groups and returns the
 * list the next layout fills. The last group is added to groups directly, so group positions
 * follow construction order.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; the constructor's work goes into the groups list inherited from
 * ShapeBase.
 */
public final class PieceLayout extends ShapeBase {

    // Coordinates are named by their percentage of the width (x) or height (y).
    public PieceLayout(int width, int height) {
        // A new list replaces whatever groups held, so only the layouts built below end up in it.
        groups = new ArrayList<>();
        ArrayList<PointF[]> pieces1 = new ArrayList<>();
        // Sizes are only scaled, never checked: a zero size collapses every piece to a line or
        // point, and a negative one mirrors them.
        float w = width;
        float h = height;
        // Each named coordinate is its fraction times the size, rounded to float; for height 600,
        // y33 is 0.3333333 × 600 ≈ 199.99998 and y67 ≈ 400.00002, so third-cuts land close to, but
        // not exactly on, whole pixels.
        float x0 = w * 0.0F;
        float y50 = h * 0.5F;
        float x50 = 0.5F * w;
        float y0 = 0.0F * h;
        // Layout 1 is a 2×2 grid cut at half the width and half the height, listed left column
        // first, then right. Corner order and starting corner change from piece to piece, so code
        // reading these arrays cannot assume one winding direction or one first vertex.
        pieces1.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        float y100 = h * 1.0F;
        pieces1.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        float x100 = 1.0F * w;
        pieces1.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        pieces1.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        PieceGroup group1 = new PieceGroup(pieces1);
        // This call must come after group1 is built and before any pieces2.add; the returned list
        // collects the next layout's pieces.
        ArrayList<PointF[]> pieces2 = PieceGroups.addAndStartNext(groups, group1);
        // Layout 2 is four full-height strips, each a quarter of the width; with width 800 the
        // cuts fall at 200, 400 and 600.
        float x25 = w * 0.25F;
        pieces2.add(new PointF[]{new PointF(x0, y100), new PointF(x25, y100), new PointF(x25, y0), new PointF(x0, y0)});
        pieces2.add(new PointF[]{new PointF(x25, y100), new PointF(x50, y100), new PointF(x50, y0), new PointF(x25, y0)});
        float x75 = 0.75F * w;
        pieces2.add(new PointF[]{new PointF(x50, y100), new PointF(x75, y100), new PointF(x75, y0), new PointF(x50, y0)});
        pieces2.add(new PointF[]{new PointF(x75, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x75, y0)});
        PieceGroup group2 = new PieceGroup(pieces2);
        ArrayList<PointF[]> pieces3 = PieceGroups.addAndStartNext(groups, group2);
        // Layout 3 is a pinwheel: every piece has the centre (x50, y50) as a corner plus one
        // border point a third of the way along a side, and the four quadrilaterals together cover
        // the whole rectangle.
        float y33 = h * 0.3333333F;
        float x33 = 0.3333333F * w;
        // The literal 0.0F has the same value as x0, since x0 is width × 0.
        pieces3.add(new PointF[]{new PointF(0.0F, y100), new PointF(x0, y33), new PointF(x50, y50), new PointF(x33, y100)});
        float y67 = h * 0.6666667F;
        pieces3.add(new PointF[]{new PointF(x33, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y50)});
        float x67 = 0.6666667F * w;
        pieces3.add(new PointF[]{new PointF(x50, y50), new PointF(x67, y0), new PointF(x0, y0), new PointF(x0, y33)});
        pieces3.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y67), new PointF(x50, y50)});
        PieceGroup group3 = new PieceGroup(pieces3);
        ArrayList<PointF[]> pieces4 = PieceGroups.addAndStartNext(groups, group3);
        // Layout 4 cuts along the slanted line from (x33, y0) to (x67, y100); x51,y53 and x49,y47
        // lie on it, e.g. at y = 0.4666667 its x is 0.3333333 + 0.3333333 × 0.4666667 ≈ 0.4888889.
        // The left side is split from (x0, y67) to (x51, y53), the right from (x49, y47) to (x100,
        // y33).
        float x51 = 0.5111083F * w;
        float y53 = 0.5333334F * h;
        pieces4.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x51, y53), new PointF(x67, y100)});
        pieces4.add(new PointF[]{new PointF(x51, y53), new PointF(x33, y0), new PointF(x0, y0), new PointF(x0, y67)});
        float x49 = 0.4888892F * w;
        float y47 = h * 0.4666667F;
        pieces4.add(new PointF[]{new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y33), new PointF(x49, y47)});
        pieces4.add(new PointF[]{new PointF(x100, y0), new PointF(x33, y0), new PointF(x49, y47), new PointF(x100, y33)});
        PieceGroup group4 = new PieceGroup(pieces4);
        ArrayList<PointF[]> pieces5 = PieceGroups.addAndStartNext(groups, group4);
        // Layout 5 keeps the same slanted line but leaves its left side whole and splits the right
        // side into three bands at y33 and y67.
        pieces5.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y0), new PointF(x33, y0), new PointF(x67, y100)});
        // x56 and x44 are where the slanted line crosses y67 and y33: 0.3333333 + 0.3333333 ×
        // 0.6666667 ≈ 0.5555556 and 0.3333333 + 0.3333333 × 0.3333333 ≈ 0.4444444, which keeps the
        // bands flush with the left piece.
        float x56 = 0.5555558F * w;
        pieces5.add(new PointF[]{new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x56, y67)});
        float x44 = 0.4444417F * w;
        pieces5.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y33), new PointF(x44, y33), new PointF(x56, y67)});
        pieces5.add(new PointF[]{new PointF(x100, y0), new PointF(x33, y0), new PointF(x44, y33), new PointF(x100, y33)});
        PieceGroup group5 = new PieceGroup(pieces5);
        ArrayList<PointF[]> pieces6 = PieceGroups.addAndStartNext(groups, group5);
        // Layout 6 puts 37.5% rectangles in the (x0, y100) and (x100, y0) corners and splits the
        // rest into two five-corner pieces along the diagonal from (x37, y62) to (x62, y37).
        float y62 = 0.625F * h;
        float x37 = w * 0.375F;
        pieces6.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y62), new PointF(x37, y62), new PointF(x37, y100)});
        float x62 = w * 0.625F;
        float y37 = h * 0.375F;
        pieces6.add(new PointF[]{new PointF(x100, y0), new PointF(x62, y0), new PointF(x62, y37), new PointF(x100, y37)});
        // These five-point arrays mean pieces cannot be assumed to be quadrilaterals.
        pieces6.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y62), new PointF(x37, y62), new PointF(x62, y37), new PointF(x62, y0)});
        pieces6.add(new PointF[]{new PointF(x100, y37), new PointF(x62, y37), new PointF(x37, y62), new PointF(x37, y100), new PointF(x100, y100)});
        PieceGroup group6 = new PieceGroup(pieces6);
        ArrayList<PointF[]> pieces7 = PieceGroups.addAndStartNext(groups, group6);
        // Layout 7 mirrors layout 6: the small rectangles move to the (x0, y0) and (x100, y100)
        // corners, and the diagonal runs from (x37, y37) to (x62, y62).
        pieces7.add(new PointF[]{new PointF(x0, y37), new PointF(x0, y0), new PointF(x37, y0), new PointF(x37, y37)});
        pieces7.add(new PointF[]{new PointF(x100, y100), new PointF(x62, y100), new PointF(x62, y62), new PointF(x100, y62)});
        pieces7.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y37), new PointF(x37, y37), new PointF(x62, y62), new PointF(x62, y100)});
        pieces7.add(new PointF[]{new PointF(x100, y0), new PointF(x100, y62), new PointF(x62, y62), new PointF(x37, y37), new PointF(x37, y0)});
        PieceGroup group7 = new PieceGroup(pieces7);
        ArrayList<PointF[]> pieces8 = PieceGroups.addAndStartNext(groups, group7);
        // Layout 8 is two half-width columns, the left cut at y33 and the right at y67, so the
        // horizontal cuts are staggered.
        pieces8.add(new PointF[]{new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y0), new PointF(x0, y0)});
        pieces8.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y33), new PointF(x0, y33)});
        pieces8.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)});
        pieces8.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y67)});
        PieceGroup group8 = new PieceGroup(pieces8);
        ArrayList<PointF[]> pieces9 = PieceGroups.addAndStartNext(groups, group8);
        float x54 = 0.5416667F * w;
        float y46 = 0.4583333F * h;
        // Layout 9 is two rows cut at y46; the y100 row is split at x54 and the y0 row at x42, so
        // the vertical cuts are offset on either side of the middle.
        pieces9.add(new PointF[]{new PointF(x0, y100), new PointF(x54, y100), new PointF(x54, y46), new PointF(x0, y46)});
        pieces9.add(new PointF[]{new PointF(x54, y100), new PointF(x100, y100), new PointF(x100, y46), new PointF(x54, y46)});
        float x42 = 0.4166667F * w;
        pieces9.add(new PointF[]{new PointF(x0, y46), new PointF(x0, y0), new PointF(x42, y0), new PointF(x42, y46)});
        pieces9.add(new PointF[]{new PointF(x100, y46), new PointF(x100, y0), new PointF(x42, y0), new PointF(x42, y46)});
        PieceGroup group9 = new PieceGroup(pieces9);
        ArrayList<PointF[]> pieces10 = PieceGroups.addAndStartNext(groups, group9);
        float y58 = 0.5833333F * h;
        // Layout 10 is a full-width band from y0 to y58 above three equal columns.
        pieces10.add(new PointF[]{new PointF(x0, y58), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y58)});
        pieces10.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y58), new PointF(x33, y58), new PointF(x33, y100)});
        pieces10.add(new PointF[]{new PointF(x33, y100), new PointF(x67, y100), new PointF(x67, y58), new PointF(x33, y58)});
        pieces10.add(new PointF[]{new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y58), new PointF(x67, y58)});
        PieceGroup group10 = new PieceGroup(pieces10);
        ArrayList<PointF[]> pieces11 = PieceGroups.addAndStartNext(groups, group10);
        float y42 = 0.4166667F * h;
        // Layout 11 inverts layout 10: three equal columns from y0 to y42, then one full-width
        // band down to y100.
        pieces11.add(new PointF[]{new PointF(x0, y42), new PointF(x33, y42), new PointF(x33, y0), new PointF(x0, y0)});
        pieces11.add(new PointF[]{new PointF(x33, y42), new PointF(x67, y42), new PointF(x67, y0), new PointF(x33, y0)});
        pieces11.add(new PointF[]{new PointF(x67, y42), new PointF(x100, y42), new PointF(x100, y0), new PointF(x67, y0)});
        pieces11.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y42), new PointF(x100, y42), new PointF(x100, y100)});
        PieceGroup group11 = new PieceGroup(pieces11);
        ArrayList<PointF[]> pieces12 = PieceGroups.addAndStartNext(groups, group11);
        float x58 = w * 0.5833333F;
        // Layout 12 is a full-height column up to x58 beside three equal rows.
        pieces12.add(new PointF[]{new PointF(x0, y100), new PointF(x58, y100), new PointF(x58, y0), new PointF(x0, y0)});
        pieces12.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y33)});
        pieces12.add(new PointF[]{new PointF(x100, y33), new PointF(x58, y33), new PointF(x58, y67), new PointF(x100, y67)});
        pieces12.add(new PointF[]{new PointF(x58, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x58, y67)});
        PieceGroup group12 = new PieceGroup(pieces12);
        ArrayList<PointF[]> pieces13 = PieceGroups.addAndStartNext(groups, group12);
        // Layout 13 mirrors layout 12: the full-height column runs from x42 to x100, and the three
        // rows sit on the left.
        pieces13.add(new PointF[]{new PointF(x42, y0), new PointF(x42, y100), new PointF(x100, y100), new PointF(x100, y0)});
        pieces13.add(new PointF[]{new PointF(x0, y100), new PointF(x42, y100), new PointF(x42, y67), new PointF(x0, y67)});
        pieces13.add(new PointF[]{new PointF(x42, y67), new PointF(x42, y33), new PointF(x0, y33), new PointF(x0, y67)});
        pieces13.add(new PointF[]{new PointF(x42, y33), new PointF(x42, y0), new PointF(x0, y0), new PointF(x0, y33)});
        PieceGroup group13 = new PieceGroup(pieces13);
        ArrayList<PointF[]> pieces14 = PieceGroups.addAndStartNext(groups, group13);
        // Layout 14 is a 2×2 grid with unequal cuts at x67 and y33, giving one large piece
        // two-thirds by two-thirds.
        pieces14.add(new PointF[]{new PointF(x67, y33), new PointF(x67, y0), new PointF(x0, y0), new PointF(x0, y33)});
        pieces14.add(new PointF[]{new PointF(x0, y100), new PointF(x67, y100), new PointF(x67, y33), new PointF(x0, y33)});
        pieces14.add(new PointF[]{new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y33), new PointF(x67, y33)});
        pieces14.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x67, y33)});
        PieceGroup group14 = new PieceGroup(pieces14);
        ArrayList<PointF[]> pieces15 = PieceGroups.addAndStartNext(groups, group14);
        // Layout 15 moves the cuts to x33 and y67, so the large two-thirds piece sits in the
        // opposite corner.
        pieces15.add(new PointF[]{new PointF(x33, y67), new PointF(x33, y0), new PointF(x0, y0), new PointF(x0, y67)});
        pieces15.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y67), new PointF(x0, y67)});
        pieces15.add(new PointF[]{new PointF(x33, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x33, y67)});
        pieces15.add(new PointF[]{new PointF(x33, y0), new PointF(x100, y0), new PointF(x100, y67), new PointF(x33, y67)});
        PieceGroup group15 = new PieceGroup(pieces15);
        ArrayList<PointF[]> pieces16 = PieceGroups.addAndStartNext(groups, group15);
        // Layout 16 is a full-width band down to y33, a piece two-thirds wide below it, and the
        // remaining column split at y67.
        pieces16.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y33)});
        pieces16.add(new PointF[]{new PointF(x0, y100), new PointF(x67, y100), new PointF(x67, y33), new PointF(x0, y33)});
        pieces16.add(new PointF[]{new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x67, y67)});
        pieces16.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x100, y33), new PointF(x100, y67)});
        PieceGroup group16 = new PieceGroup(pieces16);
        ArrayList<PointF[]> pieces17 = PieceGroups.addAndStartNext(groups, group16);
        // Layout 17 reverses that: a full-width band from y67, a large piece from x33 above it,
        // and the remaining column split at y33.
        pieces17.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x100, y67), new PointF(x100, y100)});
        pieces17.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y0), new PointF(x33, y0), new PointF(x33, y67)});
        pieces17.add(new PointF[]{new PointF(x0, y67), new PointF(x33, y67), new PointF(x33, y33), new PointF(x0, y33)});
        pieces17.add(new PointF[]{new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33), new PointF(x0, y33)});
        PieceGroup group17 = new PieceGroup(pieces17);
        ArrayList<PointF[]> pieces18 = PieceGroups.addAndStartNext(groups, group17);
        // Layout 18 is three rows of 25%, 50% and 25% of the height, with only the middle row
        // split at half the width.
        float y75 = h * 0.75F;
        pieces18.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y75), new PointF(x100, y75), new PointF(x100, y100)});
        float y25 = 0.25F * h;
        pieces18.add(new PointF[]{new PointF(x0, y25), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y25)});
        pieces18.add(new PointF[]{new PointF(x0, y75), new PointF(x0, y25), new PointF(x50, y25), new PointF(x50, y75)});
        pieces18.add(new PointF[]{new PointF(x50, y75), new PointF(x50, y25), new PointF(x100, y25), new PointF(x100, y75)});
        PieceGroup group18 = new PieceGroup(pieces18);
        // The final group is added directly, without PieceGroups.addAndStartNext, because no
        // further piece list is started.
        groups.add(group18);
    }
}
