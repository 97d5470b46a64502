/*
 * Builds a fixed catalogue of 16 two-piece collage templates, each a PieceGroup of two polygons
 * whose vertices are canvas fractions times the w and h passed in. Templates go into the inherited
 * groups list in the order written, so reordering or inserting one changes every later position.
 * Most polygons are rectangles, but some borders are slanted or zigzag. Several templates place an
 * inset piece over a full-canvas piece and pass its index 1 to setTopIndex, most of them also
 * attaching a mask drawable to it through MaskResource.
 */
package app.collage.template;

import android.graphics.PointF;

import com.draladex.photocollagemakernew.R;

import java.util.ArrayList;

public final class MaskStripLayout extends ShapeBase {
    // Two-piece templates; every corner is a fraction of the canvas width and height.
    public MaskStripLayout(int w, int h) {
        // A fresh list, so the catalogue holds only the templates added below.
        groups = new ArrayList<>();
        ArrayList<PointF[]> points;
        PieceGroup pieceGroup;

        points = new ArrayList<>();
        // Left and right halves meeting at x = 0.5w.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.5f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Piece 0 reaches 0.6w and piece 1 starts at 0.4w, so they overlap across a band 0.2w
        // wide, x = 400..600 for w = 1000. Both carry a heart mask, and piece 1 is passed to
        // setTopIndex.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.6f, h * 1f),
                new PointF(w * 0.6f, h * 0f),
                new PointF(w * 0f, h * 0f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.4f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.4f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        pieceGroup.masks.add(new MaskResource(0, R.drawable.mask_heart));
        pieceGroup.masks.add(new MaskResource(1, R.drawable.mask_heart));
        pieceGroup.setTopIndex(1);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
        });
        // Inset from 0.13 to 0.87 on each axis; for w = 1000, h = 800 it spans x = 130..870, y =
        // 104..696, leaving a 0.13 margin of the full-canvas piece 0 around it.
        points.add(new PointF[]{
                new PointF(w * 0.13f, h * 0.13f),
                new PointF(w * 0.13f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.13f),
        });
        pieceGroup = new PieceGroup(points);
        // Index 1 names the inset polygon, which both carries the heart mask and is the piece
        // passed to setTopIndex.
        pieceGroup.masks.add(new MaskResource(1, R.drawable.mask_heart));
        pieceGroup.setTopIndex(1);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Border at h/3: piece 0 spans y = h/3..h and piece 1 spans y = 0..h/3.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.3333333f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.13f, h * 0.13f),
                new PointF(w * 0.13f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.13f),
        });
        pieceGroup = new PieceGroup(points);
        // Cloud variant of the full-canvas-with-inset template.
        pieceGroup.masks.add(new MaskResource(1, R.drawable.mask_cloud));
        pieceGroup.setTopIndex(1);
        groups.add(pieceGroup);

        // zigzag border between the lower and the upper piece
        points = new ArrayList<>();
        // The border alternates between 0.5833h and 0.41667h at every sixth of the width, so for h
        // = 1200 it runs about 700, 500, 700 and so on, ending at 700 on the right edge. Piece 1
        // lists the same vertices in reverse with the same factors, including 0.333f, so the two
        // pieces share that edge exactly.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.5833f),
                new PointF(w * 0.1667f, h * 0.41667f),
                new PointF(w * 0.333f, h * 0.5833f),
                new PointF(w * 0.5f, h * 0.41667f),
                new PointF(w * 0.6667f, h * 0.5833f),
                new PointF(w * 0.8333f, h * 0.41667f),
                new PointF(w * 1, h * 0.5833f),
                new PointF(w * 1, h * 1),
        });
        // w * 1 and w * 0 here are int products widened to float, giving the same values as the 1f
        // and 0f factors elsewhere.
        points.add(new PointF[]{
                new PointF(w * 0, h * 0.5833f),
                new PointF(w * 0, h * 0),
                new PointF(w * 1, h * 0),
                new PointF(w * 1, h * 0.5833f),
                new PointF(w * 0.8333f, h * 0.41667f),
                new PointF(w * 0.6667f, h * 0.5833f),
                new PointF(w * 0.5f, h * 0.41667f),
                new PointF(w * 0.333f, h * 0.5833f),
                new PointF(w * 0.1667f, h * 0.41667f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.13f, h * 0.13f),
                new PointF(w * 0.13f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.87f),
                new PointF(w * 0.87f, h * 0.13f),
        });
        pieceGroup = new PieceGroup(points);
        // Hexagon variant of the inset template.
        pieceGroup.masks.add(new MaskResource(1, R.drawable.mask_hexagon));
        pieceGroup.setTopIndex(1);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Slanted border from (0, 0.5h) to (w, h/3); for h = 900 it drops from y = 450 on the left
        // to 300 on the right, and each piece is a four-corner trapezoid.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 1f, h * 0.3333333f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.3333333f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Straight border at 2h/3.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 1f, h * 0.6666667f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.6666667f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.6666667f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Slanted border the other way, from (0, h/3) to (w, 2h/3); for h = 900 that is y = 300 on
        // the left and 600 on the right.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 1f, h * 0.6666667f),
                new PointF(w * 1f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0f, h * 0.3333333f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 0.6666667f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
        });
        // Small inset from 0.6 to 0.9333 on both axes, a third of each side; for w = h = 900 it
        // spans 540..840. It has no mask, but its index 1 still goes to setTopIndex.
        points.add(new PointF[]{
                new PointF(w * 0.6f, h * 0.6f),
                new PointF(w * 0.6f, h * 0.9333333f),
                new PointF(w * 0.9333333f, h * 0.9333333f),
                new PointF(w * 0.9333333f, h * 0.6f),
        });
        pieceGroup = new PieceGroup(points);
        pieceGroup.setTopIndex(1);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Vertical border at x = w/3.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0.3333333f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.3333333f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Slanted border from (w/3, 0) to (2w/3, h); for w = 900 it runs from x = 300 to x = 600.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 0.6666667f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.3333333f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.6666667f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Vertical border at x = 2w/3.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0.6666667f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.6666667f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);

        points = new ArrayList<>();
        // Slant the other way, from (2w/3, 0) to (w/3, h); for w = 900, x falls from 600 to 300.
        points.add(new PointF[]{
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 0.3333333f, h * 1f),
        });
        points.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.3333333f, h * 1f),
        });
        pieceGroup = new PieceGroup(points);
        groups.add(pieceGroup);
    }
}
