/*
 * Builds a fixed catalogue of twelve layouts that divide a w by h box into pieces, stored as
 * PieceGroup objects in the inherited groups list. Each layout is an ArrayList of four-point
 * PointF arrays, one array per piece, with corners given as fractions of w and h so the same
 * layout scales to any box. The constructor chains the layouts: each finished PieceGroup is passed
 * with groups to PieceGroups.addAndStartNext, and the list that call returns is filled as the next
 * layout, while the last one is appended with groups.add. Layouts hold from one to nine quads, and
 * several let pieces overlap.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; the constructor's only output is the groups field it inherits.
 */
public final class GridTileSetA extends ShapeBase {
    /**
     * w and h are ints, but each coordinate is a float product such as 0.5f * w, so w = 300 gives
     * x = 150.0, while the factors 0 and 1 give integer products that widen to float. With w or h
     * of zero, every x or every y becomes 0 and each quad collapses to a line.
     */
    public GridTileSetA(int w, int h) {
        // Assigned before the first addAndStartNext call, since each of those calls receives this
        // list.
        groups = new ArrayList<PieceGroup>();

        ArrayList<PointF[]> gs0 = new ArrayList<PointF[]>();
        // Corners run (0,0), (0,h), (w,h), (w,0); other quads start at other corners and turn
        // either way, so nothing here ties an array index to a fixed corner.
        gs0.add(new PointF[]{new PointF(0 * w, 0 * h), new PointF(0 * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0 * h)});
        PieceGroup g0 = new PieceGroup(gs0);

        // g0 goes out with groups, and the returned list is filled as layout 1: two halves split
        // at x = 0.5w, with the half from x = 0 listed first.
        ArrayList<PointF[]> gs1 = PieceGroups.addAndStartNext(groups, g0);
        gs1.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0 * h), new PointF(0 * w, 0 * h)});
        gs1.add(new PointF[]{new PointF(0.5f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 1 * h), new PointF(0.5f * w, 1 * h)});
        PieceGroup g1 = new PieceGroup(gs1);

        // Layout 2 splits at y = 0.5h instead, with the half from 0.5h to h at index 0 and the
        // half from 0 to 0.5h at index 1.
        ArrayList<PointF[]> gs2 = PieceGroups.addAndStartNext(groups, g1);
        gs2.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h)});
        gs2.add(new PointF[]{new PointF(0 * w, 0.5f * h), new PointF(0 * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.5f * h)});
        PieceGroup g2 = new PieceGroup(gs2);

        // Layout 3's pieces overlap: index 0 spans x 0.2w to 0.8w and y 0 to 0.6h, while indexes 1
        // and 2 split x at 0.5w and span y 0.4h to h, so index 0 shares a band 0.2h deep with each
        // of them. With h = 500 that band runs from y = 200 to 300.
        ArrayList<PointF[]> gs3 = PieceGroups.addAndStartNext(groups, g2);
        gs3.add(new PointF[]{new PointF(0.2f * w, 0.6f * h), new PointF(0.8f * w, 0.6f * h), new PointF(0.8f * w, 0 * h), new PointF(0.2f * w, 0 * h)});
        gs3.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0.4f * h), new PointF(0 * w, 0.4f * h)});
        gs3.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.4f * h), new PointF(0.5f * w, 0.4f * h)});
        PieceGroup g3 = new PieceGroup(gs3);

        // Layout 4 is a two-by-two grid cut at 0.5w and 0.5h, listed as (x 0–0.5, y 0–0.5), (x
        // 0–0.5, y 0.5–1), (x 0.5–1, y 0–0.5), (x 0.5–1, y 0.5–1), in fractions of w and h.
        ArrayList<PointF[]> gs4 = PieceGroups.addAndStartNext(groups, g3);
        gs4.add(new PointF[]{new PointF(0 * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0 * h), new PointF(0 * w, 0 * h)});
        gs4.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0.5f * h), new PointF(0 * w, 0.5f * h)});
        gs4.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 0 * h), new PointF(0.5f * w, 0 * h)});
        gs4.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h)});
        PieceGroup g4 = new PieceGroup(gs4);

        // Layout 5 repeats layout 4's four cells in the same order and then adds a square from
        // 0.25 to 0.75 of each side, which covers a quarter of every cell.
        ArrayList<PointF[]> gs5 = PieceGroups.addAndStartNext(groups, g4);
        gs5.add(new PointF[]{new PointF(0 * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0 * h), new PointF(0 * w, 0 * h)});
        gs5.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0.5f * h), new PointF(0 * w, 0.5f * h)});
        gs5.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 0 * h), new PointF(0.5f * w, 0 * h)});
        gs5.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(0.5f * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h)});
        gs5.add(new PointF[]{new PointF(0.25f * w, 0.25f * h), new PointF(0.25f * w, 0.75f * h), new PointF(0.75f * w, 0.75f * h), new PointF(0.75f * w, 0.25f * h)});
        PieceGroup g5 = new PieceGroup(gs5);
        // This is the only group given setTopIndex. The value 4 is the zero-based position of the
        // centred square just added, so reordering the adds above changes which quad that number
        // points at.
        g5.setTopIndex(4);
        // Layout 6 is two columns cut at 0.5w by three rows cut at 0.3333333h and 0.6666667h,
        // added row by row from the y = h row to the y = 0 row, with the cell from x = 0 first in
        // each row. With h = 300 the cuts land near 100 and 200 rather than exactly, but
        // neighbouring cells use the identical expression for a shared edge, so they still meet
        // without a gap.
        ArrayList<PointF[]> gs6 = PieceGroups.addAndStartNext(groups, g5);
        gs6.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 1 * h)});
        gs6.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs6.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs6.add(new PointF[]{new PointF(0.5f * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs6.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.5f * w, 0 * h), new PointF(0.5f * w, 0.3333333f * h)});
        gs6.add(new PointF[]{new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0 * h), new PointF(0.5f * w, 0 * h), new PointF(0.5f * w, 0.3333333f * h)});
        PieceGroup g6 = new PieceGroup(gs6);

        // Layout 7 swaps the axes: three columns cut at 0.3333333w and 0.6666667w by two rows cut
        // at 0.5h. The column from x = 0 lists its 0.5h–h cell first, and the other two columns
        // list their 0–0.5h cell first.
        ArrayList<PointF[]> gs7 = PieceGroups.addAndStartNext(groups, g6);
        gs7.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h), new PointF(0.3333333f * w, 1 * h)});
        gs7.add(new PointF[]{new PointF(0 * w, 0.5f * h), new PointF(0 * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs7.add(new PointF[]{new PointF(0.3333333f * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs7.add(new PointF[]{new PointF(0.3333333f * w, 1 * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs7.add(new PointF[]{new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h)});
        gs7.add(new PointF[]{new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.6666667f * w, 0.5f * h)});
        PieceGroup g7 = new PieceGroup(gs7);

        ArrayList<PointF[]> gs8 = PieceGroups.addAndStartNext(groups, g7);
        // These are the same six cells as the two-by-three layout, plus the centred square as the
        // seventh quad at index 6. Unlike the five-piece group, no setTopIndex follows.
        gs8.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 1 * h)});
        gs8.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs8.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs8.add(new PointF[]{new PointF(0.5f * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs8.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.5f * w, 0 * h), new PointF(0.5f * w, 0.3333333f * h)});
        gs8.add(new PointF[]{new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0 * h), new PointF(0.5f * w, 0 * h), new PointF(0.5f * w, 0.3333333f * h)});
        gs8.add(new PointF[]{new PointF(0.25f * w, 0.25f * h), new PointF(0.25f * w, 0.75f * h), new PointF(0.75f * w, 0.75f * h), new PointF(0.75f * w, 0.25f * h)});
        PieceGroup g8 = new PieceGroup(gs8);

        // These are the three-by-two cells plus the same centred square at index 6, again with no
        // setTopIndex.
        ArrayList<PointF[]> gs9 = PieceGroups.addAndStartNext(groups, g8);
        gs9.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h), new PointF(0.3333333f * w, 1 * h)});
        gs9.add(new PointF[]{new PointF(0 * w, 0.5f * h), new PointF(0 * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs9.add(new PointF[]{new PointF(0.3333333f * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs9.add(new PointF[]{new PointF(0.3333333f * w, 1 * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.3333333f * w, 0.5f * h)});
        gs9.add(new PointF[]{new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h)});
        gs9.add(new PointF[]{new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.6666667f * w, 0.5f * h)});
        gs9.add(new PointF[]{new PointF(0.25f * w, 0.25f * h), new PointF(0.25f * w, 0.75f * h), new PointF(0.75f * w, 0.75f * h), new PointF(0.75f * w, 0.25f * h)});
        PieceGroup g9 = new PieceGroup(gs9);

        // Layout 10 has eight overlapping pieces: four 0.4 by 0.4 squares in the corners and four
        // edge pieces, each 0.4 of a side long and 0.45 deep, centred on a side. Each edge piece
        // overlaps its two neighbouring corner squares by 0.1 along that side; with w = 1000 the
        // piece on the y = 0 edge runs from x = 300 to 700 and shares x 300–400 and 600–700 with
        // the corners.
        ArrayList<PointF[]> gs10 = PieceGroups.addAndStartNext(groups, g9);
        // Added in the order: corner at (0, 0), y = 0 edge piece, corner at (w, 0), x = 0 edge
        // piece, corner at (0, h), y = h edge piece, corner at (w, h), x = w edge piece.
        gs10.add(new PointF[]{new PointF(0 * w, 0.4f * h), new PointF(0 * w, 0 * h), new PointF(0.4f * w, 0 * h), new PointF(0.4f * w, 0.4f * h)});
        gs10.add(new PointF[]{new PointF(0.3f * w, 0.45f * h), new PointF(0.7f * w, 0.45f * h), new PointF(0.7f * w, 0 * h), new PointF(0.3f * w, 0 * h)});
        gs10.add(new PointF[]{new PointF(0.6f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.4f * h), new PointF(0.6f * w, 0.4f * h)});
        gs10.add(new PointF[]{new PointF(0 * w, 0.7f * h), new PointF(0 * w, 0.3f * h), new PointF(0.45f * w, 0.3f * h), new PointF(0.45f * w, 0.7f * h)});
        gs10.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6f * h), new PointF(0.4f * w, 0.6f * h), new PointF(0.4f * w, 1 * h)});
        gs10.add(new PointF[]{new PointF(0.3f * w, 0.55f * h), new PointF(0.7f * w, 0.55f * h), new PointF(0.7f * w, 1 * h), new PointF(0.3f * w, 1 * h)});
        gs10.add(new PointF[]{new PointF(0.6f * w, 0.6f * h), new PointF(1 * w, 0.6f * h), new PointF(1 * w, 1 * h), new PointF(0.6f * w, 1 * h)});
        gs10.add(new PointF[]{new PointF(0.55f * w, 0.7f * h), new PointF(0.55f * w, 0.3f * h), new PointF(1 * w, 0.3f * h), new PointF(1 * w, 0.7f * h)});
        PieceGroup g10 = new PieceGroup(gs10);

        // Layout 11 is a three-by-three grid on the thirds of w and h. The eight outer cells come
        // first, walking the ring from the (0, 0) cell along y = 0, down the x = 0 column, along y
        // = h and then to the middle cell of the x = w column; the centre cell is last, at index
        // 8.
        ArrayList<PointF[]> gs11 = PieceGroups.addAndStartNext(groups, g10);
        gs11.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs11.add(new PointF[]{new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.3333333f * w, 0 * h)});
        gs11.add(new PointF[]{new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs11.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        gs11.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 1 * h)});
        gs11.add(new PointF[]{new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.3333333f * w, 1 * h)});
        gs11.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 1 * h), new PointF(0.6666667f * w, 1 * h)});
        gs11.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0.6666667f * h)});
        gs11.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        // The final layout has no next list to start, so it is appended with groups.add instead of
        // going through addAndStartNext.
        groups.add(new PieceGroup(gs11));
    }
}
