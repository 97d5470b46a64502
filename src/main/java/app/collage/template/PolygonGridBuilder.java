/*
 * Builds thirteen alternative layouts, each of which splits a w by h rectangle into six
 * axis-aligned four-corner cells, and stores them in order in the inherited groups list. All the
 * work happens in the constructor. For each layout it fills a fresh list of PointF arrays, wraps
 * that list in a PieceGroup and appends the group, so the group at index i is the i-th layout
 * built below. Every corner is a fixed fraction of width or height, so each layout scales with the
 * size passed in. Neighbouring cells compute each shared edge with the same expression, so the
 * edges line up exactly.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Has no fields or methods of its own; everything it produces is left in groups, and being final
 * it cannot be subclassed to add or reorder layouts.
 */
public final class PolygonGridBuilder extends ShapeBase {
    /**
     * w is the width and h the height. Nothing rejects zero or negative values: with either one
     * at 0, every cell collapses to zero area.
     */
    public PolygonGridBuilder(int w, int h) {
        // The list is replaced, not appended to, so any group the superclass constructor put in
        // groups before this line is dropped, and groups ends up with exactly the thirteen layouts
        // built below.
        this.groups = new ArrayList<>();

        // Holds the cells of the layout being built; it is pointed at a new ArrayList before each
        // later layout.
        ArrayList<PointF[]> list = new ArrayList<>();
        // Converted to float once so every product below is float arithmetic; an int above 2^24
        // loses its low bits here.
        float width = w;
        float height = h;

        float leftX = width * 0.0f;
        // Two thirds of height; with h = 600 it is about 400. It is the y split line shared by the
        // first six layouts, and the later layouts write height * 0.6666667f directly, which gives
        // the same float.
        float topY = height * 0.6666667f;
        // A third of width, used only in the first layout; with w = 300, 300 * 0.3333333f comes
        // out just under 100 rather than exactly 100. Later layouts write width * 0.3333333f,
        // which evaluates to the same float, so their edges still match.
        float centerX = width * 0.3333333f;

        // Layout 1: the x 0 to 1/3 column is cut at y = 2/3 into this tall cell (y 0 to 2/3) and a
        // short one. The y 2/3 to 1 band is cut at x = 1/3 and 2/3, and the rest of the width
        // holds bands for y 1/3 to 2/3 and y 0 to 1/3. Areas 2/9, 1/9, 1/9, 1/9, 2/9, 2/9 sum to
        // 1.
        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(centerX, topY),
                new PointF(centerX, height * 0.0f),
                new PointF(leftX, height * 0.0f),
        });

        // Starts at the (0, height) corner while the cell above starts at (0, topY); the first
        // corner and the direction of travel vary from cell to cell, so code reading these arrays
        // should not assume a fixed starting corner or winding.
        list.add(new PointF[]{
                new PointF(leftX, height * 1.0f),
                new PointF(leftX, topY),
                new PointF(centerX, topY),
                new PointF(centerX, height * 1.0f)
        });

        // Its x = 1/3 edge comes from centerX and its x = 2/3 edge from width * 0.6666667f, the
        // same expressions its neighbours use, so the shared edges coincide exactly in float.
        list.add(new PointF[]{
                new PointF(centerX, height * 1.0f),
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 0.6666667f, topY),
                new PointF(centerX, topY)
        });

        // Closes the y 2/3 to 1 band at the x = width side, so the band holds three equal 1/9
        // cells.
        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1.0f),
                new PointF(width * 1.0f, height * 1.0f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.6666667f, topY)
        });

        // Band y 1/3 to 2/3 over x 1/3 to 1; its x = 1/3 edge runs along part of the tall first
        // cell's edge.
        list.add(new PointF[]{
                new PointF(centerX, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(centerX, topY)
        });

        // Band y 0 to 1/3 over x 1/3 to 1, which completes the tiling. Moving the y = 1/3 line
        // means changing the same factor in the cell above as well, or the two cells would overlap
        // or leave a gap.
        list.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.0f),
                new PointF(centerX, height * 0.0f),
                new PointF(centerX, height * 0.3333333f)
        });

        // Becomes index 0 in groups, because it is the first append after groups was replaced.
        PieceGroup group = new PieceGroup(list);
        this.groups.add(group);

        // A new list is made instead of clearing the old one, so the list already handed to the
        // previous PieceGroup is left as it was, whatever PieceGroup keeps of it. The same step
        // repeats before each layout.
        list = new ArrayList<>();

        // Layout 2 is three bands. The y 2/3 to 1 band is cut at x = 2/3 (this cell and the next),
        // the y 1/3 to 2/3 band at half width, and the y 0 to 1/3 band at x = 1/3. Areas 2/9, 1/9,
        // 1/6, 1/6, 1/9, 2/9 sum to 1.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, topY),
                new PointF(width * 0.6666667f, topY),
                new PointF(width * 0.6666667f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1),
                new PointF(width * 1.0f, height * 1),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.6666667f, topY)
        });

        // The middle band breaks at width * 0.5f, which matches no cut in the bands on either
        // side, so the vertical cuts are staggered across the three bands.
        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        // The two outer bands put their wide 2/9 cell at opposite ends: at x = 0 in the y 2/3 to 1
        // band and at x = width here.
        list.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f)
        });

        // Layout 2 becomes index 1.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 3 is layout 2 with the y 2/3 to 1 band cut at x = 1/3 instead of 2/3, giving
        // cells of 1/9 and 2/9; the other two bands cover the same rectangles, though some corners
        // are listed in a different order.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, topY),
                new PointF(width * 0.3333333f, topY),
                new PointF(width * 0.3333333f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 1.0f, height * 1),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        // Layout 3 becomes index 2.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 4 cuts all three bands at x = 1/3, giving a narrow column of three 1/9 cells
        // beside three 2/9 cells; it differs from layout 3 only in the middle band's cut.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, topY),
                new PointF(width * 0.3333333f, topY),
                new PointF(width * 0.3333333f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1),
                new PointF(width * 1.0f, height * 1),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        // Layout 4 becomes index 3.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 5 cuts every band at half width, making a two-column, three-row grid of equal
        // cells; with w = 300 and h = 600 each is about 150 by 200.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, topY),
                new PointF(width * 0.5f, topY),
                new PointF(width * 0.5f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(width * 0.5f, height * 1),
                new PointF(width * 1.0f, height * 1),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.5f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.3333333f)
        });

        // Layout 5 becomes index 4.
        group = new PieceGroup(list);
        this.groups.add(group);


        list = new ArrayList<>();

        // Layout 6 alternates the cut: x = 2/3 in the y 2/3 to 1 band, x = 1/3 in the middle band
        // and x = 2/3 again in the y 0 to 1/3 band. Areas run 2/9, 1/9, 1/9, 2/9, 2/9, 1/9.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, topY),
                new PointF(width * 0.6666667f, topY),
                new PointF(width * 0.6666667f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1),
                new PointF(width * 1.0f, height * 1),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.6666667f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, topY),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 1.0f, height * 0.3333333f),
                new PointF(width * 1.0f, topY),
                new PointF(width * 0.3333333f, topY)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });

        // Layout 6 becomes index 5; it is the last layout to use topY.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 7 drops the three-band pattern. The x 0 to 1/2 half is cut at y = 1/3 into a
        // strip of two quarter-width cells and a tall cell for y 1/3 to 1. The x 1/2 to 1 half is
        // cut at y = 2/3 into a tall cell and a strip of two quarter-width cells. Areas are four
        // of 1/12 and two of 1/3.
        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 1f / 4f, height * 0.3333333f),
                new PointF(width * 1f / 4f, height * 0f),
                new PointF(leftX, height * 0f)
        });

        // The x = width / 4 edge it shares with the previous cell uses the same expression,
        // evaluated as (width * 1f) / 4f, and dividing by 4 is exact in float; with w = 300 both
        // give 75.
        list.add(new PointF[]{
                new PointF(width * 1f / 4f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 1f / 4f, height * 0f)
        });

        // Tall cell of the x 1/2 to 1 half, y 0 to 2/3. Its x = 1/2 edge meets the second quarter
        // cell and the tall cell of the other half, so moving it means moving their edges too.
        list.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 1f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 3f / 4f, height * 1f),
                new PointF(width * 3f / 4f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });

        list.add(new PointF[]{
                new PointF(width * 3f / 4f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 3f / 4f, height * 0.6666667f)
        });

        // Layout 7 becomes index 6.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 8 keeps a column x 0 to 1/3 of three equal cells. It cuts the rest at y =
        // 0.4166667 of height into two side-by-side cells and one wide cell, a line that matches
        // no edge in the column; with h = 600 the cut is at about 250.
        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(leftX, height * 0f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(leftX, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 1f),
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(leftX, height * 0.6666667f)
        });

        // This cell, the next one and the wide cell after them all use the 0.4166667 factor, so
        // all three must change together or the right part stops tiling.
        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0.4166667f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.4166667f),
                new PointF(width * 0.6666667f, height * 0.4166667f)
        });

        // Wide cell x 1/3 to 1, y 0.4166667 to 1: about 0.389 of the area, against about 0.139 for
        // each of the two cells before it.
        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.4166667f),
                new PointF(width * 0.3333333f, height * 0.4166667f)
        });

        // Layout 8 becomes index 7.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 9 is a three-column, two-row grid cut at y = 1/2 and at x = 1/3 and 2/3, six
        // cells of 1/6 area each; with w = 300 and h = 600 each is about 100 by 300.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 1f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.5f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1.0f, height * 0f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });

        list.add(new PointF[]{
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });


        // Layout 9 becomes index 8.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 10 has a y 0 to 1/3 strip of three equal cells, an x 2/3 to 1 column of two more
        // cells for y 1/3 to 1, and one large cell filling x 0 to 2/3, y 1/3 to 1, which holds 4/9
        // of the area.
        list.add(new PointF[]{
                new PointF(leftX, height * 0.3333333f),
                new PointF(leftX, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f)
        });

        // The large cell is added last, although it shares its x = 2/3 edge with the two cells
        // just before it; the order of the add calls sets the order in the list passed to
        // PieceGroup, not the place of a cell in the rectangle.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 1),
        });

        // Layout 10 becomes index 9.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 11 stacks four equal-height cells over x 0 to 2/3, one per quarter of height. It
        // cuts x 2/3 to 1 at y = 1/4 into a short cell and a tall cell spanning the other three
        // quarters. Areas are four of 1/6, then 1/12 and 1/4.
        list.add(new PointF[]{
                new PointF(leftX, height * 0),
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 0.6666667f, height * 1f / 4f),
                new PointF(leftX, height * 1f / 4f)
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0),
                new PointF(width * 1.0f, height * 0),
                new PointF(width * 1.0f, height * 1f / 4f),
                new PointF(width * 0.6666667f, height * 1f / 4f)
        });

        // The y = 1/4 edge is written as height * 1f / 4f everywhere in this layout, so it is
        // bit-identical across the cells that share it; with h = 600 it is 150, and the 0.5f and
        // 0.75f factors are exact too.
        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f / 4f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 1.0f, height * 1f),
                new PointF(width * 1.0f, height * 1f / 4f),
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.5f),
                new PointF(leftX, height * 1f / 4f),
                new PointF(width * 0.6666667f, height * 1f / 4f),
                new PointF(width * 0.6666667f, height * 0.5f),
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.75f),
                new PointF(leftX, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.75f),
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 1),
        });


        // Layout 11 becomes index 10.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 12 puts full-width strips at y 0 to 1/4 and y 3/4 to 1, with a two-by-two block
        // of equal cells between them, cut at y = 1/2 and x = 1/2. Each strip is a quarter of the
        // area and each block cell an eighth.
        list.add(new PointF[]{
                new PointF(leftX, height * 0),
                new PointF(width * 1f, height * 0),
                new PointF(width * 1f, height * 1f / 4f),
                new PointF(leftX, height * 1f / 4f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.5f),
                new PointF(leftX, height * 1f / 4f),
                new PointF(width * 1f / 2f, height * 1f / 4f),
                new PointF(width * 1f / 2f, height * 0.5f),
        });

        // The y 3/4 to 1 strip is added third, before the block cells, and the block cells follow
        // as the two x 0 to 1/2 cells then the two x 1/2 to 1 cells, so the list order does not
        // run by position.
        list.add(new PointF[]{
                new PointF(leftX, height * 1),
                new PointF(leftX, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1),
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.75f),
                new PointF(leftX, height * 0.5f),
                new PointF(width * 1f / 2f, height * 0.5f),
                new PointF(width * 1f / 2f, height * 0.75f),
        });

        list.add(new PointF[]{
                new PointF(width * 1f / 2f, height * 0.5f),
                new PointF(width * 1f / 2f, height * 1f / 4f),
                new PointF(width * 1.0f, height * 1f / 4f),
                new PointF(width * 1.0f, height * 0.5f),
        });

        list.add(new PointF[]{
                new PointF(width * 1f / 2f, height * 0.75f),
                new PointF(width * 1f / 2f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.5f),
                new PointF(width * 1.0f, height * 0.75f),
        });


        // Layout 12 becomes index 11.
        group = new PieceGroup(list);
        this.groups.add(group);

        list = new ArrayList<>();

        // Layout 13 has a full-width strip for y 0 to 1/4 and a band y 1/4 to 2/3 cut into three
        // equal columns at x = 1/3 and 2/3. The band y 2/3 to 1 is cut in half at x = 1/2, so the
        // cuts of the two bands do not line up; with h = 600 the middle band runs from 150 to
        // about 400.
        list.add(new PointF[]{
                new PointF(leftX, height * 0),
                new PointF(width * 1f, height * 0),
                new PointF(width * 1f, height * 1f / 4f),
                new PointF(leftX, height * 1f / 4f)
        });

        list.add(new PointF[]{
                new PointF(leftX, height * 0.6666667f),
                new PointF(leftX, height * 1f / 4f),
                new PointF(width * 0.3333333f, height * 1f / 4f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
        });

        list.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f / 4f),
                new PointF(width * 0.3333333f, height * 1f / 4f),
        });

        // Half-width cell for y 2/3 to 1; its top corner at x = 1/2 lands partway along the middle
        // column's edge, not on a corner of it.
        list.add(new PointF[]{
                new PointF(leftX, height * 1f),
                new PointF(leftX, height * 0.6666667f),
                new PointF(width * 1f / 2f, height * 0.6666667f),
                new PointF(width * 1f / 2f, height * 1f),
        });

        list.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f / 4f),
                new PointF(width * 1.0f, height * 1f / 4f),
                new PointF(width * 1.0f, height * 0.6666667f),
        });

        list.add(new PointF[]{
                new PointF(width * 1f / 2f, height * 1f),
                new PointF(width * 1f / 2f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 0.6666667f),
                new PointF(width * 1.0f, height * 1f),
        });


        // Layout 13 becomes index 12, the last. groups now holds thirteen PieceGroups of six cells
        // each, and nothing else in this class touches it.
        group = new PieceGroup(list);
        this.groups.add(group);
    }
}
