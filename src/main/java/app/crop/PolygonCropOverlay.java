/*
 * Places a bitmap inside a polygonal cell. The polygon points are offset into an even-odd outline
 * path, and its bounds become viewBounds. imageMatrix maps image pixels into view space.
 * Construction calls buildPath and then initialize, which either covers the cell (fitToView) or,
 * in lockAspect mode, centers the image, tilts it by one of rotationAngles and sets up border,
 * handle and guide paints. applyOperation, rotateBy and scaleBy compose changes onto imageMatrix
 * around the mapped image center, with clampScale and keepInBounds limiting the result. draw
 * concatenates imageMatrix and paints everything in image-local coordinates.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import app.collage.template.ShapeBase;

public final class PolygonCropOverlay
 {
    /**
     * Initial tilt in degrees, picked by angleIndex in the lockAspect branch of initialize and
     * applied with postRotate; an index outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] rotationAngles = { 13, -13, -7, -12, 11, 8, -9, 10, 9 };

    /**
     * draw uses this directly, so it has to be set through setFrameDrawable before the first draw
     * call.
     */
    public NinePatchDrawable frameDrawable;
    public int frameWidth = 6; // Ширина рамки в px
    public int framePadding = 16; // Отступ рамки от изображения

    // Операции applyOperation:
    // 0 – вписать по центру
    // 1 – заполнить область (масштаб по большей стороне)
    // 2 – повернуть на 90 по часовой
    // 3 – повернуть на 90 против часовой
    // 4 – отразить по горизонтали (вокруг центра)
    // 5 – отразить по вертикали (вокруг центра)
    // 6 – повернуть на -10
    // 7 – повернуть на +10
    // 8 – увеличить в 1.05
    // 9 – уменьшить в 0.95
    //10 – сдвинуть на шаг влево по X
    //11 – сдвинуть на шаг вправо по X
    //12 – сдвинуть на шаг вверх по Y
    //13 – сдвинуть на шаг вниз по Y
    // 3 = при вписывании дополнительно считать матрицы для maskBitmap
    public int fitMode;

    public Bitmap startHandleBitmap;
    public Bitmap endHandleBitmap;

    /**
     * Zero means not yet read; draw fills it lazily from startHandleBitmap's width and then uses
     * it to turn the target handle size into a bitmap scale factor.
     */
    public int sourceWidth = 0;
    /**
     * Derived in draw as the rendered handle width divided by 1.4, e.g. 72 / 1.4 ≈ 51.4 for the
     * default target size.
     */
    public float handleSize = 0;
    public int targetSize;          // целевой размер (по умолчанию 720)

    /**
     * Polygon in view coordinates: buildPath creates it from polygonPoints, then callers offset it
     * by (offsetX, offsetY) before initialize reads its bounds.
     */
    public Path outlinePath;

    public PointF[] polygonPoints;
    public Bitmap maskBitmap = null;
    public boolean lockAspect;

    public int offsetY = 0;
    public int offsetX = 0;

    public Bitmap bitmap;
    /**
     * Bounds of outlinePath, recomputed by each initialize; every fit, shift limit and
     * keepInBounds check is measured against it.
     */
    public RectF viewBounds;
    /**
     * Copy of viewBounds taken in initialize; computeFitMatrices fits maskBitmap into it to build
     * originalFitMatrix.
     */
    public RectF originalBounds;
    public Matrix viewFitMatrix = new Matrix();
    public Matrix originalFitMatrix = new Matrix();
    public RectF tempRect = new RectF();


    /**
     * Set by updateScaleLimits relative to the fit scale; they stay 1 until a fit runs, and
     * clampScale enforces them.
     */
    public float minScale = 1f;
    public float maxScale = 1f;
    public Path fillPath;

    public int imageWidth;
    public int imageHeight;

    /**
     * Maps image pixel coordinates into view coordinates. It is created only in fitToView or in
     * the non-anim lockAspect branch of initialize, and fitCenter, the anim path and every
     * operation need it to exist already.
     */
    public Matrix imageMatrix;
    public Paint bitmapPaint;
    public Path verticalGuide;
    public Path horizontalGuide;
    public Matrix pathMatrix;
    /**
     * outlinePath rasterized by setPath, clipped to viewBounds truncated to whole pixels.
     */
    public Region hitRegion;
    public Paint filterPaint;
    public Paint clearPaint;
    public RectF imageBounds = new RectF();
    /**
     * Scratch buffer shared by rotateBy and scaleBy; it holds the mapped image center for a single
     * call.
     */
    public float[] pivotPoints = new float[2];
    /**
     * Pixel step for shift operations 10–13. Any value up to 0.5 is replaced lazily by 1% of the
     * image size, e.g. an 800-pixel-wide image gives stepX 8.
     */
    public float stepX = 0f;
    public float stepY = 0f;

