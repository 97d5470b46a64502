/*
 * Supplies shared ad and exit behaviour for the app's activities. The interstitial works in two
 * phases: loadAd stores an ad in loadedAd only once it has loaded, and showAd consumes it, records
 * the show time and at once requests the next one. Subclasses react to the ad closing by
 * overriding onAdClosed. showExitDialog reads the cached promotion response and falls back to
 * default Back handling when that response has no app list.
 */
package base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.draladex.photocollageeditor.MyApplication;
import com.draladex.photocollageeditor.custom.ResponseModel;
import com.draladex.photocollagemakernew.R;

import adapter.CrossAppsAdapter;
import ads.AdListener;
import ads.BannerAdView;
import ads.InterstitialAd;
import app.crop.AdConfig;
import parser.ResponseParser;
import util.ResponseStore;

/**
 * Base of the app's screens: loads and shows the interstitial ad while ads are enabled, and offers
 * the cross-promotion exit dialog.
 */
public class BaseActivity extends AppCompatActivity {

    public InterstitialAd loadedAd;
    public ViewGroup adLayout;
    public BannerAdView adView;

    /**
     * Both checks read the same global switch, so loading and showing are always enabled together.
     */
    public boolean shouldLoadAds() {
        return MyApplication.adsEnabled;
    }

    public boolean shouldShowAds() {
        return MyApplication.adsEnabled;
    }

    /** Fills loadedAd once the interstitial has loaded; its close calls onAdClosed. */
    public void loadAd() {
        final InterstitialAd ad = new InterstitialAd(this);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // loadedAd stays null until this callback runs, so callers must check it before
                // calling showAd.
                loadedAd = ad;
            }

            @Override
            public void onAdClosed() {
                BaseActivity.this.onAdClosed();
            }
        });
        ad.loadAd(AdConfig.buildAdRequest());
    }

    /** Shows the loaded ad, stamps ad_sync_time (read by MainActivity.refreshAdsIfDue) and loads the next. */
    public void showAd() {
        getSharedPreferences("nagole_preferences", MODE_PRIVATE).edit()
                .putLong("ad_sync_time", System.currentTimeMillis()).apply();
        InterstitialAd ad = loadedAd;
        // Cleared before show so the same ad cannot be shown twice; loadAd then refills it once
        // the next ad loads.
        loadedAd = null;
        ad.show();
        loadAd();
    }

    /**
     * Empty hook that subclasses override to continue after the interstitial closes.
     */
    public void onAdClosed() {
    }

    /**
     * Lists the cached promotion's apps (a tap goes to the activity's onItemClick); Exit closes the
     * app, Cancel stays. Without an app list, Back does its default.
     */
    public void showExitDialog() {
        ResponseModel model = new ResponseParser().parse(ResponseStore.getResponse(this));
        if (model == null || model.getCrossPromotion() == null || model.getCrossPromotion().getCrossApps() == null) {
            super.onBackPressed();
            return;
        }
        ListView listView = (ListView) getLayoutInflater().inflate(R.layout.exit_dialog, null);
        // The activity itself must implement CrossAppsAdapter.OnItemClickListener; otherwise this
        // cast throws ClassCastException.
        listView.setAdapter(new CrossAppsAdapter(model.getCrossPromotion().getCrossApps(), (CrossAppsAdapter.OnItemClickListener) this));
        // Exit finishes this activity and those below it in the task that share its affinity;
        // Cancel only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.exit_title).setView(listView)
                .setPositiveButton(R.string.exit_ok, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.exit_cancel, null)
                .show();
    }

    /** Opens the package's store page in a store app, or on the web when no store app handles it. */
    public void openPackage(String packageName) {
        try {
            // On a device with no app that handles market links, this throws
            // ActivityNotFoundException, which falls through to the web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
