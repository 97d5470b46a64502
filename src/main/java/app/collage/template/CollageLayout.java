/*
 * Builds a fixed set of 21 collage layouts of five pieces each, scaled to a given pixel size. The
 * constructor turns fractional positions into pixel coordinates once. It then describes each
 * layout as five polygons (PointF arrays) in a list, wraps that list in a PieceGroup and passes it
 * with the inherited groups list to PieceGroups.addAndStartNext, whose returned list takes the
 * next layout's polygons. The last group is appended to groups directly. A few layouts also name a
 * top piece index or attach a drawable mask to a piece.
 */
package app.collage.template;

import android.graphics.PointF;

import com.draladex.photocollagemakernew.R;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything it sets up goes into the groups field inherited from
 * ShapeBase. Pixel coordinates are fixed at construction, so a different size needs a new
 * instance.
 */
public final class CollageLayout extends ShapeBase {

  /**
   * width and height are the pixel size the layouts are scaled to. No value is checked, and zero
   * collapses a whole axis: width 0 makes every x coordinate 0.
   */
  public CollageLayout(int width, int height) {
    // Gives the inherited groups field a fresh raw list before any group is built; every call
    // below passes this same list, so it has to exist first.
    groups = new ArrayList();
    // Converting to float once keeps every product below in float. With width 1200 and height 900,
    // centerX is 600.0 and centerY is 450.0.
    float w = width, h = height;

    // Coordinates as fractions of the view size.
    float left = w * 0.0F;
    // left and top are always 0, and right and bottom equal the full width and height. They are
    // kept as named values so the polygons read as edges of the view.
    float top = h * 0.0F;
    float right = w * 1.0F;
    float bottom = h * 1.0F;
    float centerX = w * 0.5F;
    float centerY = h * 0.5F;
    float x20 = w * 0.2F;
    float y20 = h * 0.2F;
    float x25 = w * 0.25F;
    float y25 = h * 0.25F;
    // x29 and x70 (0.2916667 and 0.7083333) add up to 1, so the first layout's middle square sits
    // evenly between them. At width 1200, x29 is about 350 and x70 about 850.
    float x29 = w * 0.2916667F;
    float y29 = h * 0.2916667F;
    float x33 = w * 0.3333333F;
    float y33 = h * 0.3333333F;
    float x38 = w * 0.3888917F;
    float y38 = h * 0.3888917F;
    float x41 = w * 0.4166667F;
    float y41 = h * 0.4166667F;
    float x58 = w * 0.5833333F;
    // The four 0.611 values are used only in the second layout. Wherever two of its polygons share
    // a vertex, both use the same variable, so the shared edges line up exactly.
    float y61Left = h * 0.6110833F;
    float x61Top = w * 0.6111109F;
    float x61Bottom = w * 0.6111084F;
    float y61Right = h * 0.6111084F;
    float x66 = w * 0.6666667F;
    float y66 = h * 0.6666667F;
    float x70 = w * 0.7083333F;
    float y70 = h * 0.7083333F;
    float x75 = w * 0.75F;
    float y75 = h * 0.75F;
    float x80 = w * 0.8F;
    float y80 = h * 0.8F;

    // Each entry is one polygon, given as a PointF array of pixel vertices. A layout's arrays are
    // added in order, so a piece's index is its position in this list; the 4 passed below to
    // setTopIndex and MaskResource matches the fifth array of those layouts.
    ArrayList pieces = new ArrayList();
    PieceGroup group;

    // Pinwheel: four rectangles each run along one side (bottom-left 0..x70 by y70..bottom, a left
    // strip, a top strip and a right strip). Together they enclose the middle square x29..x70 by
    // y29..y70, which is added last.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y70), new PointF(x70, y70), new PointF(x70, bottom) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(x29, top), new PointF(x29, y70), new PointF(left, y70) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(right, y29), new PointF(x29, y29), new PointF(x29, top) });
    pieces.add(new PointF[] { new PointF(x70, bottom), new PointF(right, bottom), new PointF(right, y29), new PointF(x70, y29) });
    pieces.add(new PointF[] { new PointF(x29, y70), new PointF(x29, y29), new PointF(x70, y29), new PointF(x70, y70) });
    // The PieceGroup is built from the list filled so far, then pieces is replaced by the list
    // addAndStartNext returns, and the next block fills that list. Each block must add its arrays
    // before this pair of calls.
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Four six-sided corner pieces meet at the midpoints of the edges (centerX on top and bottom,
    // centerY on the sides). From there they bend inward to the points of an eight-sided middle
    // piece.
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, centerY), new PointF(x20, centerY),
      new PointF(x38, y38), new PointF(centerX, y20), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, top), new PointF(right, top), new PointF(right, centerY),
      new PointF(x80, centerY), new PointF(x61Top, y38), new PointF(centerX, y20) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, centerY), new PointF(x20, centerY),
      new PointF(x38, y61Left), new PointF(centerX, y80), new PointF(centerX, bottom) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(centerX, y80), new PointF(x61Bottom, y61Right),
      new PointF(x80, centerY), new PointF(right, centerY), new PointF(right, bottom) });
    // The middle piece lists, in order around its outline, the eight inner vertices the corner
    // pieces use, so it fills exactly the gap they leave.
    pieces.add(new PointF[] { new PointF(centerX, y80), new PointF(x38, y61Left), new PointF(x20, centerY), new PointF(x38, y38),
      new PointF(centerX, y20), new PointF(x61Top, y38), new PointF(x80, centerY), new PointF(x61Bottom, y61Right) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Left half split at centerY into two cells; right half split at y33 and y66 into three, with
    // the middle band listed last.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(centerX, top), new PointF(centerX, y33), new PointF(right, y33) });
    pieces.add(new PointF[] { new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33), new PointF(centerX, y66) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Four quadrants fill the view, and the fifth piece, x25..x75 by y25..y75, overlaps all of
    // them. At 1200 by 900 it is 600 by 450 pixels, centred on (600, 450).
    pieces.add(new PointF[] { new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY) });
    pieces.add(new PointF[] { new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom) });
    pieces.add(new PointF[] { new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25) });
    group = new PieceGroup(pieces);
    // Index 4 names that overlapping fifth square. The two other quadrant layouts with an inner
    // piece make the same call.
    group.setTopIndex(4);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Bottom half split into two cells; top half split into three columns at x33 and x66.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, centerY), new PointF(centerX, centerY), new PointF(centerX, bottom) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, centerY), new PointF(x33, centerY), new PointF(x33, top) });
    pieces.add(new PointF[] { new PointF(x66, top), new PointF(x33, top), new PointF(x33, centerY), new PointF(x66, centerY) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(x66, top), new PointF(x66, centerY), new PointF(right, centerY) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    pieces.add(new PointF[] { new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY) });
    pieces.add(new PointF[] { new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom) });
    // Same quadrants, with a larger inner square running from 20% to 80% of each side.
    pieces.add(new PointF[] { new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20) });
    group = new PieceGroup(pieces);
    // Pairs index 4, the inner square, with the heart drawable resource.
    group.masks.add(new MaskResource(4, R.drawable.mask_heart));
    group.setTopIndex(4);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Five diamonds. One is centred on (centerX, centerY) with half-diagonals of a quarter of each
    // side; the other four are centred on (x25, y25), (x75, y25), (x25, y75) and (x75, y75). The
    // corners and edge midpoints of the view lie outside every diamond, so those areas have no
    // piece.
    pieces.add(new PointF[] { new PointF(centerX, y25), new PointF(x25, centerY), new PointF(centerX, y75), new PointF(x75, centerY) });
    pieces.add(new PointF[] { new PointF(x25, top), new PointF(left, y25), new PointF(x25, centerY), new PointF(centerX, y25) });
    pieces.add(new PointF[] { new PointF(x75, top), new PointF(centerX, y25), new PointF(x75, centerY), new PointF(right, y25) });
    pieces.add(new PointF[] { new PointF(x25, centerY), new PointF(left, y75), new PointF(x25, bottom), new PointF(centerX, y75) });
    pieces.add(new PointF[] { new PointF(x75, centerY), new PointF(centerX, y75), new PointF(x75, bottom), new PointF(right, y75) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Quadrants again with the 25% to 75% inner square, this time given the circle mask as well as
    // the top index.
    pieces.add(new PointF[] { new PointF(left, centerY), new PointF(centerX, centerY), new PointF(centerX, top), new PointF(left, top) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(left, centerY) });
    pieces.add(new PointF[] { new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, top), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(centerX, centerY), new PointF(right, centerY), new PointF(right, bottom) });
    pieces.add(new PointF[] { new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25) });
    group = new PieceGroup(pieces);
    group.masks.add(new MaskResource(4, R.drawable.mask_circle));
    group.setTopIndex(4);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Three bands cut at y33 and y66: the bottom band is split at x33, the middle band is full
    // width and the top band is split at x66.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(x33, y66), new PointF(x33, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y66), new PointF(x33, y66), new PointF(x33, bottom) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(x66, top), new PointF(x66, y33) });
    pieces.add(new PointF[] { new PointF(x66, top), new PointF(right, top), new PointF(right, y33), new PointF(x66, y33) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Mirror of the previous layout: the bottom band is split at x66 and the top band at x33.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(x33, top), new PointF(x33, y33) });
    pieces.add(new PointF[] { new PointF(x33, top), new PointF(right, top), new PointF(right, y33), new PointF(x33, y33) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Left column 0..x33 split at centerY. On the right, a large block runs from the top down to
    // y66, with two cells below it split at x66.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, centerY), new PointF(left, centerY) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, centerY), new PointF(x33, centerY), new PointF(x33, top) });
    pieces.add(new PointF[] { new PointF(right, y66), new PointF(right, top), new PointF(x33, top), new PointF(x33, y66) });
    pieces.add(new PointF[] { new PointF(x33, bottom), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Same as the previous layout, except the left column is split at y33, giving a short top cell
    // and a tall bottom one.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, y33), new PointF(left, y33) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, y33), new PointF(x33, y33), new PointF(x33, top) });
    pieces.add(new PointF[] { new PointF(right, y66), new PointF(right, top), new PointF(x33, top), new PointF(x33, y66) });
    pieces.add(new PointF[] { new PointF(x33, bottom), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y66), new PointF(x66, y66), new PointF(x66, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Top band down to y33, split at x41. Below it sit a wide left block 0..x58 and a right column
    // split at y66.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(x58, bottom), new PointF(x58, y33), new PointF(left, y33) });
    pieces.add(new PointF[] { new PointF(x58, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(x58, y66) });
    pieces.add(new PointF[] { new PointF(right, y33), new PointF(x58, y33), new PointF(x58, y66), new PointF(right, y66) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(x41, top), new PointF(x41, y33), new PointF(right, y33) });
    pieces.add(new PointF[] { new PointF(left, top), new PointF(x41, top), new PointF(x41, y33), new PointF(left, y33) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Full-height left column 0..x33 beside a two-by-two grid split at x66 and centerY.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(x33, bottom), new PointF(x33, top), new PointF(left, top) });
    pieces.add(new PointF[] { new PointF(x66, top), new PointF(x33, top), new PointF(x33, centerY), new PointF(x66, centerY) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(x66, top), new PointF(x66, centerY), new PointF(right, centerY) });
    pieces.add(new PointF[] { new PointF(x66, bottom), new PointF(x66, centerY), new PointF(x33, centerY), new PointF(x33, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, centerY), new PointF(x66, centerY), new PointF(x66, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Top row of three cells down to y41; the bottom row is split at x66 into a wide cell and a
    // narrow cell.
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, y41), new PointF(x33, y41), new PointF(x33, top) });
    pieces.add(new PointF[] { new PointF(x66, top), new PointF(x66, y41), new PointF(x33, y41), new PointF(x33, top) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(x66, top), new PointF(x66, y41), new PointF(right, y41) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(x66, bottom), new PointF(x66, y41), new PointF(left, y41) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y41), new PointF(x66, y41), new PointF(x66, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Full-height left block 0..x58; the right column is cut at y25, centerY and y75 into four
    // equal cells.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, top), new PointF(x58, top), new PointF(x58, bottom) });
    pieces.add(new PointF[] { new PointF(right, top), new PointF(x58, top), new PointF(x58, y25), new PointF(right, y25) });
    pieces.add(new PointF[] { new PointF(x58, y25), new PointF(x58, centerY), new PointF(right, centerY), new PointF(right, y25) });
    pieces.add(new PointF[] { new PointF(x58, centerY), new PointF(x58, y75), new PointF(right, y75), new PointF(right, centerY) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y75), new PointF(x58, y75), new PointF(x58, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Full-width top band down to y33, then two rows of two halves divided at y66.
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(right, top), new PointF(right, y33) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, y33) });
    pieces.add(new PointF[] { new PointF(centerX, y66), new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(centerX, bottom), new PointF(centerX, y66), new PointF(left, y66) });
    pieces.add(new PointF[] { new PointF(centerX, bottom), new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Two rows of halves down to y66, above a full-width bottom band.
    pieces.add(new PointF[] { new PointF(left, top), new PointF(left, y33), new PointF(centerX, y33), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(centerX, y33), new PointF(right, y33), new PointF(right, top), new PointF(centerX, top) });
    pieces.add(new PointF[] { new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, y33), new PointF(left, y33) });
    pieces.add(new PointF[] { new PointF(centerX, y66), new PointF(right, y66), new PointF(right, y33), new PointF(centerX, y33) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(right, y66), new PointF(right, bottom) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Middle band split at x41, full-width bottom band, and top band split at x58, so the vertical
    // cuts in the two split bands do not line up.
    pieces.add(new PointF[] { new PointF(left, y66), new PointF(x41, y66), new PointF(x41, y33), new PointF(left, y33) });
    pieces.add(new PointF[] { new PointF(x41, y66), new PointF(right, y66), new PointF(right, y33), new PointF(x41, y33) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(right, y66), new PointF(right, bottom) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(x58, top), new PointF(x58, y33) });
    pieces.add(new PointF[] { new PointF(right, y33), new PointF(right, top), new PointF(x58, top), new PointF(x58, y33) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Top band split at x58, bottom band split at x41, and a full-width middle band listed last.
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(x58, top), new PointF(x58, y33) });
    pieces.add(new PointF[] { new PointF(right, y33), new PointF(right, top), new PointF(x58, top), new PointF(x58, y33) });
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(x41, y66), new PointF(x41, bottom) });
    pieces.add(new PointF[] { new PointF(x41, y66), new PointF(right, y66), new PointF(right, bottom), new PointF(x41, bottom) });
    pieces.add(new PointF[] { new PointF(left, y66), new PointF(left, y33), new PointF(right, y33), new PointF(right, y66) });
    group = new PieceGroup(pieces);
    pieces = PieceGroups.addAndStartNext(groups, group);

    // Bottom and top bands split at centerX, around a full-width middle band.
    pieces.add(new PointF[] { new PointF(left, bottom), new PointF(left, y66), new PointF(centerX, y66), new PointF(centerX, bottom) });
    pieces.add(new PointF[] { new PointF(right, bottom), new PointF(right, y66), new PointF(centerX, y66), new PointF(centerX, bottom) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(right, y33), new PointF(right, y66), new PointF(left, y66) });
    pieces.add(new PointF[] { new PointF(left, y33), new PointF(left, top), new PointF(centerX, top), new PointF(centerX, y33) });
    pieces.add(new PointF[] { new PointF(centerX, top), new PointF(right, top), new PointF(right, y33), new PointF(centerX, y33) });
    group = new PieceGroup(pieces);
    // The last group is appended directly and no next list is requested, so the pieces list is not
    // used again after this point.
    groups.add(group);
  }
}
