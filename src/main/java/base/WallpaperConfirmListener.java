/*
 * Positive-button listener that sets FinalImageActivity's current bitmap as the system wallpaper
 * and reports the outcome with a toast.
 */
package base;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.widget.Toast;

import com.draladex.photocollageeditor.ui.FinalImageActivity;
import com.draladex.photocollagemakernew.R;

/** "Set Wallpaper" of the wallpaper dialog: sets the shown image as the wallpaper. */
public final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final FinalImageActivity activity;

    public WallpaperConfirmListener(FinalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Runs on the thread that delivers the click; any exception from setBitmap, such as an
            // IOException, is caught and shown as the failure toast.
            WallpaperManager.getInstance(activity).setBitmap(activity.bitmap);
            Toast.makeText(activity, R.string.wallpaper_done, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
