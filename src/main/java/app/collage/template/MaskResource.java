/*
 * Pairs a template piece index with a mask drawable resource id.
 */
package app.collage.template;

public final class MaskResource {

    public int index;
    public int maskResId;

    public MaskResource(int index, int maskResId) {
        this.index = index;
        this.maskResId = maskResId;
    }
}