//-----------ANIMATION---------------------
    public float shrinkFactor = 0.95f;
    /**
     * Used by operations 8 and 9; composed with postScale around the mapped image center.
     */
    public float growFactor = 1.05f;

    public float[] tmpPoints = new float[2];
    public Matrix tempMatrix = new Matrix();
    public PointF center = new PointF();

//--------------------------------------------
    public Matrix startHandleMatrix;
    public Matrix endHandleMatrix;
    public RectF strokeBounds;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapDrawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Gap in image-local units between the image edge and strokeBounds; initialize resets it to 25
     * divided by the fit scale so it looks constant on screen.
     */
    public float handleOffset = 25f;
    public float borderWidth = 8f;
    /**
     * Border stroke width divided by the current scale, so the stroke keeps about the same
     * on-screen width after concat(imageMatrix).
     */
    public float scaledBorderWidth = borderWidth;
    public Paint cornerPaint;
    /**
     * maskBitmap only feeds computeFitMatrices; bitmap is the image that gets drawn. fitMode 3
     * makes fitToView also build viewFitMatrix and originalFitMatrix.
     */
    public PolygonCropOverlay(PointF[] polygonPoints, Bitmap bitmap, int x, int y,Bitmap maskBitmap,  boolean lockAspect, int angleIndex, Bitmap startHandleBitmap, Bitmap endHandleBitmap, int targetSize) {

        this.maskBitmap = maskBitmap;
        this.polygonPoints = polygonPoints;
        this.offsetX = x; this.offsetY = y;
        this.startHandleBitmap = startHandleBitmap;
        this.endHandleBitmap = endHandleBitmap;
        this.targetSize = targetSize;
        this.lockAspect = lockAspect;
        buildPath();
        outlinePath.offset(x, y);
        selectedIndices = null;
        this.bitmap = bitmap;

        imageWidth = this.bitmap.getWidth();
        imageHeight = this.bitmap.getHeight();
        fitMode = 3;
        initialize(lockAspect,angleIndex,false,0,0);
    }

    public PolygonCropOverlay(PointF[] polygonPoints, Bitmap bitmap, int x, int y, boolean lockAspect, int angleIndex, Bitmap startHandleBitmap, Bitmap endHandleBitmap, int targetSize) {
        this.polygonPoints = polygonPoints;
        this.offsetX = x; this.offsetY = y;
        this.startHandleBitmap = startHandleBitmap;
        this.endHandleBitmap = endHandleBitmap;
        this.targetSize = targetSize;
        this.lockAspect = lockAspect;
        buildPath();
        outlinePath.offset(x, y);
        selectedIndices = null;
        this.bitmap = bitmap;

        imageWidth = this.bitmap.getWidth();
        imageHeight = this.bitmap.getHeight();
        fitMode = 1;
        initialize(lockAspect,angleIndex,false,0,0);
    }

    /** Расстояние от точки point до отрезка start–end. */
    public final float distanceToSegment(PointF point, PointF start, PointF end) {
        // Projects point onto the segment: m1 is the projection parameter along start→end, and
        // values below 0 or above 1 snap to an endpoint. Example: start (0,0), end (10,0), point
        // (15,3) gives m1 = 150/100 = 1.5, so the result is |point−end| = √34 ≈ 5.83. A
        // zero-length segment measures to start.
        float m0 = squaredDistance(start, end);

        if (m0 != 0) {
            float m1 = ((end.x - start.x) * (point.x - start.x) + (end.y - start.y) * (point.y - start.y));
            m1 = m1 / m0;
            if (m1 < 0) return (float) Math.sqrt(squaredDistance(point, start));
            if (m1 > 1) return (float) Math.sqrt(squaredDistance(point, end));
            return (float) Math.sqrt(squaredDistance(point, new PointF(start.x + m1 * (end.x - start.x), start.y + m1 * (end.y - start.y))));
        } else return (float) Math.sqrt(squaredDistance(point, start));
    }

    public float[] centerPoints = new float[2];
    /**
     * Returns the shared centerPoints array, overwritten on every call. Integer division truncates
     * odd sizes, so a width of 7 gives a local center x of 3 before mapping.
     */
    public final float[] getMappedCenter() {
        centerPoints[0] = imageWidth / 2;
        centerPoints[1] = imageHeight / 2;
        imageMatrix.mapPoints(centerPoints, centerPoints);
        return centerPoints;
    }

    public float[] matrixValues = new float[9];
    /**
     * sqrt(MSCALE_X² + MSKEW_Y²) gives the uniform scale even after rotation or mirroring. Scale 2
     * rotated 30° stores 1.732 and 1, which yields 2 again. A result of 0 or less returns 1, so
     * callers can divide by it.
     */
    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        float rScale = (float) Math.sqrt(scale * scale + skewY * skewY);
        return rScale <= 0 ? 1 : rScale;
    }

    /**
     * Everything after concat is in image-local pixels. With the defaults, the frame extends
     * framePadding + frameWidth = 22 units beyond each image edge before imageMatrix scales it.
     */
    public final void draw(  Canvas canvas, boolean showBorder, boolean showGuides) {
        canvas.save();
        canvas.concat( imageMatrix);
        frameDrawable.setBounds(-framePadding - frameWidth,
                -framePadding - frameWidth,
                imageWidth + framePadding + frameWidth,
                imageHeight + framePadding + frameWidth);
        frameDrawable.draw(canvas);
        canvas.drawBitmap(bitmap, 0f, 0f,  bitmapDrawPaint);

        if (showBorder) {

            // Divides by the current scale so the stroke stays visually constant; for example,
            // borderWidth 6 at scale 2 becomes 3 local units.
            scaledBorderWidth = borderWidth * (1f / getScale());
            borderPaint.setStrokeWidth(scaledBorderWidth);
            canvas.drawRect(strokeBounds, borderPaint);

            if (startHandleMatrix == null) startHandleMatrix = new Matrix();
            if (endHandleMatrix == null) endHandleMatrix = new Matrix();
            startHandleMatrix.reset();
            endHandleMatrix.reset();

            if (sourceWidth == 0) {
                if (startHandleBitmap != null) sourceWidth = startHandleBitmap.getWidth();
            }

            // A non-positive targetSize falls back to 720, which gives size 72. With a
            // 48-pixel-wide handle bitmap, scale is 1.5 and handleSize is about 51.4.
            if  (targetSize <=0) targetSize = 720;
            float size = targetSize / 20f * 2f;
            float scale = size / sourceWidth;
            handleSize = (scale * sourceWidth / 1.4f);

            startHandleMatrix.postScale(scale, scale);
            // Centers the start handle on strokeBounds' top-left corner at (−handleOffset,
            // −handleOffset); the end handle is centered the same way on the bottom-right corner.
            startHandleMatrix.postTranslate(-handleOffset - scale * sourceWidth / 2f, -handleOffset - scale * sourceWidth / 2f);

            endHandleMatrix.postScale(scale, scale);
            endHandleMatrix.postTranslate(imageWidth  + handleOffset - scale * sourceWidth / 2f, imageHeight  + handleOffset - scale * sourceWidth / 2f);

            // Undoes imageMatrix's zoom around each stroke corner, so handles keep a fixed screen
            // size while staying pinned to those corners.
            float inverseScale = 1f / getScale();
            endHandleMatrix.postScale(inverseScale, inverseScale, strokeBounds.right, strokeBounds.bottom);
            startHandleMatrix.postScale(inverseScale, inverseScale, strokeBounds.left, strokeBounds.top);


            // Updated after the border was already stroked, so the new width (720 / 120 = 6) only
            // takes effect on the next draw.
            if (targetSize > 0) borderWidth = targetSize / 120f;
            if (startHandleBitmap != null && !startHandleBitmap.isRecycled())
                canvas.drawBitmap(startHandleBitmap, startHandleMatrix, borderPaint);

            if (endHandleBitmap != null && !endHandleBitmap.isRecycled())
                canvas.drawBitmap(endHandleBitmap, endHandleMatrix, borderPaint);

            if (showGuides) {
                canvas.drawPath(verticalGuide, guidePaint);
                canvas.drawPath(horizontalGuide, guidePaint);
            }
        }

        // The outline sits half a frameWidth outside the image and is drawn whether or not
        // showBorder is set. Its style comes from initialize.
        canvas.drawRect(-frameWidth/2, -frameWidth/2, imageWidth + frameWidth/2, imageHeight + frameWidth/2, handlePaint);

        canvas.restore();

    }

        // applyOperation: вычислитель операций для аниматора.
        // Параметры:
        //   operation: код операции (см. таблицу в классе)
        // Возвращает: 0 = OK; 1 = упёрлись в максимум; 2 = упёрлись в минимум; 3–6 = упёрлись в границу при сдвиге.

        public final int applyOperation(int operation) {
            if (stepX <= 0.5f) stepX = imageWidth / 100f;
            if (stepY <= 0.5f) stepY =  imageHeight / 100f;
            // --- Вычисляем опорную точку центра изображения в экранных координатах ---
            if (center == null) center = new PointF();
            if (tmpPoints == null) tmpPoints = new float[2];
            // The pivot is the image center mapped before the operation runs, so rotations, flips
            // and scale steps leave that point fixed on screen.
            tmpPoints[0] = (float) imageWidth / 2;
            tmpPoints[1] = (float) imageHeight / 2;
            imageMatrix.mapPoints(tmpPoints);
            center.set(tmpPoints[0], tmpPoints[1]);
            PointF pivot = center;

            if (operation == 0) { // вписать по центру
                // Operations 0 and 1 replace the whole mapping rather than composing onto it; the
                // clamp and bounds steps below still run afterwards.
                fitCenter();
            } else if (operation == 1) { // заполнить область
                fitToView();
            } else if (operation == 2) { // повернуть на +90 (по часовой)
                imageMatrix.postRotate(90f, pivot.x, pivot.y);
            } else if (operation == 3) { // повернуть на -90 (против часовой)
                imageMatrix.postRotate(-90f, pivot.x, pivot.y);
            } else if (operation == 4) { // отразить по горизонтали — postScale
                imageMatrix.postScale(-1f, 1f, pivot.x, pivot.y);
            } else if (operation == 5) { // отразить по вертикали — postScale
                imageMatrix.postScale(1f, -1f, pivot.x, pivot.y);
            } else if (operation == 6) { // повернуть на -10 (против часовой)
                imageMatrix.postRotate(-10f, pivot.x, pivot.y);
            } else if (operation == 7) { // повернуть на +10 (по часовой)
                imageMatrix.postRotate(10f, pivot.x, pivot.y);
            } else if (operation == 8) { // увеличить  — postScale
                // The limit is checked before scaling, so one grow step can pass maxScale by up to
                // 5%; the clampScale call at the end pulls it back.
                if (getScale() >= maxScale) {return 1;} // упёрлись в максимум
                else imageMatrix.postScale(growFactor, growFactor, pivot.x, pivot.y);
            } else if (operation == 9) { // уменьшить — postScale
                if (getScale() <= minScale) {return 2;} // упёрлись в минимум
                else imageMatrix.postScale(shrinkFactor, shrinkFactor, pivot.x, pivot.y);
            } else if (operation == 10) { // перемещение влево (lower X)
                imageBounds.set(0,0,imageWidth, imageHeight);
                imageMatrix.mapRect(imageBounds);
                // The edge checks apply only in cover mode. Shifting left stops once the right
                // edge is already at or inside the view's right edge. With lockAspect, shifts are
                // never refused here.
                if (imageBounds.right <= viewBounds.right && !lockAspect) {return 3;}
                imageMatrix.postTranslate(-stepX, 0f);
            } else if (operation == 11) { // перемещение вправо (bigger X)
                imageBounds.set(0,0,imageWidth, imageHeight);
                imageMatrix.mapRect(imageBounds);
                if (imageBounds.left >= viewBounds.left && !lockAspect) {return  4;}
                imageMatrix.postTranslate( stepX, 0f);
            } else if (operation == 12) { // перемещение вверх (lower Y)
                imageBounds.set(0,0,imageWidth, imageHeight);
                imageMatrix.mapRect(imageBounds);
                if (imageBounds.bottom <= viewBounds.bottom && !lockAspect) {return 5;}
                imageMatrix.postTranslate( 0f, -stepY);
            } else if (operation == 13) { // перемещение вниз (bigger Y)
                imageBounds.set(0,0,imageWidth, imageHeight);
                imageMatrix.mapRect(imageBounds);
                if (imageBounds.top >= viewBounds.top && !lockAspect) {return 6;}
                imageMatrix.postTranslate( 0f, stepY);
            }
            // Runs after every operation that did not return early. In cover mode, keepInBounds
            // then translates the axis-aligned image bounds back over viewBounds, including after
            // a rotation.
            clampScale();
            if (!lockAspect) keepInBounds();
            return 0;
        }

    /** Повернуть на заданный угол вокруг центра изображения (в экранных координатах). */
    public final void rotateBy(float degrees) {
        // Rotates around the mapped image center with no clamping.
        pivotPoints[0] = imageWidth / 2;
        // Truncating integer division, as in getMappedCenter.
        pivotPoints[1] = imageHeight / 2;
        imageMatrix.mapPoints(pivotPoints);
        imageMatrix.postRotate(degrees, pivotPoints[0], pivotPoints[1]);
    }

    /** Масштабировать по осям относительно центра с учётом min/max. */
    public final void scaleBy(float sx, float sy) {
        pivotPoints[0] = imageWidth / 2;
        pivotPoints[1] = imageHeight  / 2;
        imageMatrix.mapPoints(pivotPoints);
        // sx and sy may differ, but getScale reads only the x column, so clampScale limits the
        // result by horizontal scale alone.
        imageMatrix.postScale(sx, sy, pivotPoints[0], pivotPoints[1]);
        // ограничим масштабы в пределах min..max с учётом текущей матрицы
        clampScale();
    }

    /** Расстояние от точки pt2 до прямой, проходящей через pt0 и pt1. */
    public final float distanceToLine(final PointF pt0, final PointF pt1, final PointF pt2) {
        // Divides the cross-product magnitude by the segment length. Example: line (0,0)–(10,0)
        // and point (5,3) give |0·5 − 10·3| / 10 = 3. Coincident pt0 and pt1 make the denominator
        // zero, so the float result is NaN or Infinity.
        final float xDelta = pt1.x - pt0.x;
        final float yDelta = pt1.y - pt0.y;

        float cross = Math.abs(yDelta * (pt2.x - pt0.x) - xDelta * (pt2.y - pt0.y));

        return cross / (float) Math.sqrt((xDelta * xDelta) + (yDelta * yDelta));
    }
    /**
     * Rebuilds the outline for new points and offsets, then calls initialize with anim true. In
     * lockAspect mode the existing imageMatrix is kept and only nudged into the width×height area
     * at (x, y); otherwise the image is refitted.
     */
    public final void updatePolygon(final PointF[] position, int x, int y, boolean lockAspect, int angleIndex, int width, int height) {
        this.polygonPoints = position;
        this.offsetX = x; this.offsetY = y;
        buildPath();
        outlinePath.offset(x, y);
        selectedIndices = null;
        initialize(lockAspect,angleIndex,true,width, height);

    }

    public int selectedIndices[];

    /**
     * Only translates, never scales. The right and bottom checks run after the left and top ones,
     * so they win when the image is smaller than the view. Example: view x 0..100, image 10..90 →
     * dx is first −10, then 10, giving 20..100.
     */
    public final void keepInBounds(){
        imageBounds.set(0,0,imageWidth, imageHeight);
        imageMatrix.mapRect(imageBounds);

        float dx = 0f;
        float dy = 0f;

        if (imageBounds.left > viewBounds.left) dx = viewBounds.left - imageBounds.left;
        if (imageBounds.top > viewBounds.top) dy = viewBounds.top - imageBounds.top;
        if (imageBounds.right < viewBounds.right) dx = viewBounds.right - imageBounds.right;
        if (imageBounds.bottom < viewBounds.bottom) dy = viewBounds.bottom - imageBounds.bottom ;
        imageMatrix.postTranslate(dx, dy);

    }

    /** Сдвигает value на step в сторону target. */
    public final float stepToward(float value, float step, float target) {
        // Moves a full step with no clamp at target, so value 9, step 5, target 10 returns 14.
        if (value > target) return value - step;
        return value < target ? value + step : value;
    }

    /**
     * Cover fit: it uses the larger ratio and centers the overflow. Example: view 300×200 at
     * (50,40) and image 600×300 give scale 0.667, dY 40, dX 0, so the image spans x 0..400 over
     * 50..350. A fresh Matrix object replaces imageMatrix.
     */
    public final void fitToView(){
        float scale = fitScale();

        float dY = (scale * imageHeight - viewBounds.height()) / 2;
        float dX = (scale * imageWidth - viewBounds.width()) / 2;
        dY = viewBounds.top - dY;
        dX =  viewBounds.left - dX;
        imageMatrix  = new Matrix();

        imageMatrix.reset();
        imageMatrix.postScale(scale,scale);
        imageMatrix.postTranslate(dX,dY);

        if (fitMode == 3) computeFitMatrices();
        // The fit scale becomes minScale in cover mode, so zooming out can never uncover the view.
        updateScaleLimits(scale);
    }

    /** Вычисляет матрицы вписывания maskBitmap: */
    /** viewFitMatrix     — в viewBounds */
    /** originalFitMatrix — в originalBounds */
    public final void computeFitMatrices()
    {
        // Does nothing without maskBitmap. Unlike fitToView, this is a contain fit (smaller
        // ratio). originalBounds is the viewBounds captured by initialize.
        if (maskBitmap == null) return;

        // An empty mask gives zero width or height, which makes the ratios Infinity.
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();

        // ========== Вписывание в viewBounds ==========
        float scaleX = viewBounds.width()  / w;
        float scaleY = viewBounds.height() / h;
        // Contain fit with the smaller ratio. Example: a 100×50 mask in a 300×300 view gives s =
        // 3; the height 150 yields dy = −75, so the mask sits at view.top + 75.
        float s = (scaleX < scaleY) ? scaleX : scaleY;

        float dy = (s * h - viewBounds.height()) / 2f;
        float dx = (s * w - viewBounds.width())  / 2f;
        dy = viewBounds.top - dy;
        dx = viewBounds.left - dx;
        viewFitMatrix = new Matrix();

        viewFitMatrix.reset();
        viewFitMatrix.postScale(s, s);

        viewFitMatrix.postTranslate(dx, dy);

        // ========== Вписывание в originalBounds ==========
        scaleX = originalBounds.width()  / w;
        scaleY = originalBounds.height() / h;
        s = (scaleX < scaleY) ? scaleX : scaleY;

        dy = (s * h - originalBounds.height()) / 2f;
        dx = (s * w - originalBounds.width())  / 2f;
        dy = originalBounds.top  - dy;
        dx = originalBounds.left - dx;
        originalFitMatrix = new Matrix();

        originalFitMatrix.reset();
        originalFitMatrix.postScale(s, s);

        originalFitMatrix.postTranslate(dx, dy);
    }


    /**
     * Contain fit that resets the existing imageMatrix in place. Example: view 300×200 and image
     * 600×300 give scale 0.5 and a 25-unit top margin. In lockAspect mode the scale is further
     * multiplied by ShapeBase.fitScaleFactor, which changes the scale used for both offsets.
     */
    public final void fitCenter(){
        float scale = Math.min(viewBounds.width() / imageWidth, viewBounds.height() / imageHeight);
        if (lockAspect) scale *= ShapeBase.fitScaleFactor;

        float dy = viewBounds.top + (viewBounds.height() - scale * imageHeight) / 2;
        float dx = viewBounds.left + (viewBounds.width() - scale * imageWidth) / 2;

        imageMatrix.reset();
        imageMatrix.postScale(scale,scale);
        imageMatrix.postTranslate(dx,dy);
    }

    /**
     * Scales around the image center, so the center stays where it is. currScale is read once, so
     * only one branch fires while minScale <= maxScale.
     */
    public final void clampScale() {
        // Example: currScale 0.3 with minScale 0.5 posts a factor of 0.5 / 0.3 ≈ 1.667, landing on
        // exactly 0.5.
        float currScale = getScale();
        float[] pivot = getMappedCenter();
        if (currScale < minScale) imageMatrix.postScale(minScale / currScale, minScale / currScale, pivot[0], pivot[1]);
        if (currScale > maxScale) imageMatrix.postScale(maxScale / currScale, maxScale / currScale, pivot[0], pivot[1]); // ограничиваем масштаб
    }

    public final void setFrameDrawable(NinePatchDrawable drawable) {
        this.frameDrawable = drawable;
        if (strokeBounds != null) strokeBounds.round(new Rect());
    }

    /** Заменяет изображение; без keepMatrix матрица вписывается заново. */
    public final void setBitmap(Bitmap bitmap, boolean keepMatrix) {
        // With keepMatrix, the old mapping is applied to the new pixel dimensions, so a
        // different-sized bitmap covers a different screen area. Otherwise fitToView runs even in
        // lockAspect mode, and it also recomputes the mask matrices when fitMode is 3.
        this.bitmap = bitmap;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        if (!keepMatrix) fitToView();
    }

    /**
     * Needs at least one point; an empty array throws. Coordinates are polygon-local, and
     * constructors and updatePolygon offset the result right afterwards.
     */
    public final void buildPath()
    {
        outlinePath = new Path();
        outlinePath.setFillType(Path.FillType.EVEN_ODD);
        outlinePath.moveTo(polygonPoints[0].x, polygonPoints[0].y);
        int i;
        for(i = 1; i < polygonPoints.length; i++) {
            outlinePath.lineTo(polygonPoints[i].x, polygonPoints[i].y);
        }
        outlinePath.lineTo(polygonPoints[0].x, polygonPoints[0].y);
        outlinePath.close();

    }

    public Paint guidePaint = new Paint();

    /**
     * Reads outlinePath as it is, so buildPath and the offset must come first. Each call allocates
     * new bounds, fill path and paints, and the initial imageMatrix depends on lockAspect and
     * anim.
     */
    public final void initialize(boolean lockAspect, int angleIndex, boolean anim, int width, int height) {

        viewBounds = new RectF();
        fillPath = new Path(outlinePath);
        outlinePath.computeBounds(viewBounds, true);

        originalBounds = new RectF(viewBounds);

        bitmapPaint  = new Paint (Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        cornerPaint  = new Paint (Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setFilterBitmap(true);

        filterPaint  = new Paint (Paint.ANTI_ALIAS_FLAG);
        filterPaint.setFilterBitmap(true);

        clearPaint  = new Paint (Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFilterBitmap(true);
        if (lockAspect) {
            if (anim) {
                // углы изображения в экранных координатах
                float[] corners = new float[8];
                corners[0] = 0f;
                corners[1] = 0f;
                corners[2] = imageWidth;
                corners[3] = 0f;
                corners[4] = imageWidth;
                corners[5] = imageHeight;
                corners[6] = 0f;
                corners[7] = imageHeight;
                imageMatrix.mapPoints(corners);
                // The target area is given by updatePolygon's offset and size. The image is moved
                // only when all four mapped corners fall outside it.
                RectF targetRect = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
                // ни один угол не попал в область — сдвигаем изображение по вертикали к ближайшему краю области
                if (!targetRect.contains(corners[0], corners[1]) && !targetRect.contains(corners[2], corners[3])
                        && !targetRect.contains(corners[4], corners[5]) && !targetRect.contains(corners[6], corners[7])) {
                    PointF topLeft = new PointF(offsetX, offsetY);
                    PointF topRight = new PointF(offsetX + width, offsetY);
                    PointF corner = new PointF();
                    // The side is chosen by the first mapped corner alone. If it lies above the
                    // area, the corner nearest the top line is moved to offsetY + 120. Example:
                    // offsetY 100 and corner y 20 give a 200 shift, putting the corner at y 220.
                    // Otherwise the nearest corner goes 120 above the bottom.
                    if (corners[1] < offsetY) {
                        float[] distances = new float[4];
                        for (int k = 0; k < 4; k++) {
                            corner.set(corners[k * 2], corners[k * 2 + 1]);
                            distances[k] = distanceToLine(topLeft, topRight, corner);
                            distanceToSegment(corner, topLeft, topRight);
                        }
                        float minDistance = distances[0];
                        int nearest = 0;
                        for (int k = 1; k < 4; k++) {
                            if (distances[k] < minDistance) {
                                minDistance = distances[k];
                                nearest = k;
                            }
                        }
                        imageMatrix.postTranslate(0f, offsetY + 120 - corners[nearest * 2 + 1]);
                    } else {
                        PointF bottomLeft = new PointF(offsetX, offsetY + height);
                        PointF bottomRight = new PointF(offsetX + width, offsetY + height);
                        float[] distances = new float[4];
                        for (int k = 0; k < 4; k++) {
                            corner.set(corners[k * 2], corners[k * 2 + 1]);
                            distances[k] = distanceToLine(bottomLeft, bottomRight, corner);
                            distanceToSegment(corner, bottomLeft, bottomRight);
                        }
                        float minDistance = distances[0];
                        int nearest = 0;
                        for (int k = 1; k < 4; k++) {
                            if (distances[k] < minDistance) {
                                minDistance = distances[k];
                                nearest = k;
                            }
                        }
                        imageMatrix.postTranslate(0f, offsetY + height - 120 - corners[nearest * 2 + 1]);
                    }
                }
            } else {

                // Starts from a fresh contain fit, so the scale limits become half to double the
                // fitted scale.
                imageMatrix  = new Matrix();
                fitCenter();

                float scale = getScale();
                // диапазон масштабов
                updateScaleLimits(scale);

                float angle = rotationAngles[angleIndex];

                scaledBorderWidth = borderWidth * (1f / scale);
                // 25 screen pixels expressed in image units, e.g. 50 at scale 0.5.
                handleOffset = (1f / scale) * 25f;
                // начальный поворот вокруг центра области
                imageMatrix.postRotate(angle,
                        viewBounds.left+viewBounds.width()/2f,
                        viewBounds.top+viewBounds.height()/2f);

                // прямоугольник рамки в локальных координатах изображения
                strokeBounds = new RectF(
                        -handleOffset,
                        -handleOffset,
                        imageWidth + handleOffset,
                        imageHeight + handleOffset
                );

                borderPaint.setColor(0xFF13B0B1);
                borderPaint.setFilterBitmap(true);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(scaledBorderWidth);

                handlePaint.setColor(0xFFFFFFFF);
                handlePaint.setStyle(Paint.Style.STROKE);
                handlePaint.setStrokeWidth(frameWidth);
                handlePaint.setAntiAlias(true);
            }
        } else {
            // просто перепривязка к viewBounds
            fitToView();
            handlePaint.setStyle(Paint.Style.STROKE);
        }

        cornerPaint.setPathEffect(new CornerPathEffect(3f));

        pathMatrix = new Matrix();
        hitRegion = new Region();
        // Region coordinates truncate viewBounds to integers.
        hitRegion.setPath (outlinePath, new Region((int) viewBounds.left, (int) viewBounds.top, (int) viewBounds.right, (int) viewBounds.bottom));

        if (lockAspect) {
            guidePaint.setColor(0xFF777778);
            guidePaint.setStyle(Paint.Style.STROKE);
            // targetSize 720 gives a 6-unit stroke with equal 6-unit dashes and gaps; a
            // non-positive targetSize falls back to 5.
            float guideWidth = targetSize / 120f;
            if (guideWidth <= 0) guideWidth = 5f;
            guidePaint.setStrokeWidth(guideWidth);
            guidePaint.setPathEffect(new DashPathEffect(new float[]{guideWidth, guideWidth}, 0f));

            verticalGuide = new Path();
            // Both guides cross the image center in local units and overshoot each edge by a fifth
            // of the image size, with integer truncation.
            verticalGuide.moveTo(imageWidth / 2, -imageHeight / 5); // imageWidth, imageHeight - исходные размеры bitmap
            verticalGuide.lineTo(imageWidth / 2, imageHeight * 6 / 5);

            horizontalGuide = new Path();
            horizontalGuide.moveTo(-imageWidth / 5, imageHeight / 2);
            horizontalGuide.lineTo(imageWidth * 6 / 5, imageHeight / 2);
        }
    }

    /** Минимальное манхэттенское расстояние между точками многоугольника. */
public final float minPointDistance(){
    // Compares every ordered pair, so each pair is checked twice. The result is capped at the 1500
    // starting value, which is also what fewer than two points return. Example: (0,0) and (3,4)
    // give 7.
    float min = 1500f;
    for (int i = 0; i < polygonPoints.length; i++) {
        float distance;
        for (int j = 0; j < polygonPoints.length; j++) {
            if (i != j) {
                distance = Math.abs(polygonPoints[i].x - polygonPoints[j].x) + Math.abs(polygonPoints[i].y - polygonPoints[j].y);
                if (distance < min) min = distance;
            }
        }

    }
    return min;
}

    /**
     * lockAspect allows half to double the fit scale, e.g. 0.8 → 0.4..1.6. Cover mode allows 1× to
     * 4×, so the image never shrinks below the covering scale.
     */
    public final void updateScaleLimits(float scale) {
        if (lockAspect) minScale = scale / 2f;
        else minScale = scale;
        maxScale = lockAspect ? scale * 2f : scale * 4f;
    }

    /**
     * Uses the larger ratio, so both image axes reach at least the view size, which is cover
     * rather than contain.
     */
    public final float fitScale() {
        float scaleX = viewBounds.width() / imageWidth;
        float scaleY = viewBounds.height() / imageHeight;
        return scaleX < scaleY ? scaleY : scaleX;
    }

    /**
     * Squared distance with no sqrt; distanceToSegment uses it for the projection denominator and
     * takes the root only for the final result.
     */
    public final float squaredDistance(PointF a, PointF b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y)  * (a.y - b.y);
    }
}
