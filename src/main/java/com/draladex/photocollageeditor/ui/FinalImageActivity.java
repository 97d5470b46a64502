/*
 * Displays an image whose file path arrives in the launching intent's "imagePath" extra, and
 * offers to share it or set it as wallpaper. onCreate reads the path, then starts LoadBitmapTask,
 * which decodes the file off the main thread at the display's size and puts the result in the
 * ImageView. The share button exposes the file through a FileProvider URI and grants access to
 * each app that can receive it. A banner ad is added only when shouldShowAds returns true.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.draladex.photocollagemakernew.R;

import java.io.File;
import java.util.List;

import ads.AdSize;
import ads.BannerAdView;

import base.BannerAdListener;
import base.BaseActivity;
import base.DismissListener;
import base.WallpaperConfirmListener;

import imageload.ScaledBitmapLoader;

import app.crop.AdConfig;

public class FinalImageActivity extends BaseActivity {
    public String imagePath;
    public ImageView shareImageView;

    public Bitmap bitmap;
    public int screenWidth;
    public int screenHeight;

    /**
     * Dispatches on the clicked view's id: the share button builds and launches a send chooser,
     * the wallpaper button opens a confirmation dialog, and any other id does nothing.
     */
    public void myClickHandler(View view) {
        switch (view.getId()) {

            case R.id.button_share_action:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("image/*"); // type of file will "image/*"
                // The authority is the package name plus ".provider", so it has to match the
                // authority the FileProvider is declared with, otherwise getUriForFile fails.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imagePath));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, photoURI);
                share.putExtra(android.content.Intent.EXTRA_TEXT, "Best Photo Collage Editor App: " + getResources().getString(R.string.app_name)  + " \n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                Intent shareIntent = Intent.createChooser(share, "Share File");
                // Every package that resolves the chooser intent is granted read and write access
                // to the URI up front, so the receiving app can open the file without relying on
                // the intent flags alone.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivity(shareIntent);
                break;

            case R.id.button_wall_action:

                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(FinalImageActivity.this);
                alertDialog.setTitle("Wallpaper Alert !");
                // With cancel disabled, only the two buttons close the dialog; the positive one
                // hands this activity to WallpaperConfirmListener.
                alertDialog.setCancelable(false);
                alertDialog.setMessage("Do you want to set this image as mobile wallpaper?");
                alertDialog.setPositiveButton("Set Wallpaper", new WallpaperConfirmListener(FinalImageActivity.this));
                alertDialog.setNegativeButton("No", new DismissListener());
                alertDialog.show();

                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_share_image_activity);

        // The ad container starts hidden, and the banner is attached to it with a BannerAdListener
        // that receives this activity.
        if (shouldShowAds()) {
            adLayout = findViewById(R.id.linearAds);
            adLayout.setVisibility(View.GONE);
            adView = new BannerAdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.ADS_ADMOB_BANNER_ID));
            adView.setAdListener(new BannerAdListener(this));
            adView.loadAd(AdConfig.buildAdRequest());
            adLayout.addView(adView);
        }

        // Stores the display size in pixels in the public screen fields.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // imagePath has to be set before LoadBitmapTask starts, because doInBackground reads it;
        // if the intent carries no extras, it stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.imagePath = extras.getString("imagePath");
        }

        shareImageView = (ImageView) findViewById(R.id.share_imageView);
        // Decoding runs on a background thread, and the result reaches the view only in
        // onPostExecute.
        new LoadBitmapTask().execute();

        // Set toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Share Image");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that was just installed, so the up arrow shows;
        // onOptionsItemSelected handles its click.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow acts as back, but the item is still passed to super and its result is
        // returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * As an inner class, the task reads imagePath and writes into this activity's fields.
     */
    public final class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {

        public DisplayMetrics displayMetrics;
        public ScaledBitmapLoader imageLoader;

        public LoadBitmapTask() {
            // The metrics are captured when the task is created and passed to the loader as a
            // {width, height} target.
            displayMetrics = getResources().getDisplayMetrics();
            imageLoader = new ScaledBitmapLoader();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                // Any exception from loading is swallowed and leaves bitmap null, so every failure
                // ends in onPostExecute's null branch.
                bitmap = imageLoader.load(new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels}, imagePath);
            } catch (Exception e) {
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            // On success the bitmap is shown and also kept in the activity's field; on null only
            // an error toast appears and the view stays empty.
            if (bitmap != null) {
                shareImageView.setImageBitmap(bitmap);
                FinalImageActivity.this.bitmap = bitmap;

            } else {
                Toast.makeText(FinalImageActivity.this, getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass, and because they are final,
     * subclasses cannot change them.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }


}
