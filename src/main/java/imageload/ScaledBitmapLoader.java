/*
 * Reads only the image bounds first, then decodes once with the smallest power-of-two sample that
 * fits both sides.
 */
package imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file sampled down by powers of two until it fits the target size.
 */
public class ScaledBitmapLoader {

    /** size is {width, height}; returns null when the file cannot be decoded. */
    public Bitmap load(int[] size, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For example, a 4000×3000 file and a 1000×1000 target give 4000/1 and 4000/2 too wide,
        // and 4000/4 = 1000 fits, so sample is 4. If the bounds cannot be read, outWidth is -1,
        // sample stays 1, and the final decode returns null.
        while (options.outWidth / sample > size[0] || options.outHeight / sample > size[1]) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
