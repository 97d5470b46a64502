/*
 * Links the gallery to the editor. onDone starts MyCollageActivity with the picked paths and the
 * fragment's scrapbook flag, then hides the fragment through onClose.
 */
package util;

import android.content.Intent;

import com.draladex.photocollageeditor.ui.MainActivity;
import com.draladex.photocollageeditor.ui.MyCollageActivity;

import fragment.GalleryFragment;

/**
 * Receives the gallery's picks on MainActivity: opens the editor on them and hides the gallery.
 */
public class MainGalleryListener {
    public final MainActivity activity;
    public final GalleryFragment fragment;

    public MainGalleryListener(MainActivity activity, GalleryFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void onDone(String[] paths) {
        Intent intent = new Intent(activity, MyCollageActivity.class);
        intent.putExtra(MyCollageActivity.EXTRA_IMAGE_PATHS, paths);
        intent.putExtra(MyCollageActivity.EXTRA_SCRAPBOOK, fragment.scrapbookMode);
        activity.startActivity(intent);
        onClose();
    }

    public void onClose() {
        // The fragment is hidden, not removed, so it keeps its picks. commitAllowingStateLoss lets
        // the hide go through even when state was already saved as the editor launched.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
