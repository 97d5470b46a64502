/*
 * Builds ten further layouts for a w by h box, each made of exactly seven four-point PointF quads
 * whose corners are fractions of w and h. Every layout here covers the box edge to edge with no
 * overlap, using cuts at thirds, halves, quarters and a few other positions. Construction follows
 * the same chain: each finished PieceGroup is passed with groups to PieceGroups.addAndStartNext,
 * whose returned list is filled as the next layout, and the last layout is appended with
 * groups.add. Any edge shared by two quads is written with the identical constant, so within a
 * layout adjacent pieces meet exactly.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares nothing beyond its constructor; its result is the inherited groups field.
 */
public final class GridTileSetB extends ShapeBase {
    /**
     * Coordinates are float products of the int w and h, so a zero w or h flattens every quad onto
     * a line.
     */
    public GridTileSetB(int w, int h) {
        groups = new ArrayList<PieceGroup>();

        // Layout 0 cuts the column from x 0 to 0.3333333w into thirds, listed from the y = h cell
        // to the y = 0 cell. The rest of the width is a band from y = 0 to 0.4166667h split at
        // 0.6w, above a band reaching y = h split at 0.7333333w. With w = 300 and h = 1200, those
        // cuts fall near x = 100, 180 and 220 and y = 500.
        ArrayList<PointF[]> gs0 = new ArrayList<PointF[]>();
        gs0.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 1 * h)});
        gs0.add(new PointF[]{new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0.6666667f * h)});
        gs0.add(new PointF[]{new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0 * h), new PointF(0 * w, 0 * h), new PointF(0 * w, 0.3333333f * h)});
        gs0.add(new PointF[]{new PointF(0.6f * w, 0.4166667f * h), new PointF(0.6f * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.4166667f * h)});
        gs0.add(new PointF[]{new PointF(0.6f * w, 0.4166667f * h), new PointF(1 * w, 0.4166667f * h), new PointF(1 * w, 0 * h), new PointF(0.6f * w, 0 * h)});
        gs0.add(new PointF[]{new PointF(0.3333333f * w, 1 * h), new PointF(0.7333333f * w, 1 * h), new PointF(0.7333333f * w, 0.4166667f * h), new PointF(0.3333333f * w, 0.4166667f * h)});
        gs0.add(new PointF[]{new PointF(0.7333333f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.4166667f * h), new PointF(0.7333333f * w, 0.4166667f * h)});
        PieceGroup g0 = new PieceGroup(gs0);

        // Layout 1 is a full-height strip from x 0 to 0.25w, followed by the remaining three
        // quarters as three columns by two rows split at 0.5h. The y 0–0.5h row is listed left to
        // right before the 0.5h–h row.
        ArrayList<PointF[]> gs1 = PieceGroups.addAndStartNext(groups, g0);
        gs1.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.25f * w, 1 * h), new PointF(0.25f * w, 0 * h), new PointF(0 * w, 0 * h)});
        gs1.add(new PointF[]{new PointF(0.5f * w, 0 * h), new PointF(0.25f * w, 0 * h), new PointF(0.25f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h)});
        gs1.add(new PointF[]{new PointF(0.75f * w, 0 * h), new PointF(0.5f * w, 0 * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.75f * w, 0.5f * h)});
        gs1.add(new PointF[]{new PointF(0.75f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.5f * h), new PointF(0.75f * w, 0.5f * h)});
        gs1.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(0.25f * w, 0.5f * h), new PointF(0.25f * w, 1 * h), new PointF(0.5f * w, 1 * h)});
        gs1.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(0.75f * w, 0.5f * h), new PointF(0.75f * w, 1 * h), new PointF(0.5f * w, 1 * h)});
        gs1.add(new PointF[]{new PointF(0.75f * w, 0.5f * h), new PointF(1 * w, 0.5f * h), new PointF(1 * w, 1 * h), new PointF(0.75f * w, 1 * h)});
        PieceGroup g1 = new PieceGroup(gs1);

        // Layout 2 puts a full-width band from y 0 to 0.3333333h at index 0, then two rows of
        // three cells on the thirds of w, with the middle row listed left to right before the y =
        // h row.
        ArrayList<PointF[]> gs2 = PieceGroups.addAndStartNext(groups, g1);
        gs2.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h)});
        gs2.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        gs2.add(new PointF[]{new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        gs2.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs2.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 1 * h)});
        gs2.add(new PointF[]{new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.3333333f * w, 1 * h)});
        gs2.add(new PointF[]{new PointF(0.6666667f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        PieceGroup g2 = new PieceGroup(gs2);

        // Layout 3 moves the full-width band to the middle third and lists it last, at index 6;
        // the three cells of the y = h row and then the three of the y = 0 row come first, each
        // row left to right.
        ArrayList<PointF[]> gs3 = PieceGroups.addAndStartNext(groups, g2);
        gs3.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 1 * h)});
        gs3.add(new PointF[]{new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1 * h), new PointF(0.3333333f * w, 1 * h)});
        gs3.add(new PointF[]{new PointF(0.6666667f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        gs3.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs3.add(new PointF[]{new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs3.add(new PointF[]{new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs3.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0.6666667f * h)});
        PieceGroup g3 = new PieceGroup(gs3);

        // Layout 4 starts with two cells 0.6666667w wide covering y 0.3333333h to h (the y = h
        // third first), then three cells in the y 0–0.3333333h row. Its last two indexes fill the
        // middle and y = h thirds of the column from 0.6666667w to w.
        ArrayList<PointF[]> gs4 = PieceGroups.addAndStartNext(groups, g3);
        gs4.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1 * h)});
        gs4.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        gs4.add(new PointF[]{new PointF(0.3333333f * w, 0 * h), new PointF(0 * w, 0 * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs4.add(new PointF[]{new PointF(0.3333333f * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs4.add(new PointF[]{new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs4.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs4.add(new PointF[]{new PointF(0.6666667f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        PieceGroup g4 = new PieceGroup(gs4);

        // Layout 5 splits the middle third at 0.5w, but its two halves sit at indexes 0 and 4,
        // with the three cells of the y 0–0.3333333h row between them; indexes 5 and 6 split the y
        // = h third at 0.5w.
        ArrayList<PointF[]> gs5 = PieceGroups.addAndStartNext(groups, g4);
        gs5.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, 0.6666667f * h)});
        gs5.add(new PointF[]{new PointF(0.3333333f * w, 0 * h), new PointF(0 * w, 0 * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h)});
        gs5.add(new PointF[]{new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs5.add(new PointF[]{new PointF(0.6666667f * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0 * h), new PointF(0.6666667f * w, 0 * h)});
        gs5.add(new PointF[]{new PointF(0.5f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h)});
        gs5.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 1 * h)});
        gs5.add(new PointF[]{new PointF(0.5f * w, 1 * h), new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        PieceGroup g5 = new PieceGroup(gs5);

        // Layout 6 cuts a column 0.6666667w wide into thirds of h at indexes 0–2, and the
        // remaining column into quarters of h at indexes 3–6, from y = 0 to y = h. With h = 400
        // the quarter edges fall at 100, 200 and 300 and the third edges near 133.3 and 266.7, so
        // no horizontal cut lines up across the two columns.
        ArrayList<PointF[]> gs6 = PieceGroups.addAndStartNext(groups, g5);
        gs6.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs6.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        gs6.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1 * h)});
        gs6.add(new PointF[]{new PointF(1 * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.25f * h), new PointF(1 * w, 0.25f * h)});
        gs6.add(new PointF[]{new PointF(1 * w, 0.25f * h), new PointF(1 * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.6666667f * w, 0.25f * h)});
        gs6.add(new PointF[]{new PointF(1 * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.6666667f * w, 0.75f * h), new PointF(1 * w, 0.75f * h)});
        gs6.add(new PointF[]{new PointF(1 * w, 0.75f * h), new PointF(0.6666667f * w, 0.75f * h), new PointF(0.6666667f * w, 1 * h), new PointF(1 * w, 1 * h)});
        PieceGroup g6 = new PieceGroup(gs6);

        // Layout 7 uses three rows of thirds: the y = 0 row is a 0.6666667w cell then a 0.3333333w
        // cell, the middle row holds three equal cells, and the y = h row is a 0.3333333w cell
        // then a 0.6666667w cell, so the wide pieces sit on opposite sides.
        ArrayList<PointF[]> gs7 = PieceGroups.addAndStartNext(groups, g6);
        gs7.add(new PointF[]{new PointF(0 * w, 0.3333333f * h), new PointF(0 * w, 0 * h), new PointF(0.6666667f * w, 0 * h), new PointF(0.6666667f * w, 0.3333333f * h)});
        gs7.add(new PointF[]{new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h)});
        gs7.add(new PointF[]{new PointF(0 * w, 0.6666667f * h), new PointF(0 * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        gs7.add(new PointF[]{new PointF(0.3333333f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        gs7.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(1 * w, 0.3333333f * h), new PointF(1 * w, 0.6666667f * h)});
        gs7.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0.3333333f * w, 1 * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0 * w, 0.6666667f * h)});
        gs7.add(new PointF[]{new PointF(1 * w, 1 * h), new PointF(1 * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(0.3333333f * w, 1 * h)});
        PieceGroup g7 = new PieceGroup(gs7);

        // Layout 8 cuts columns at 0.2916667w and 0.5833333w. The two left columns split at 0.75h
        // and are listed as both y 0–0.75h cells, then both 0.75h–h cells, while the column from
        // 0.5833333w to w is cut into thirds of h at indexes 4–6. With w = 1200 the cuts fall near
        // x = 350 and 700.
        ArrayList<PointF[]> gs8 = PieceGroups.addAndStartNext(groups, g7);
        gs8.add(new PointF[]{new PointF(0 * w, 0.75f * h), new PointF(0 * w, 0 * h), new PointF(0.2916667f * w, 0 * h), new PointF(0.2916667f * w, 0.75f * h)});
        gs8.add(new PointF[]{new PointF(0.2916667f * w, 0.75f * h), new PointF(0.2916667f * w, 0 * h), new PointF(0.5833333f * w, 0 * h), new PointF(0.5833333f * w, 0.75f * h)});
        gs8.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.75f * h), new PointF(0.2916667f * w, 0.75f * h), new PointF(0.2916667f * w, 1 * h)});
        gs8.add(new PointF[]{new PointF(0.2916667f * w, 1 * h), new PointF(0.2916667f * w, 0.75f * h), new PointF(0.5833333f * w, 0.75f * h), new PointF(0.5833333f * w, 1 * h)});
        gs8.add(new PointF[]{new PointF(0.5833333f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.3333333f * h)});
        gs8.add(new PointF[]{new PointF(1 * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h)});
        gs8.add(new PointF[]{new PointF(0.5833333f * w, 1 * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 1 * h)});
        PieceGroup g8 = new PieceGroup(gs8);

        // Layout 9 keeps layout 8's columns and its right-hand thirds unchanged at indexes 4–6,
        // but moves the left columns' split to 0.25h, so indexes 0 and 1 are now the short cells
        // and 2 and 3 the tall ones.
        ArrayList<PointF[]> gs9 = PieceGroups.addAndStartNext(groups, g8);
        gs9.add(new PointF[]{new PointF(0 * w, 0.25f * h), new PointF(0 * w, 0 * h), new PointF(0.2916667f * w, 0 * h), new PointF(0.2916667f * w, 0.25f * h)});
        gs9.add(new PointF[]{new PointF(0.2916667f * w, 0.25f * h), new PointF(0.2916667f * w, 0 * h), new PointF(0.5833333f * w, 0 * h), new PointF(0.5833333f * w, 0.25f * h)});
        gs9.add(new PointF[]{new PointF(0 * w, 1 * h), new PointF(0 * w, 0.25f * h), new PointF(0.2916667f * w, 0.25f * h), new PointF(0.2916667f * w, 1 * h)});
        gs9.add(new PointF[]{new PointF(0.2916667f * w, 1 * h), new PointF(0.2916667f * w, 0.25f * h), new PointF(0.5833333f * w, 0.25f * h), new PointF(0.5833333f * w, 1 * h)});
        gs9.add(new PointF[]{new PointF(0.5833333f * w, 0 * h), new PointF(1 * w, 0 * h), new PointF(1 * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.3333333f * h)});
        gs9.add(new PointF[]{new PointF(1 * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.3333333f * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h)});
        gs9.add(new PointF[]{new PointF(0.5833333f * w, 1 * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1 * w, 0.6666667f * h), new PointF(1 * w, 1 * h)});
        // The final layout is appended straight to groups, since there is no next list to start.
        groups.add(new PieceGroup(gs9));
    }
}
