/*
 * Wraps MainActivity.showAd in a Runnable, so the show can be queued to run later.
 */
package base;

import com.draladex.photocollageeditor.ui.MainActivity;

public final class ShowAdRunnable implements Runnable {
    public final MainActivity activity;

    public ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAd();
    }
}
