/*
 * Keeps a collage in a fixed square of SIZE units and scales it to the view for both drawing and
 * touch. setGroup builds one overlay per piece. drawCollage paints the background, the pieces in
 * stacking order and optional selection marks, and it serves on-screen drawing, render and
 * thumbnail alike. Touches are converted to collage units, select the top piece under the finger
 * and edit that overlay's image matrix. Until setGroup runs, overlayGroup is null and onDraw and
 * onTouchEvent do nothing.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.draladex.photocollagemakernew.R;

import app.collage.template.MaskResource;
import app.collage.template.PieceGroup;

/**
 * The collage: one PolygonCropOverlay per piece of a PieceGroup, on a SIZE square whose pieces sit
 * PAD inside its edge, drawn scaled to the view. A tap selects a piece, a drag moves its photo, two
 * fingers scale and turn it.
 */
public class CollageView extends View {
    public static final int SIZE = 1080;
    public static final int PAD = 27;

    public Bitmap[] photos;
    public boolean scrapbook;
    public PieceGroup group;
    public OverlayGroup overlayGroup;
    public int primaryColor;
    public Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint rimPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap startHandle, endHandle;
    /**
     * Touch state carried between events: the last finger position in collage units, plus the last
     * two-finger distance and angle.
     */
    public float lastX, lastY, lastDist, lastAngle;

