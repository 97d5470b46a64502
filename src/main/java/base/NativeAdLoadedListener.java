/*
 * Turns each loaded native ad into a plain TextView of its headline and adds it to MainActivity's
 * nativeAdContainer.
 */
package base;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draladex.photocollageeditor.ui.MainActivity;
import com.draladex.photocollagemakernew.R;

import ads.NativeAd;

/** Shows a loaded native ad along the bottom of the home screen, below the tiles. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A new view is made for each callback, so repeated loads stack extra headlines in the
        // container.
        TextView adView = new TextView(activity);
        adView.setText(nativeAd.getHeadline());
        adView.setBackgroundColor(Color.LTGRAY);
        // Padding is in raw pixels, not dp.
        adView.setPadding(16, 16, 16, 16);
        ((FrameLayout) activity.findViewById(R.id.nativeAdContainer)).addView(adView);
    }
}
