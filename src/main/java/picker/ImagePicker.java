/*
 * Copies the picked content into one fixed cache file, overwriting the last pick, so later code
 * can read it as a plain path. The callback runs first, and the editor starts only after the copy
 * has been closed.
 */
package picker;

import android.app.Activity;
import android.content.Intent;

import com.draladex.photocollageeditor.ui.MyCollageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image Uri (request code 3) into a readable file and opens the editor on it.
 * Any failure to read it is thrown to the caller.
 */
public class ImagePicker {

    public interface Callback {
        /**
         * The method defaults to doing nothing, so the callback only needs replacing when a caller
         * wants the path.
         */
        default void onImagePicked(String path) {
        }
    }

    public final Activity activity;
    public Callback callback = new Callback() {
    };

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void handleResult(Intent data) throws IOException {
        File file = new File(activity.getCacheDir(), "picked_image.jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // Runs only after the copy has finished; an IOException skips both the callback and the
        // editor.
        callback.onImagePicked(file.getAbsolutePath());
        Intent intent = new Intent(activity, MyCollageActivity.class);
        intent.putExtra("selected_image_path", file.getAbsolutePath());
        activity.startActivity(intent);
    }
}
