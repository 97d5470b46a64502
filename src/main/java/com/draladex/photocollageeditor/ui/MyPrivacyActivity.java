/*
 * Runs the first screen: a privacy consent prompt, or, once consent is stored, a four-second
 * loading wait before MainActivity opens. Consent is the boolean privacycheck in the same shared
 * preferences file MainActivity uses; the start button writes it, so later launches skip the
 * prompt. Both paths start SplashTask. When it ends it either opens MainActivity directly or, with
 * ads enabled, hands off to SplashFinishRunnable, which shows a loaded ad whose closing calls
 * onAdClosed to finish this screen and open MainActivity.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draladex.photocollageeditor.MyApplication;
import com.draladex.photocollagemakernew.R;
import com.wang.avi.AVLoadingIndicatorView;

import base.BaseActivity;

public class MyPrivacyActivity extends BaseActivity {

    public Button startButton;
    public TextView privacyText;
    public LinearLayout privacyLayout;
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * Finishing first removes this screen from the back stack, so back from MainActivity does not
     * return here.
     */
    @Override
    public void onAdClosed() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Keeps the display on during the splash wait.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        setContentView(R.layout.activity_privacy);

        // SplashFinishRunnable later shows an ad only if loadedAd is non-null by the end of the
        // wait.
        if (shouldLoadAds()) {
            loadAd();
        }

        privacyText = (TextView) findViewById(R.id.txtPrivacy);
        startButton = (Button) findViewById(R.id.getstart);
        privacyLayout = (LinearLayout) findViewById(R.id.privacyLayout);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi);
        loadingIndicator.setVisibility(View.VISIBLE);
        RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splashLayout);
        privacyLayout.setVisibility(View.GONE);
        privacyText.setClickable(true);
        // LinkMovementMethod makes the anchor built by Html.fromHtml tappable, opening the
        // privacy_url resource.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(Html.fromHtml(new StringBuilder().append("By continuing I agree to the <a href='")
                .append(getResources().getString(R.string.privacy_url))
                .append("'> Privacy Policy</a>").toString()));

        boolean consentGiven;
        SharedPreferences sharedPreferences = getSharedPreferences("nagole_preferences", MODE_PRIVATE);
        if (sharedPreferences.contains("privacycheck")) {
            consentGiven = sharedPreferences.getBoolean("privacycheck", false);
        } else {
            consentGiven = false;
        }
        // A missing key reads as false, so a fresh install sees the consent prompt instead of the
        // loader.
        if (consentGiven) {
            loadingIndicator.setVisibility(View.VISIBLE);
            new SplashTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
        }

        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // apply writes asynchronously; the flag only matters for the next launch, since
                // this run goes on to the loader at once.
                SharedPreferences.Editor edit = getSharedPreferences("nagole_preferences", MODE_PRIVATE).edit();
                edit.putBoolean("privacycheck", true);
                edit.apply();
                privacyLayout.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.VISIBLE);
                new SplashTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Waits four seconds off the UI thread, then picks the exit path on the UI thread; the result
     * string is always null and carries no data.
     */
    public final class SplashTask extends AsyncTask<Void, Void, String> {
        public String doInBackground(Void... voidArr) {
            try {
                Thread.sleep(4000);
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // onPostExecute already runs on the UI thread, so runOnUiThread runs
            // SplashFinishRunnable immediately.
            if (MyApplication.adsEnabled) {
                runOnUiThread(new SplashFinishRunnable(this));
            } else {
                finish();
                startActivity(new Intent(MyPrivacyActivity.this, MainActivity.class));
            }
        }

        /**
         * Gives SplashFinishRunnable, a separate class, access to the enclosing activity.
         */
        public MyPrivacyActivity activity() {
            return MyPrivacyActivity.this;
        }
    }
}
