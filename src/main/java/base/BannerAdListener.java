/*
 * Ad listener that makes FinalImageActivity's adLayout visible when a banner finishes loading;
 * nothing here hides it again.
 */
package base;

import android.view.View;

import com.draladex.photocollageeditor.ui.FinalImageActivity;

import ads.AdListener;

/** Shows the hidden ad row once the banner has loaded. */
public final class BannerAdListener extends AdListener {
    public final FinalImageActivity activity;

    public BannerAdListener(FinalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adLayout.setVisibility(View.VISIBLE);
    }
}