    public CollageView(Context context, Bitmap[] photos, boolean scrapbook) {
        super(context);
        this.photos = photos;
        this.scrapbook = scrapbook;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(PAD / 2f);
        selectPaint.set(outlinePaint);
        selectPaint.setColor(0xFF13B0B1);
        setPrimaryColor(Color.WHITE);
        setSecondaryColor(Color.LTGRAY);
        startHandle = BitmapFactory.decodeResource(getResources(), R.drawable.scrap_handle_start);
        endHandle = BitmapFactory.decodeResource(getResources(), R.drawable.scrap_handle_end);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        // a piece's shape takes the background colour, which shows wherever its photo doesn't cover it
        shapePaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public void setSecondaryColor(int color) {
        outlinePaint.setColor(color);
        // SRC_IN keeps each mask's alpha but replaces its colour, so the enlarged mask drawn
        // behind a masked piece appears as a solid rim.
        rimPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    /** Rebuilds the pieces on g, photo i in piece i. */
    public void setGroup(PieceGroup g) {
        group = g;
        // Recreates every overlay, so moves, scales or turns made on the previous group's pieces
        // are not carried over.
        overlayGroup = build(g, photos, scrapbook);
        invalidate();
    }

    public OverlayGroup build(PieceGroup g, Bitmap[] photos, boolean scrap) {
        PolygonCropOverlay[] overlays = new PolygonCropOverlay[g.pieces.size()];
        for (int i = 0; i < overlays.length; i++) {
            PointF[] points = (PointF[]) g.pieces.get(i);
            // Photos cycle when there are more pieces than photos: with 3 photos and 5 pieces,
            // pieces 3 and 4 get photos 0 and 1.
            Bitmap photo = photos[i % photos.length];
            Bitmap mask = null;
            for (Object item : g.masks) {
                MaskResource m = (MaskResource) item;
                if (m.index == i) mask = BitmapFactory.decodeResource(getResources(), m.maskResId);
            }
            // Scrapbook pieces take the handles and frame and ignore any mask; other pieces use
            // the mask constructor only when a mask matched.
            if (scrap) {
                overlays[i] = new PolygonCropOverlay(points, photo, PAD, PAD, true, i, startHandle, endHandle, SIZE);
                overlays[i].setFrameDrawable((NinePatchDrawable) getResources().getDrawable(R.drawable.scrap_frame));
            } else if (mask != null) {
                overlays[i] = new PolygonCropOverlay(points, photo, PAD, PAD, mask, false, 0, null, null, SIZE);
            } else {
                overlays[i] = new PolygonCropOverlay(points, photo, PAD, PAD, false, 0, null, null, SIZE);
            }
        }
        return new OverlayGroup(overlays);
    }

    /** Piece drawn k-th: the group's top piece comes last. */
    public static int pieceAt(PieceGroup g, int k, int count) {
        if (g.topIndex < 0) return k;
        // Example with topIndex 1 and 4 pieces: k = 0, 1, 2, 3 give pieces 0, 2, 3, 1, so the top
        // piece is drawn last and the rest keep their order.
        if (k == count - 1) return g.topIndex;
        return k < g.topIndex ? k : k + 1;
    }

    public void drawCollage(Canvas c, OverlayGroup og, PieceGroup g, boolean scrap, boolean marks) {
        c.drawColor(primaryColor);
        int n = og.overlays.length;
        for (int k = 0; k < n; k++) {
            int i = pieceAt(g, k, n);
            PolygonCropOverlay o = og.overlays[i];
            boolean selected = marks && i == og.selectedIndex;
            if (scrap) {
                o.handlePaint.setColor(outlinePaint.getColor());
                o.draw(c, selected, selected);
                continue;
            }
            if (o.maskBitmap != null) {
                // the mask's own shape, a little larger and tinted, is the outline of a masked piece
                Matrix rim = new Matrix(o.viewFitMatrix);
                // Scaling by 1.04 about the piece centre widens it by 2% on each side: bounds 500
                // units wide gain 10 units per side.
                rim.postScale(1.04f, 1.04f, o.viewBounds.centerX(), o.viewBounds.centerY());
                c.drawBitmap(o.maskBitmap, rim, rimPaint);
            }
            // A separate layer per piece lets the photo compose against this piece's shape alone,
            // not against pieces already drawn, before restoreToCount merges it onto the canvas.
            int layer = c.saveLayer(o.viewBounds, null);
            if (o.maskBitmap != null) c.drawBitmap(o.maskBitmap, o.viewFitMatrix, shapePaint);
            else c.drawPath(o.fillPath, shapePaint);
            c.drawBitmap(o.bitmap, o.imageMatrix, o.bitmapPaint);
            c.restoreToCount(layer);
            // Unmasked pieces always get an outline; masked pieces, which already have the rim,
            // get only the selection outline.
            if (o.maskBitmap == null || selected) c.drawPath(o.outlinePath, selected ? selectPaint : outlinePaint);
        }
    }

    /** The collage as shown, without selection marks. */
    public Bitmap render() {
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        drawCollage(new Canvas(out), overlayGroup, group, scrapbook, false);
        return out;
    }

    /** A small picture of g's shapes for the template strip. */
    public Bitmap thumbnail(PieceGroup g, int side) {
        // Every piece gets the same 2×2 solid bitmap as its photo, so the thumbnail shows the
        // shapes only.
        Bitmap tint = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        tint.eraseColor(0xFF90A4AE);
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        c.scale(side / (float) SIZE, side / (float) SIZE);
        drawCollage(c, build(g, new Bitmap[] {tint}, false), g, false, false);
        return out;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Forces a square of the smaller available side, so width alone sets the scale in onDraw
        // and onTouchEvent.
        int side = Math.min(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (overlayGroup == null) return;
        canvas.scale(getWidth() / (float) SIZE, getWidth() / (float) SIZE);
        drawCollage(canvas, overlayGroup, group, scrapbook, true);
    }

    /** Top piece whose hit region holds (x, y), or -1. */
    public int hit(float x, float y) {
        int n = overlayGroup.overlays.length;
        for (int k = n - 1; k >= 0; k--) {
            int i = pieceAt(group, k, n);
            // Walks from the last-drawn piece downward, so where pieces overlap the one on top
            // wins; the test uses whole collage units.
            if (overlayGroup.overlays[i].hitRegion.contains((int) x, (int) y)) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (overlayGroup == null) return false;
        // Converts view pixels to collage units: on a 540-pixel view s is 2, so a touch at x = 100
        // becomes 200.
        float s = SIZE / (float) getWidth();
        int action = e.getActionMasked();
        // after a finger lifts, the one that stays gives the position
        int p = action == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
        float x = e.getX(p) * s, y = e.getY(p) * s;
        int sel = overlayGroup.selectedIndex;
        PolygonCropOverlay o = sel < 0 ? null : overlayGroup.overlays[sel];
        if (action == MotionEvent.ACTION_DOWN) {
            // Every new gesture reselects, and a touch on empty space clears the selection with
            // -1.
            overlayGroup.selectedIndex = hit(x, y);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger going down resets the baseline, so the first two-finger move jumps
            // neither in scale nor in angle.
            lastDist = spread(e, s);
            lastAngle = angle(e);
        } else if (action == MotionEvent.ACTION_MOVE && o != null) {
            if (e.getPointerCount() > 1) {
                float d = spread(e, s), a = angle(e);
                // Scale is the ratio of finger distances, e.g. 300 to 330 gives 1.1; a zero
                // baseline skips scaling so nothing is divided by zero.
                if (lastDist > 0) o.scaleBy(d / lastDist, d / lastDist);
                o.rotateBy(a - lastAngle);
                lastDist = d;
                lastAngle = a;
            } else {
                o.imageMatrix.postTranslate(x - lastX, y - lastY);
            }
            if (!o.lockAspect) o.keepInBounds();
        }
        // Updated on every event, including down and finger lifts, so the next drag delta starts
        // from the current finger.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public static float spread(MotionEvent e, float s) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0)) * s;
    }

    /**
     * Angle in degrees of the line from pointer 0 to pointer 1, between -180 and 180; it is left
     * unscaled because a uniform scale does not change angles.
     */
    public static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
