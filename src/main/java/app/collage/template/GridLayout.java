/*
 * Builds nine collage templates for a w by h canvas, each a PieceGroup of nine four-corner PointF
 * pieces whose corners are fixed fractions of w and h. The constructor fills one list of pieces at
 * a time, wraps it in a PieceGroup and passes it to PieceGroups.addAndStartNext, which appends it
 * to the inherited groups list. The list it returns is then filled for the next template. So the
 * order of the blocks fixes each template's index in groups: index 0 is the 0.25/0.75 ring and
 * index 8 is the rows of four, three and two.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Nine-piece collage templates. Every group built here holds exactly nine quadrilaterals, and
 * together they cover the whole w by h area with no gaps or overlaps.
 */
public final class GridLayout extends ShapeBase {
    /**
     * w scales every x fraction and h every y fraction. With w = 1000 and h = 600, the corner
     * (0.25f, 0.75f) lands at (250.0, 450.0). An int converts to float exactly up to 16777216, so
     * pixel sizes lose nothing. Nine groups are built in all.
     */
    public GridLayout(int w, int h) {
        // groups has to be assigned before the first addAndStartNext call, because every call
        // appends to it.
        this.groups = new ArrayList();
        // Converting once here makes every product below float arithmetic. With w = 0 every x
        // collapses to 0 and each piece has zero width. Negative sizes are not rejected; they
        // mirror the pieces about the origin.
        float f = w;
        float f2 = h;

        // Each helper call stores the finished group and hands back a fresh list for the next one
        ArrayList arrayList = new ArrayList();
        // Template 0 is a ring of eight pieces around a centre square, cut at 0.25 and 0.75 on
        // both axes. With h = 600, this first corner (0, 0.25) becomes (0, 150). The starting
        // corner and the direction of travel vary from piece to piece in every template.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.25f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2), new PointF(0.25f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.25f * f2), new PointF(0.75f * f, 0.25f * f2), new PointF(0.75f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(0.75f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.75f * f2), new PointF(0.0f * f, 0.25f * f2), new PointF(0.25f * f, 0.25f * f2), new PointF(0.25f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.75f * f2), new PointF(0.25f * f, 0.75f * f2), new PointF(0.25f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.75f * f2), new PointF(0.75f * f, 0.75f * f2), new PointF(0.75f * f, 1.0f * f2), new PointF(0.25f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.75f * f2), new PointF(1.0f * f, 0.75f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(0.75f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.75f * f2), new PointF(0.75f * f, 0.25f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(1.0f * f, 0.75f * f2)});
        // The centre piece reuses the same expressions, such as 0.25f * f and 0.75f * f2, that its
        // neighbours use. Shared edges therefore compute to identical floats.
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.75f * f2), new PointF(0.75f * f, 0.25f * f2), new PointF(0.25f * f, 0.25f * f2), new PointF(0.25f * f, 0.75f * f2)});

        // Template 0 is closed. From here on arrayList is the list the helper returned, not the
        // one now held by the group.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 1 is a plain 3 by 3 grid. The literal 0.3333333f is not exactly one third, so
        // with w = 900 the first edge lands near 300 and is not guaranteed to be exactly 300. The
        // same two literals are used at every edge, so touching pieces still agree.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.3333333f * f2), new PointF(0.6666667f * f, 0.3333333f * f2), new PointF(0.6666667f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(0.6666667f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.3333333f * f, 0.6666667f * f2), new PointF(0.3333333f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 1.0f * f2), new PointF(0.3333333f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(0.6666667f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.6666667f * f2)});
        // The centre cell is listed last, after the right-hand middle cell, so list position does
        // not follow reading order.
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.6666667f * f2)});

        // Template 1 is closed; the returned list starts template 2.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 2 has two half-width columns over three quarter-height rows, then a bottom row
        // of three thirds from 0.75 to 1. With h = 600 the row edges fall at 150, 300, 450 and
        // 600.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.25f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.5f * f, 0.0f * f2), new PointF(0.5f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(0.5f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.5f * f2), new PointF(0.0f * f, 0.25f * f2), new PointF(0.5f * f, 0.25f * f2), new PointF(0.5f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.5f * f2), new PointF(0.5f * f, 0.25f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(1.0f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.75f * f2), new PointF(0.0f * f, 0.5f * f2), new PointF(0.5f * f, 0.5f * f2), new PointF(0.5f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.75f * f2), new PointF(0.5f * f, 0.5f * f2), new PointF(1.0f * f, 0.5f * f2), new PointF(1.0f * f, 0.75f * f2)});
        // The bottom row switches from halves to thirds, so its vertical edges do not line up with
        // the 0.5 edge of the rows above.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.75f * f2), new PointF(0.3333333f * f, 0.75f * f2), new PointF(0.3333333f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 1.0f * f2), new PointF(0.6666667f * f, 1.0f * f2), new PointF(0.6666667f * f, 0.75f * f2), new PointF(0.3333333f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 1.0f * f2), new PointF(0.6666667f * f, 0.75f * f2), new PointF(1.0f * f, 0.75f * f2), new PointF(1.0f * f, 1.0f * f2)});

        // Template 2 is closed; the returned list starts template 3.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 3 is a 0.5 by 0.5 centre square, the seventh piece in this block, ringed by
        // eight pieces laid like a pinwheel. Each outer side is split at 0.375 or 0.625 rather
        // than at the centre lines. With w = 800, the top split falls at 500 and the bottom split
        // at 300.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.375f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2), new PointF(0.25f * f, 0.375f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.75f * f2), new PointF(0.0f * f, 0.375f * f2), new PointF(0.25f * f, 0.375f * f2), new PointF(0.25f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.75f * f2), new PointF(0.375f * f, 0.75f * f2), new PointF(0.375f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.25f * f2), new PointF(0.625f * f, 0.25f * f2), new PointF(0.625f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.625f * f, 0.25f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(0.625f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.375f * f, 0.75f * f2), new PointF(0.75f * f, 0.75f * f2), new PointF(0.75f * f, 1.0f * f2), new PointF(0.375f * f, 1.0f * f2)});
        // This is the centre square, spanning 0.25 to 0.75 on both axes. All four ring sides end
        // at its corners.
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.75f * f2), new PointF(0.25f * f, 0.25f * f2), new PointF(0.75f * f, 0.25f * f2), new PointF(0.75f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(1.0f * f, 0.25f * f2), new PointF(0.75f * f, 0.25f * f2), new PointF(0.75f * f, 0.625f * f2), new PointF(1.0f * f, 0.625f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.625f * f2), new PointF(0.75f * f, 0.625f * f2)});

        // Template 3 is closed; the returned list starts template 4.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 4 starts with a tall left piece 0.25 wide, running from y = h/3 to the bottom.
        // Above it is a top band cut once at x = w/3. The area right of 0.25 and below h/3 holds
        // two rows of three quarter-width pieces.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.25f * f, 0.3333333f * f2), new PointF(0.25f * f, 1.0f * f2)});
        // The top band's cut at w/3 does not line up with the 0.25 edge of the tall piece below
        // it. With w = 1200 they fall near 400 and at 300.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.6666667f * f2), new PointF(0.25f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.6666667f * f2), new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.6666667f * f2), new PointF(0.75f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 1.0f * f2), new PointF(0.5f * f, 1.0f * f2), new PointF(0.5f * f, 0.6666667f * f2), new PointF(0.25f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 1.0f * f2), new PointF(0.75f * f, 1.0f * f2), new PointF(0.75f * f, 0.6666667f * f2), new PointF(0.5f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(0.75f * f, 0.6666667f * f2)});

        // Template 4 is closed; the returned list starts template 5.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 5 has two rows of three thirds in the top half, with row edges at 0.25 and 0.5
        // of h. Below them is a large piece 2/3 wide with two quarter-height pieces stacked to its
        // right. With h = 600, the large piece spans y 300 to 600 and the right pieces span 300 to
        // 450 and 450 to 600.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.25f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.0f * f2), new PointF(0.3333333f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.0f * f2), new PointF(0.6666667f * f, 0.0f * f2), new PointF(0.6666667f * f, 0.25f * f2), new PointF(0.3333333f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.25f * f2), new PointF(0.6666667f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.5f * f2), new PointF(0.0f * f, 0.25f * f2), new PointF(0.3333333f * f, 0.25f * f2), new PointF(0.3333333f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.5f * f2), new PointF(0.6666667f * f, 0.5f * f2), new PointF(0.6666667f * f, 0.25f * f2), new PointF(0.3333333f * f, 0.25f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.5f * f2), new PointF(1.0f * f, 0.5f * f2), new PointF(1.0f * f, 0.25f * f2), new PointF(0.6666667f * f, 0.25f * f2)});
        // This is the large bottom-left piece. Its right edge reuses 0.6666667f, so it meets the
        // stacked pieces on their left edge.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.5f * f2), new PointF(0.6666667f * f, 0.5f * f2), new PointF(0.6666667f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(1.0f * f, 0.5f * f2), new PointF(0.6666667f * f, 0.5f * f2), new PointF(0.6666667f * f, 0.75f * f2), new PointF(1.0f * f, 0.75f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 1.0f * f2), new PointF(0.6666667f * f, 0.75f * f2), new PointF(1.0f * f, 0.75f * f2), new PointF(1.0f * f, 1.0f * f2)});

        // Template 5 is closed; the returned list starts template 6.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // A full-height strip 0.2 wide on the left, then two rows of four 0.2-wide columns split
        // at half height. With w = 1000, the column edges fall at 200, 400, 600, 800 and 1000.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(0.2f * f, 1.0f * f2), new PointF(0.2f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.4f * f, 0.0f * f2), new PointF(0.2f * f, 0.0f * f2), new PointF(0.2f * f, 0.5f * f2), new PointF(0.4f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6f * f, 0.0f * f2), new PointF(0.4f * f, 0.0f * f2), new PointF(0.4f * f, 0.5f * f2), new PointF(0.6f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.8f * f, 0.0f * f2), new PointF(0.6f * f, 0.0f * f2), new PointF(0.6f * f, 0.5f * f2), new PointF(0.8f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.8f * f, 0.0f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(1.0f * f, 0.5f * f2), new PointF(0.8f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.2f * f, 1.0f * f2), new PointF(0.4f * f, 1.0f * f2), new PointF(0.4f * f, 0.5f * f2), new PointF(0.2f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.4f * f, 1.0f * f2), new PointF(0.6f * f, 1.0f * f2), new PointF(0.6f * f, 0.5f * f2), new PointF(0.4f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6f * f, 1.0f * f2), new PointF(0.8f * f, 1.0f * f2), new PointF(0.8f * f, 0.5f * f2), new PointF(0.6f * f, 0.5f * f2)});
        arrayList.add(new PointF[]{new PointF(0.8f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.5f * f2), new PointF(0.8f * f, 0.5f * f2)});

        // Template 6 is closed; the returned list starts template 7.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 7 has three rows of one third of the height each, holding four, two and three
        // pieces. With w = 1200, the vertical edges fall at 300, 600 and 900 in the top row, at
        // 600 in the middle row, and near 400 and 800 in the bottom row.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2), new PointF(0.25f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.0f * f2), new PointF(0.5f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(0.75f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.6666667f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.3333333f * f, 0.6666667f * f2), new PointF(0.3333333f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 1.0f * f2), new PointF(0.6666667f * f, 1.0f * f2), new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(0.3333333f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.6666667f * f2)});

        // Template 7 is closed; the returned list starts template 8.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        // Template 8 keeps template 7's top row of four quarters but swaps its lower rows: the
        // middle row holds three thirds and the bottom row two halves.
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.0f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2), new PointF(0.25f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.25f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.5f * f, 0.0f * f2), new PointF(0.25f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.3333333f * f2), new PointF(0.75f * f, 0.0f * f2), new PointF(0.5f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.75f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(1.0f * f, 0.0f * f2), new PointF(0.75f * f, 0.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.0f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.6666667f * f2)});
        arrayList.add(new PointF[]{new PointF(0.3333333f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(0.6666667f * f, 0.3333333f * f2), new PointF(0.3333333f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.6666667f * f, 0.6666667f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(1.0f * f, 0.3333333f * f2), new PointF(0.6666667f * f, 0.3333333f * f2)});
        arrayList.add(new PointF[]{new PointF(0.0f * f, 1.0f * f2), new PointF(0.0f * f, 0.6666667f * f2), new PointF(0.5f * f, 0.6666667f * f2), new PointF(0.5f * f, 1.0f * f2)});
        arrayList.add(new PointF[]{new PointF(0.5f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.6666667f * f2), new PointF(0.5f * f, 0.6666667f * f2)});

        // The ninth group is appended directly rather than through addAndStartNext, since no
        // further list is needed. This leaves groups with nine entries.
        this.groups.add(new PieceGroup(arrayList));
    }
}
