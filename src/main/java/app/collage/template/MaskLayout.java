/*
 * Builds twelve single-piece templates for a w by h canvas; the unmasked full rectangle sits at
 * index 0 of groups. Each following block appends one more copy of that rectangle and attaches a
 * MaskResource whose only varying argument is a drawable id from the app's generated R class.
 * Groups pass through PieceGroups.addAndStartNext, which returns the list the next rectangle is
 * added to. So the block order fixes each mask's index in groups.
 */
package app.collage.template;

import android.graphics.PointF;

import com.draladex.photocollagemakernew.R;

import java.util.ArrayList;

/**
 * Single-piece templates. Every group holds one rectangle covering the whole w by h area. Every
 * group except the first also carries a MaskResource that names a drawable.
 */
public final class MaskLayout extends ShapeBase {
    /**
     * Sizes are used as given. With w = 720 and h = 1280, each rectangle is (0,0), (0,1280),
     * (720,1280), (720,0): down the left edge, along the bottom and up the right side. Zero or
     * negative sizes are not checked and give a degenerate or mirrored rectangle.
     */
    public MaskLayout(int w, int h) {
        // groups has to be assigned before the first helper call appends to it.
        this.groups = new ArrayList<>();
        float f = w;
        float f2 = h;

        // Plain full-size rectangle without a mask
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
        // arrayList now refers to the fresh list that the first masked block fills.
        arrayList = PieceGroups.addAndStartNext(this.groups, new PieceGroup(arrayList));

        {
            // Each block is its own scope so that maskPieceGroup can be declared again. The group
            // is built from the rectangle list first, and only then is the mask added to its
            // masks.
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            // The first MaskResource argument is 0 in every block; only the drawable id changes
            // from one template to the next.
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_butterfly));
            // The list returned here, not the one just wrapped in maskPieceGroup, receives the
            // next block's rectangle.
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            // As in every block, the mask is added only after the PieceGroup has been built from
            // the rectangle list.
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_cloud));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_clover));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_leaf));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_left_foot));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_diamond));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_hexagon));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_heart));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_paw));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_circle));
            arrayList = PieceGroups.addAndStartNext(this.groups, maskPieceGroup);
        }

        {
            arrayList.add(new PointF[]{new PointF(0.0f * f, 0.0f * f2), new PointF(0.0f * f, 1.0f * f2), new PointF(1.0f * f, 1.0f * f2), new PointF(1.0f * f, 0.0f * f2)});
            PieceGroup maskPieceGroup = new PieceGroup(arrayList);
            maskPieceGroup.masks.add(new MaskResource(0, R.drawable.mask_twitter));
            // The last masked group goes straight into groups because no list is needed after it.
            // This gives twelve groups, eleven of them masked.
            this.groups.add(maskPieceGroup);
        }
    }
}
