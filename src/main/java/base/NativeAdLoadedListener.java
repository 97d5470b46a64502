package base;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draladex.photocollageeditor.ui.MainActivity;
import com.draladex.photocollagemakernew.R;

import ads.NativeAd;

/** Shows a loaded native ad along the bottom of the home screen. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TextView adView = new TextView(activity);
        adView.setText(nativeAd.getHeadline());
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setPadding(16, 16, 16, 16);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((RelativeLayout) activity.findViewById(R.id.mainLayout)).addView(adView, params);
    }
}
