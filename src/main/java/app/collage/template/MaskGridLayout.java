/*
 * Builds, in one constructor, a fixed catalogue of 22 collage templates, each a PieceGroup of
 * three polygons whose corners are canvas fractions multiplied by the w and h passed in. Templates
 * are appended to the inherited groups list in the order written, so a template's position in that
 * list follows from its place in this code, and inserting one shifts every later position. Some
 * templates also attach MaskResource entries, whose index names a polygon by its position in the
 * same points list. Some also pass the index of a piece lying across its neighbours to
 * setTopIndex. The coordinates are computed once, so another canvas size needs a new instance.
 */
package app.collage.template;

import android.graphics.PointF;

import com.draladex.photocollagemakernew.R;

import java.util.ArrayList;

public final class MaskGridLayout extends ShapeBase {
    // Three-piece templates; every corner is a fraction of the canvas width and height.
    public MaskGridLayout(int w, int h) {
        // A new list is assigned before any add, so the catalogue holds exactly the templates
        // built below and nothing from an earlier value of the field.
        groups = new ArrayList<>();
        // Both locals are reused for every template. points is reassigned to a fresh list at the
        // start of each one, so a template's polygons are never appended to the list already
        // handed to the previous PieceGroup.
        ArrayList<PointF[]> points;
        PieceGroup pieceGroup;

        points = new ArrayList<>();
        // Three equal columns, with the middle one first at index 0; for w = 900 the columns span
        // x = 300..600, 0..300 and 600..900. Neighbouring columns multiply by the identical
        // factor, so a shared edge gets the same float on both sides and leaves no seam.
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0.6666667f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
        });
        // No masks and no setTopIndex here: the three columns only touch along edges, so no piece
        // lies over another.
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        // Centred rectangle spanning 0.2 to 0.8 on both axes, lying across the border of the two
        // halves; for w = 1000, h = 800 it covers x = 200..800, y = 160..640.
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        pieceGroup = new PieceGroup(points);
        // MaskResource index 2 points at the centred rectangle, the third entry of points. The
        // same index goes to setTopIndex because that piece lies over both halves.
        pieceGroup.masks.add(new MaskResource(2, R.drawable.mask_circle));
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0.58f, h * 0.5f),
                new PointF(w * 0.58f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.58f, h * 1f),
                new PointF(w * 0.58f, h * 0.5f),
        });
        // Piece 2 starts at 0.42 while pieces 0 and 1 end at 0.58, so it overlaps them across that
        // band (x = 420..580 for w = 1000). It is the one overlapping group here that calls no
        // setTopIndex.
        points.add(new PointF[]{
                new PointF(w * 0.42f, h * 0.25f),
                new PointF(w * 0.42f, h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w * 1f, h * 0.25f),
        });
        pieceGroup = new PieceGroup(points);
        // One hexagon entry per piece, indexes 0, 1 and 2, so every polygon of this template
        // carries the same mask.
        pieceGroup.masks.add(new MaskResource(0, R.drawable.mask_hexagon));
        pieceGroup.masks.add(new MaskResource(1, R.drawable.mask_hexagon));
        pieceGroup.masks.add(new MaskResource(2, R.drawable.mask_hexagon));
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
        });
        // Diamond whose corners are the edge midpoints of the box 0.25..0.75 on both axes. For w =
        // h = 800 they are (200,400), (400,600), (600,400) and (400,200), centred on the x = 400
        // border between the halves.
        points.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.25f),
        });
        pieceGroup = new PieceGroup(points);
        // No mask is attached here. The diamond is the piece lying over both halves, so its index
        // 2 goes to setTopIndex.
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        pieceGroup = new PieceGroup(points);
        // Same polygons as the circle template above; only the drawable differs.
        pieceGroup.masks.add(new MaskResource(2, R.drawable.mask_heart));
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Right half full height, with the left half cut at 0.5h into two quarters; pieces 1 and 2
        // share the edge y = 0.5h, e.g. 400 for h = 800.
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.5f),
        });
        // No setTopIndex: the three rectangles tile the canvas edge to edge.
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        pieceGroup = new PieceGroup(points);
        // Hexagon variant of the halves-plus-centred-rectangle layout, again masking and raising
        // piece 2.
        pieceGroup.masks.add(new MaskResource(2, R.drawable.mask_hexagon));
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Right two thirds full height, left third split at half height; for w = 900, h = 600
        // piece 0 spans x = 300..900 and pieces 1 and 2 are each 300 by 300.
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.3333333f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 0.3333333f, h * 0.5f),
                new PointF(w * 0f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0.3333333f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        pieceGroup = new PieceGroup(points);
        // Circle on the centred rectangle over left and right halves, the counterpart of the
        // earlier circle template over top and bottom halves.
        pieceGroup.masks.add(new MaskResource(2, R.drawable.mask_circle));
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Right half full height, with the left half cut at two thirds of the height; for h = 900
        // piece 1 spans y = 600..900 and piece 2 spans y = 0..600.
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0f, h * 0.6666667f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        // This rectangle runs 0.25..0.75 vertically instead of 0.2..0.8, so for h = 800 it spans y
        // = 200..600 while x still runs 0.2w..0.8w. It gets no mask but is still passed to
        // setTopIndex.
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.25f),
                new PointF(w * 0.2f, h * 0.75f),
                new PointF(w * 0.8f, h * 0.75f),
                new PointF(w * 0.8f, h * 0.25f),
        });
        pieceGroup = new PieceGroup(points);
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Right third full height; the left two thirds are split at 0.5h.
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0.6666667f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Left half full height, right half split at 0.5h into two quarters.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0f),
        });
        // Same 0.2w/0.25h rectangle as before, now over left and right halves; again no mask, with
        // index 2 passed to setTopIndex.
        points.add(new PointF[]{
                new PointF(w * 0.2f, h * 0.25f),
                new PointF(w * 0.2f, h * 0.75f),
                new PointF(w * 0.8f, h * 0.75f),
                new PointF(w * 0.8f, h * 0.25f),
        });
        pieceGroup = new PieceGroup(points);
        pieceGroup.setTopIndex(2);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Left third full height, right two thirds split at half height; for w = 900 both right
        // pieces span x = 300..900.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0.3333333f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 0.5f),
                new PointF(w * 0.3333333f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Mirror of the previous template: left two thirds full height, right third split at half
        // height.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Three full-width bands a third of the height each; the middle band reuses both
        // neighbours' factors, so its edges meet theirs exactly.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.6666667f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 1f, h * 0.6666667f),
                new PointF(w * 1f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Top band down to h/3, with the rest split at 0.5w; for h = 900 the two lower pieces span
        // y = 300..900.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0.3333333f),
                new PointF(w * 0f, h * 0.3333333f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 0.5f, h * 0.3333333f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Bottom half full width, top half split into two quarters at x = 0.5w.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 0f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.5f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Unequal bands of 0.25h, 0.5h and 0.25h, so for h = 800 they are 200, 400 and 200 tall.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 0f, h * 0.25f),
                new PointF(w * 1f, h * 0.25f),
                new PointF(w * 1f, h * 0.75f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w * 1f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Full-width piece from 2h/3 to h, with the area above split at 0.5w; for h = 900 the
        // split pieces are 600 tall.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.6666667f),
                new PointF(w * 0f, h * 0.6666667f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Full-width piece from h/3 to h, with the strip above split at 0.5w, the reverse
        // proportions of the previous template.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 0f, h * 0.3333333f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.5f, h * 0.3333333f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 0.5f, h * 0.3333333f),
        });
        // Last template, so it ends up as the 22nd entry of groups.
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);
    }
}
