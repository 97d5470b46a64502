/*
 * Builds a fixed catalog of sixteen collage templates, each a PieceGroup of eight axis-aligned
 * quads, with every corner computed as a fraction of the width and height passed to the
 * constructor. In each template the eight quads cover the whole width-by-height rectangle without
 * overlap, up to float rounding, so a template is one way of cutting the frame into eight cells.
 * For each template the constructor fills an ArrayList of PointF[] and wraps it in a PieceGroup.
 * It then hands that group and the inherited groups list to PieceGroups.addAndStartNext, and the
 * returned list receives the next template's quads. The last group skips that call and is added to
 * groups directly.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Final, and declares no fields or methods of its own; the only state it sets is the groups field
 * inherited from ShapeBase, which the constructor fills.
 */
public final class MosaicLayout extends ShapeBase {
    // Every group is one template, made of quads scaled to the given width and height.
    public MosaicLayout(int width, int height) {
        // Every addAndStartNext call below receives this list, so it has to exist before the first
        // of them. Assigning it replaces whatever groups held before this constructor body ran.
        groups = new ArrayList<>();

        // Template 0 splits the top half into two quarter-width cells on the left and, on the
        // right, two half-width strips stacked at 0.25 of the height. The bottom half mirrors it,
        // with two stacked strips on the left and two quarter-width cells on the right.
        ArrayList<PointF[]> list0 = new ArrayList<>();
        // Each array holds the four corners of one quad. With width 800 and height 600, this first
        // quad spans x 0 to 200 and y 0 to 300, and its corners are listed as (0,300), (200,300),
        // (200,0), (0,0).
        list0.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.25f, height * 0f),
                new PointF(width * 0f, height * 0f)
        });
        // The corner order is not fixed. This quad starts at its top-right corner while the one
        // before starts at its bottom-left. Further down, the quad that starts at (0, 0.75 of the
        // height) runs up and then right, the opposite winding, so nothing here guarantees a
        // starting corner or a direction.
        list0.add(new PointF[]{
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.25f, height * 0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        // The right half of the top is split at 0.25 of the height into this strip and the next;
        // with height 600 that seam sits at y 150.
        list0.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f)
        });
        list0.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        // The left half of the bottom is split at 0.75 of the height. With height 600 this strip
        // runs from y 300 to 450 and the next from 450 to 600.
        list0.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f)
        });
        list0.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1f)
        });
        // The bottom-right quarter of the frame is cut at 0.75 of the width into two quarter-width
        // cells; with width 800 that seam is at x 600.
        list0.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        list0.add(new PointF[]{
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        // list0 is not touched after this point, because the next template's quads go into the
        // list returned by the following call. A quad meant for template 0 must therefore be added
        // above this line.
        PieceGroup pieceGroup0 = new PieceGroup(list0);

        // Template 0 goes to PieceGroups.addAndStartNext together with groups, and template 1's
        // quads are collected into the list that comes back. Every later block repeats this
        // hand-off, so moving a block changes the sequence in which templates are passed along.
        ArrayList<PointF[]> list1 = PieceGroups.addAndStartNext(groups, pieceGroup0);
        // Template 1 is three rows each a third of the height: three equal cells on top, two
        // half-width cells in the middle, and three equal cells at the bottom. With height 900 the
        // first seam is height * 0.3333333f, just under 300, because the factor is slightly below
        // one third.
        list1.add(new PointF[]{
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });
        // Neighbouring quads repeat the same expression for a shared edge, here width * 0.3333333f
        // in both this quad and the one before. Both therefore compute the identical float and
        // meet without a gap. Changing the factor in only one of them would open a sliver or make
        // the cells overlap.
        list1.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f)
        });
        list1.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f)
        });
        // The middle row has only two cells, split at half the width, so its seam at x 0.5 does
        // not line up with the thirds used in the rows above and below.
        list1.add(new PointF[]{
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });
        list1.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.5f, height * 0.3333333f)
        });
        list1.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list1.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        list1.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        // From here on, each template block repeats three steps: take a list from addAndStartNext,
        // add eight quads, and wrap the list in a PieceGroup.
        PieceGroup pieceGroup1 = new PieceGroup(list1);

        ArrayList<PointF[]> list2 = PieceGroups.addAndStartNext(groups, pieceGroup1);
        // Template 2 is template 1 turned on its side: three columns each a third of the width.
        // The left column holds three stacked cells, the middle column two cells split at half the
        // height, and the right column three stacked cells, listed from bottom to top.
        list2.add(new PointF[]{
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });
        list2.add(new PointF[]{
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.6666667f)
        });
        list2.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        // This lower middle cell and the next, upper one share the seam height * 0.5f; with height
        // 900 that seam is at y 450.
        list2.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        list2.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });
        // The right column starts with its bottom cell, so the top-right cell is the last quad of
        // this template, not the third.
        list2.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });
        list2.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.6666667f)
        });
        list2.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        PieceGroup pieceGroup2 = new PieceGroup(list2);

        ArrayList<PointF[]> list3 = PieceGroups.addAndStartNext(groups, pieceGroup2);
        // Template 3 has three rows. The top band runs from 0 to 0.2916667 of the height, the
        // middle band up to 0.7083333, and the bottom band to the full height, so the outer bands
        // are equally tall and the middle band, about 0.4166667 of the height, is the tallest. The
        // top row holds two quarter-width cells and one half-width cell, and the middle row two
        // halves.
        list3.add(new PointF[]{
                new PointF(width * 0f, height * 0.2916667f),
                new PointF(width * 0.25f, height * 0.2916667f),
                new PointF(width * 0.25f, height * 0f),
                new PointF(width * 0f, height * 0f)
        });
        list3.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.2916667f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.25f, height * 0f)
        });
        list3.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 1f, height * 0.2916667f)
        });
        // With height 1200 the middle band runs from about y 350 (1200 * 0.2916667) to about y 850
        // (1200 * 0.7083333), so it is 500 units tall while each outer band is about 350.
        list3.add(new PointF[]{
                new PointF(width * 0f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 0f, height * 0.2916667f)
        });
        list3.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.2916667f),
                new PointF(width * 1f, height * 0.2916667f),
                new PointF(width * 1f, height * 0.7083333f)
        });
        list3.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 1f)
        });
        // The bottom band reverses the top one, with the half-width cell on the left and the two
        // quarter-width cells, split at x 0.75, on the right.
        list3.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 0.75f, height * 0.7083333f),
                new PointF(width * 0.5f, height * 0.7083333f)
        });
        list3.add(new PointF[]{
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 0.75f, height * 0.7083333f),
                new PointF(width * 1f, height * 0.7083333f),
                new PointF(width * 1f, height * 1f)
        });
        PieceGroup pieceGroup3 = new PieceGroup(list3);

        ArrayList<PointF[]> list4 = PieceGroups.addAndStartNext(groups, pieceGroup3);
        // Template 4 is four columns each a quarter of the width, and each column is cut once
        // across. The first and third columns have a short cell on top, from 0 to 0.25 of the
        // height, over a tall one. The second and fourth columns have a tall cell on top over a
        // short one, from 0.75 to 1. The cuts therefore alternate between y 0.25 and y 0.75 from
        // column to column.
        list4.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.25f, height * 0f),
                new PointF(width * 0.25f, height * 0.25f)
        });
        // With width 800 and height 600, this tall cell spans x 0 to 200 and y 150 to 600, three
        // times the height of the cell above it.
        list4.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.25f, height * 0.25f),
                new PointF(width * 0f, height * 0.25f)
        });
        list4.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.25f, height * 0f)
        });
        list4.add(new PointF[]{
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1f)
        });
        list4.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 0.75f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        list4.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.75f, height * 0f),
                new PointF(width * 0.75f, height * 0.25f)
        });
        list4.add(new PointF[]{
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.75f)
        });
        list4.add(new PointF[]{
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.75f, height * 0f),
                new PointF(width * 0.75f, height * 0.75f)
        });
        PieceGroup pieceGroup4 = new PieceGroup(list4);

        ArrayList<PointF[]> list5 = PieceGroups.addAndStartNext(groups, pieceGroup4);
        // Template 5 is a plain grid of four columns by two rows, every cell a quarter of the
        // width and half the height. Each column is listed as a pair, but the order of the two
        // cells within a pair changes between columns.
        list5.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.25f, height * 0f),
                new PointF(width * 0.25f, height * 0.5f)
        });
        list5.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0f, height * 0.5f)
        });
        list5.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.25f, height * 0f)
        });
        list5.add(new PointF[]{
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f)
        });
        // From this column on, the lower cell comes first in each pair. A cell's position in the
        // list therefore does not tell whether it is the top or the bottom cell.
        list5.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        list5.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.75f, height * 0f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        list5.add(new PointF[]{
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        list5.add(new PointF[]{
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.75f, height * 0f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        PieceGroup pieceGroup5 = new PieceGroup(list5);

        ArrayList<PointF[]> list6 = PieceGroups.addAndStartNext(groups, pieceGroup5);
        // Template 6 splits the width at 0.5833333. The left part has one large cell over the top
        // half and, below it, a two-by-two block of smaller cells cut at x 0.2916667 and y 0.75.
        // The right part, about 0.4166667 of the width, is three stacked cells cut at thirds of
        // the height.
        list6.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.5833333f, height * 0f),
                new PointF(width * 0.5833333f, height * 0.5f)
        });
        // With width 1200 and height 800, the left part is about 700 wide (1200 * 0.5833333). Each
        // small cell is then about 350 by 200, and the large cell above them about 700 by 400.
        list6.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.2916667f, height * 0.5f),
                new PointF(width * 0.2916667f, height * 0.75f)
        });
        list6.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.75f)
        });
        list6.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.2916667f, height * 1f)
        });
        list6.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 1f),
                new PointF(width * 0.2916667f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 1f)
        });
        // The right column's seams, at 0.3333333 and 0.6666667 of the height, do not line up with
        // the left part's seams at 0.5 and 0.75, so the two sides are cut independently of each
        // other.
        list6.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f)
        });
        list6.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f)
        });
        list6.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 1f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });
        PieceGroup pieceGroup6 = new PieceGroup(list6);

        ArrayList<PointF[]> list7 = PieceGroups.addAndStartNext(groups, pieceGroup6);
        // Template 7 keeps template 6's right column: the same three quads with the same corner
        // order. It cuts the left part, 0.5833333 of the width, into two rows of two cells split
        // at x 0.2916667 and one wide cell below them. The first row runs from 0 to 0.25 of the
        // height and the second from 0.25 to 0.5833333, so the factor 0.5833333 serves as both a
        // width cut and a height cut.
        list7.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.2916667f, height * 0f),
                new PointF(width * 0.2916667f, height * 0.25f)
        });
        list7.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.25f),
                new PointF(width * 0.2916667f, height * 0f),
                new PointF(width * 0.5833333f, height * 0f),
                new PointF(width * 0.5833333f, height * 0.25f)
        });
        list7.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f)
        });
        list7.add(new PointF[]{
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.3333333f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f)
        });
        list7.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 1f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });
        // With width 1200 and height 1200, this cell is about 700 by 500: it spans x 0 to 1200 *
        // 0.5833333 and runs from that same value down to y 1200.
        list7.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.5833333f),
                new PointF(width * 0.5833333f, height * 0.5833333f),
                new PointF(width * 0.5833333f, height * 1f)
        });
        // The list order jumps here. The second row of small cells comes last, after the right
        // column and the wide bottom cell, although it sits above that bottom cell.
        list7.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.25f),
                new PointF(width * 0.2916667f, height * 0.5833333f),
                new PointF(width * 0f, height * 0.5833333f),
                new PointF(width * 0f, height * 0.25f)
        });
        list7.add(new PointF[]{
                new PointF(width * 0.2916667f, height * 0.5833333f),
                new PointF(width * 0.2916667f, height * 0.25f),
                new PointF(width * 0.5833333f, height * 0.25f),
                new PointF(width * 0.5833333f, height * 0.5833333f)
        });
        PieceGroup pieceGroup7 = new PieceGroup(list7);

        ArrayList<PointF[]> list8 = PieceGroups.addAndStartNext(groups, pieceGroup7);
        // Template 8 gives the right third of the width, from x 0.6666667, four stacked cells each
        // a quarter of the height. It cuts the left two thirds into a top row of two cells split
        // at x 0.3333333, spanning 0 to 0.25 of the height, then one wide cell from 0.25 to
        // 0.6666667 of the height and another from 0.6666667 to the bottom.
        list8.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        list8.add(new PointF[]{
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f)
        });
        list8.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.75f)
        });
        list8.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.75f)
        });
        // The top row of the left part is listed right to left, so this middle cell comes before
        // the one starting at x 0.
        list8.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f)
        });
        list8.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.25f)
        });
        // With width 900 and height 1200, this bottom-left cell spans x 0 to about 600 and y from
        // about 800 to 1200. The cell after it spans y 300 to about 800 over the same width.
        list8.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        list8.add(new PointF[]{
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });
        PieceGroup pieceGroup8 = new PieceGroup(list8);

        ArrayList<PointF[]> list9 = PieceGroups.addAndStartNext(groups, pieceGroup8);
        // Template 9 cuts the top half into a grid of three columns by two rows, each cell a third
        // of the width and a quarter of the height. It cuts the bottom half into a cell two thirds
        // wide on the left and one a third wide on the right. Its first three quads equal template
        // 8's first, fifth and sixth quads, corner order included, so both templates have the same
        // top row.
        list9.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        list9.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f)
        });
        list9.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.25f)
        });
        list9.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });
        // The second row of the top grid is listed left to right. Its x seams are at 0.3333333 and
        // 0.6666667 of the width, and it spans 0.25 to 0.5 of the height.
        list9.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });
        list9.add(new PointF[]{
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });
        // The bottom half is cut at x 0.6666667, the same factor as the grid seam above, so this
        // cell's right edge continues the line between the second and third columns exactly.
        list9.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        list9.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });
        PieceGroup pieceGroup9 = new PieceGroup(list9);

        ArrayList<PointF[]> list10 = PieceGroups.addAndStartNext(groups, pieceGroup9);
        // Template 10 is a grid of two columns by four rows, every cell half the width and a
        // quarter of the height, listed down the left column and then down the right. With width
        // 800 and height 600, each cell is 400 by 150.
        list10.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0.5f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.75f)
        });
        list10.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1f)
        });
        PieceGroup pieceGroup10 = new PieceGroup(list10);

        ArrayList<PointF[]> list11 = PieceGroups.addAndStartNext(groups, pieceGroup10);
        // Template 11 keeps template 10's top half: its first, second, fourth and fifth quads
        // equal template 10's first, second, fifth and sixth. It cuts the bottom half into two
        // rows split at different places. The row from 0.5 to 0.75 of the height is split at x
        // 0.6666667, and the last row at x 0.3333333.
        list11.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        list11.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        // This cell belongs to the last row but is listed third, before the top-right cells. The
        // last row's other cell comes sixth, and the row above it is listed last.
        list11.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list11.add(new PointF[]{
                new PointF(width * 0.5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        list11.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0.5f)
        });
        list11.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1f)
        });
        // With width 900 and height 800, this cell spans x 0 to about 600 and y 400 to 600, and
        // the next one spans x about 600 to 900 over the same rows.
        list11.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.75f)
        });
        list11.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.75f)
        });
        PieceGroup pieceGroup11 = new PieceGroup(list11);

        ArrayList<PointF[]> list12 = PieceGroups.addAndStartNext(groups, pieceGroup11);
        // Template 12 is four rows each a quarter of the height, and each row is split in two. The
        // split alternates between x 0.6666667 in the first and third rows and x 0.3333333 in the
        // second and fourth. The rows are not listed top to bottom: the second and fourth rows
        // come first, interleaved, then the third row, then the first.
        list12.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0.5f)
        });
        list12.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list12.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.5f),
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0.5f)
        });
        list12.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1f)
        });
        // The bottom half of template 12, meaning this cell, the next one and the two last-row
        // cells listed above, repeats template 11's bottom half quad for quad, corner order
        // included.
        list12.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.75f)
        });
        list12.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.75f)
        });
        // This top row is split at x 0.6666667. With width 900 and height 600, its cells are about
        // 600 by 150 and 300 by 150.
        list12.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        list12.add(new PointF[]{
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        PieceGroup pieceGroup12 = new PieceGroup(list12);

        ArrayList<PointF[]> list13 = PieceGroups.addAndStartNext(groups, pieceGroup12);
        // Template 13 stacks four rows each a quarter of the height. The first and last rows are
        // split into three cells, each a third of the width, and the two middle rows are single
        // cells spanning the full width. With width 900 and height 800, the middle cells are 900
        // by 200 and the others about 300 by 200.
        list13.add(new PointF[]{
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.25f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.25f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.25f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0.5f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.75f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.3333333f, height * 0.75f)
        });
        list13.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1f)
        });
        PieceGroup pieceGroup13 = new PieceGroup(list13);

        ArrayList<PointF[]> list14 = PieceGroups.addAndStartNext(groups, pieceGroup13);
        // Template 14 has three rows each a third of the height. The top and bottom rows hold
        // three equal cells each. The middle row is cut at x 0.3333333 into a cell one third wide
        // on the left and one two thirds wide on the right, and the right one is listed before the
        // left.
        list14.add(new PointF[]{
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });
        list14.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        list14.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        // The bottom row is listed after the top row and reuses the same width factors, so its
        // column seams line up with the top row's exactly.
        list14.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list14.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f)
        });
        list14.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });
        // With width 900 and height 900, this cell spans x about 300 to 900 and y about 300 to
        // 600, twice as wide as the middle-row cell after it.
        list14.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 1f, height * 0.6666667f)
        });
        list14.add(new PointF[]{
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0.6666667f)
        });
        PieceGroup pieceGroup14 = new PieceGroup(list14);

        ArrayList<PointF[]> list15 = PieceGroups.addAndStartNext(groups, pieceGroup14);
        // Template 15 repeats template 14's first six quads, the top and bottom rows, corner for
        // corner. It differs only in the middle row, which it cuts at x 0.6666667 instead, giving
        // a cell two thirds wide on the left and one a third wide on the right.
        list15.add(new PointF[]{
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.3333333f, height * 0.3333333f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 0.3333333f),
                new PointF(width * 0.3333333f, height * 0f),
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 1f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0.3333333f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.3333333f, height * 0.6666667f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });
        // With width 900, this middle-row cell spans x 0 to about 600 and the next spans about 600
        // to 900. Both run from 0.3333333 to 0.6666667 of the height.
        list15.add(new PointF[]{
                new PointF(width * 0f, height * 0.6666667f),
                new PointF(width * 0f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });
        list15.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.3333333f),
                new PointF(width * 0.6666667f, height * 0.3333333f)
        });
        // pieceGroup15 is not passed to addAndStartNext, so no list for a further template is
        // requested after it.
        PieceGroup pieceGroup15 = new PieceGroup(list15);
        // This is the only place in the constructor where pieceGroup15 is handed on. Without this
        // line the last template would be built but never placed in groups.
        groups.add(pieceGroup15);
    }
}
