/*
 * Drives the home screen, where five tiles open the collage, single-image editor, scrapbook,
 * camera and album flows, each needing storage and camera permissions. A tile click either acts at
 * once or shows a consent dialog that carries that tile's request code. onRequestPermissionsResult
 * maps the code back to the same action or, if anything is still denied, offers the app settings
 * screen. The collage, editor and scrapbook tiles share one GalleryFragment that openGallery
 * creates or reshows and then configures. onCreate also starts ad loading and a background sync
 * when no response is cached or a day has passed, and that cached response decides whether back
 * shows an exit dialog.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draladex.photocollageeditor.custom.CrossAppsModel;
import com.draladex.photocollageeditor.custom.ResponseModel;
import com.draladex.photocollagemakernew.R;

import parser.ResponseParser;

import java.io.File;
import java.util.Objects;

import fragment.GalleryFragment;

import ads.AdClient;
import ads.AdClientApi;
import ads.AdListenerWrapper;
import ads.AdLoader;
import ads.AdLoaderBuilderFactory;
import ads.AdLog;
import ads.MediationAdapterCreator;
import ads.NativeAdLoadedForwarder;
import ads.NativeAdLoader;
import ads.NativeAdLoaderBuilder;
import ads.NativeAdLoaderListeners;
import adapter.CrossAppsAdapter;
import base.BaseActivity;
import base.NativeAdListener;
import base.NativeAdLoadedListener;
import base.ShowAdRunnable;

import picker.ImagePicker;

import app.crop.AdConfig;
import util.ImageItem;
import util.MainGalleryListener;
import util.ResponseStore;
import util.SyncManager;
import util.SyncThread;

public class MainActivity extends BaseActivity implements View.OnClickListener, CrossAppsAdapter.OnItemClickListener {

    /**
     * Request code for the camera capture; onActivityResult matches it to send the captured photo
     * on to MyCollageActivity.
     */
    public int cameraRequestCode;
    public ImagePicker imagePicker;
    /**
     * Request code whose OK results go to imagePicker.handleResult in onActivityResult.
     */
    public int pickImageRequestCode;
    public GalleryFragment galleryFragment;
    /**
     * Absolute path of the file the camera writes to; createCameraImageUri sets it before every
     * capture launch, including the fallback one, and onActivityResult passes it on.
     */
    public String cameraImagePath;

    /**
     * One request code per tile, all distinct, so onRequestPermissionsResult can tell which action
     * to resume after the system permission dialog.
     */
    public int collagePermRequestCode;
    public int singleEditorPermRequestCode;
    public int scrapbookPermRequestCode;
    public int cameraPermRequestCode;
    public int albumsPermRequestCode;

    /**
     * Every tile checks all three of these together, so even the albums and gallery flows need
     * camera access and the camera flow needs storage access.
     */
    public String[] permissions;

    public LinearLayout collageLayout,singleEditorLayout,scrapbookLayout,cameraLayout,albumsLayout;

    public MainActivity() {
        this.cameraRequestCode = 100;
        this.pickImageRequestCode = 3;
        this.collagePermRequestCode = 11;
        this.singleEditorPermRequestCode = 22;
        this.scrapbookPermRequestCode = 33;
        this.cameraPermRequestCode = 44;
        this.albumsPermRequestCode = 55;

        String[] permissions=new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA"};
        this.permissions = permissions;
    }

    /**
     * Back closes the gallery first when it is showing; otherwise an exit dialog can replace the
     * default action, and any exception along the way falls back to the default back behaviour.
     */
    public void onBackPressed() {
        try {
            // The gallery is found by the same tag openGallery adds it under; a hidden fragment
            // does not intercept back.
            Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("myFragmentTag");
            if (findFragmentByTag == null || !findFragmentByTag.isVisible()) {

                ResponseModel responseModel = new ResponseParser().parse(ResponseStore.getResponse(this));
                // The exit dialog needs both a network and a non-null model parsed from the cached
                // sync response; without either the activity closes as usual.
                if (SyncManager.isNetworkAvailable(this) && responseModel != null) {
                    showExitDialog();
                } else {
                    super.onBackPressed();
                }
            } else {
                ((GalleryFragment) findFragmentByTag).handleBackPress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_screen_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        // Ad setup runs only when shouldLoadAds allows it; each listener registration catches its
        // own RemoteException, so failing to add one listener still lets the other and the loader
        // be built.
        if (shouldLoadAds()) {
            String adUnitId = getResources().getString(R.string.ADS_ADMOB_NATIVE_ID);
            AdClientApi clientApi = AdClient.INSTANCE.api;
            MediationAdapterCreator creator = new MediationAdapterCreator();
            // Throws a NullPointerException at this point if AdClient.INSTANCE.api has not been
            // set.
            Objects.requireNonNull(clientApi);
            NativeAdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderFactory(clientApi, this, adUnitId, creator).create(this, false);
            try {
                adLoaderBuilder.forNativeAd(new NativeAdLoadedForwarder(new NativeAdLoadedListener(this)));
            } catch (RemoteException e) {
                AdLog.error("Failed to add google native ad listener", e);
            }
            try {
                adLoaderBuilder.withAdListener(new AdListenerWrapper(new NativeAdListener()));
            } catch (RemoteException e2) {
                AdLog.error("Failed to set AdListener.", e2);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.build());
            } catch (RemoteException unused) {
                // Even when building the loader fails, a fallback loader is created, so adLoader.loadAd
                // below always has a target.
                AdLog.isLoggable(Log.ERROR);
                adLoader = new AdLoader(this, new NativeAdLoader(new NativeAdLoaderListeners()));
            }
            // Two loads start here: the native ad through adLoader, then loadAd, the same call
            // onAdClosed repeats after each closed ad.
            adLoader.loadAd(AdConfig.buildAdRequest());
            loadAd();
        }
        // Start a background sync when nothing is cached yet or the last sync is more than a day old
        if (SyncManager.isNetworkAvailable(this)) {
            boolean syncDue = false;
            // No cached response forces a sync whatever the timer says.
            boolean noCachedResponse = ResponseStore.getResponse(this) == null;
            SharedPreferences sharedPreferences = getSharedPreferences("nagole_preferences", MODE_PRIVATE);
            // Without a stored time prevSyncTime stays 0, so the sync is always due.
            long prevSyncTime = 0;
            if (sharedPreferences.contains("prev_sync_time")) {
                prevSyncTime = sharedPreferences.getLong("prev_sync_time", 0);
            }
            // A sync at time T is due again a day later.
            if (DateUtils.DAY_IN_MILLIS + prevSyncTime <= System.currentTimeMillis()) {
                syncDue = true;
            }
            // Example: a last sync at 1,000,000 ms becomes due at 87,400,000 ms. The null check
            // keeps a single shared SyncThread, so a second onCreate while syncThread is set
            // starts no duplicate.
            if ((noCachedResponse || syncDue) && SyncManager.syncThread == null) {
                SyncManager.syncThread = new SyncThread(this);
                SyncManager.syncThread.start();
            }
        }
        RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.mainLayout);

        singleEditorLayout=(LinearLayout)findViewById(R.id.linearSingleEditor);
        cameraLayout=(LinearLayout)findViewById(R.id.linearCamera);
        albumsLayout=(LinearLayout)findViewById(R.id.linearAlbums);
        collageLayout=(LinearLayout)findViewById(R.id.linearCollage);
        scrapbookLayout=(LinearLayout)findViewById(R.id.linearScrapbook);
        // All five tiles share this activity's onClick, which tells them apart by comparing the
        // clicked view by identity.
        singleEditorLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        collageLayout.setOnClickListener(this);
        albumsLayout.setOnClickListener(this);
        scrapbookLayout.setOnClickListener(this);

        imagePicker = new ImagePicker(this);
        imagePicker.callback = new ImagePicker.Callback() {

        };
    }

    /**
     * Requests a new ad each time the current one is closed.
     */
    @Override
    public final void onAdClosed() {
        loadAd();
    }

    /**
     * Shows the loaded ad on the UI thread only once 20,000 ms have passed since ad_sync_time;
     * with no stored time the base is 0, so the ad shows whenever loadedAd is set. Example:
     * ad_sync_time 50,000 allows showing from 70,000 on. Exceptions are printed and swallowed.
     */
    public final void refreshAdsIfDue() {
        SharedPreferences sharedPreferences = getSharedPreferences("nagole_preferences", MODE_PRIVATE);
        long adSyncTime = 0;
        if (sharedPreferences.contains("ad_sync_time")) {
            adSyncTime = sharedPreferences.getLong("ad_sync_time", 0);
        }
        if (adSyncTime + 20000 <= System.currentTimeMillis()) {
            try {
                if (loadedAd != null) {
                    runOnUiThread(new ShowAdRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * singleSelection turns on single selection and clears earlier picks; scrapbookMode sets
     * scrapbook mode. One fragment is reused under the tag onBackPressed looks up.
     */
    public final void openGallery(boolean singleSelection,boolean scrapbookMode) {
        int row;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("myFragmentTag");
        if (findFragmentByTag == null) {
            GalleryFragment newFragment = new GalleryFragment();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // commitAllowingStateLoss lets the transaction go through even after the activity's
            // state has been saved, at the cost of the change being lost if that state is later
            // restored.
            beginTransaction.add(R.id.gallery_fragment_container, newFragment, "myFragmentTag");
            beginTransaction.commitAllowingStateLoss();
            // Commit only schedules the transaction, so the listener is in place before the
            // fragment's lifecycle runs.
            newFragment.galleryListener = new MainGalleryListener(this, newFragment);
            // Raises the container above the home tiles so the gallery draws on top of them.
            findViewById(R.id.gallery_fragment_container).bringToFront();
            findFragmentByTag = newFragment;
        } else {
            getSupportFragmentManager().beginTransaction().show(findFragmentByTag).commitAllowingStateLoss();
        }
        // galleryFragment keeps the shared instance for later calls; gallery is a local alias used
        // for the single-selection reset.
        galleryFragment = (GalleryFragment) findFragmentByTag;
        GalleryFragment gallery = galleryFragment;
        gallery.singleSelection = singleSelection;
        // Switching into single selection drops every earlier pick, undoing its effect on
        // per-image counts, visible badges, the thumbnail strip and the counter text.
        if (singleSelection) {
            if (!(gallery.selectedIds == null)){
                // Walks the ids from the last down, so each remove(size) takes the current tail
                // and never shifts indices still to be visited. Example: three ids are removed at
                // indices 2, 1, 0.
                for (int size = gallery.selectedIds.size() - 1; size >= 0; size--) {
                    // findPosition maps an id to album index x and image index y; a null position
                    // skips the count and badge updates for that id.
                    Point position = gallery.findPosition(gallery.selectedIds.remove(size));
                    if (position != null) {
                        ImageItem imageItem = gallery.albums.get(position.x).images.get(position.y);
                        // The count drops by one per removed id, so an image listed twice among
                        // the ids loses two.
                        imageItem.selectedCount--;
                        int selectedCount = gallery.albums.get(position.x).images.get(position.y).selectedCount;
                        // The badge is updated only when that album is the one the grid shows and
                        // the row is on screen, because the grid holds child views only for
                        // visible rows. Example: first visible position 12 and row 15 give child
                        // index 3.
                        if (gallery.albums.get(position.x).images == gallery.currentAdapter.images && gallery.gridView.getFirstVisiblePosition() <= (row = position.y) && row <= gallery.gridView.getLastVisiblePosition() && gallery.gridView.getChildAt(row - gallery.gridView.getFirstVisiblePosition()) != null) {
                            TextView textView = gallery.gridView.getChildAt(row - gallery.gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                            textView.setText(String.valueOf(selectedCount));
                            // A badge at zero hides but keeps its space.
                            if (selectedCount <= 0 && textView.getVisibility() == View.VISIBLE) {
                                textView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
            if(!(gallery.selectedItems ==null)){
                gallery.selectedItems.clear();
            }
            if (!(gallery.selectedContainer == null)){
                gallery.selectedContainer.removeAllViews();
            }
            // Rewrites the counter as zero picks out of maxCount.
            if (!(gallery.maxCountText == null)){
                StringBuilder text = new StringBuilder("Max 0/");
                text.append(String.format(gallery.getString(R.string.gallery_lib_max), gallery.maxCount));
                gallery.maxCountText.setText(text.toString());
            }
        }
        galleryFragment.scrapbookMode = scrapbookMode;
        galleryFragment.refreshViews();
        // Trims when either the id list or the thumbnail strip holds more than maxCount entries.
        // Example: maxCount 9 with 10 ids trims even when the strip holds only 9 views.
        if (galleryFragment.selectedIds == null || galleryFragment.selectedIds.size() <= galleryFragment.maxCount) {
            if (galleryFragment.selectedContainer != null && galleryFragment.selectedContainer.getChildCount() > galleryFragment.maxCount) {
                galleryFragment.trimSelection();
            }
        } else {
            galleryFragment.trimSelection();
        }
        galleryFragment.isActive = false;
        galleryFragment.onDestroy();
        if (!scrapbookMode) {
            galleryFragment.refreshViews();
        }
    }

    /**
     * Each branch is checked independently; a tile without all permissions shows the consent
     * dialog with its own request code instead of acting, and only the three gallery tiles try to
     * show an ad afterwards.
     */
    public void onClick(View view) {
        if (collageLayout == view) {
            if (hasPermissions(this, permissions)) {
                openGallery(false,false);
                refreshAdsIfDue();
            } else {
               showPermissionRationale(collagePermRequestCode);
            }
        }
        if (singleEditorLayout == view) {
            if (hasPermissions(this, permissions)) {
                openGallery(true, false);
                refreshAdsIfDue();
            } else {
                showPermissionRationale(singleEditorPermRequestCode);
            }
        }
        if (scrapbookLayout == view) {
            if (hasPermissions(this, permissions)) {
                openGallery(false,true);
                refreshAdsIfDue();
            } else {
                showPermissionRationale(scrapbookPermRequestCode);
            }
        }

        if (cameraLayout == view) {
            if (hasPermissions(this, permissions)) {
                try {
                    Intent camIntent;
                    camIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Front-camera choice is passed as extras that a camera app may ignore; API 22
                    // and above also get the lens-facing and front-camera flags.
                    if (Build.VERSION.SDK_INT >= 22) {
                        camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        camIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        camIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);

                    }

                    // createCameraImageUri must run before the launch because it sets
                    // cameraImagePath, which the result handler reads.
                    camIntent.putExtra("output", createCameraImageUri());
                    startActivityForResult(camIntent, cameraRequestCode);

                } catch (Exception unused) {
                    unused.printStackTrace();
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent2.putExtra("output", createCameraImageUri());
                    startActivityForResult(intent2, cameraRequestCode);
                }
            } else {
                showPermissionRationale(cameraPermRequestCode);
            }
        }

        if (albumsLayout == view) {
            if (hasPermissions(this, permissions)) {
                Intent intent = new Intent(MainActivity.this, AlbumsCollectionActivity.class);
                startActivity(intent);

            } else {
                showPermissionRationale(albumsPermRequestCode);
            }
        }
    }

    /**
     * Shown when a permission request ends with something still denied; tapping outside does not
     * close it, and OK opens this app's details screen in system settings as a new task.
     */
    public final void showSettingsDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.perm_title));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.perm_msg));
        builder.setPositiveButton(R.string.perm_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.perm_cancel, new PermissionCancelListener());
        builder.show();
    }

    /**
     * Cancelled results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Camera OK results open MyCollageActivity with the path saved before launch, not with
            // data from the returned intent, since the capture is written to the supplied output
            // uri.
            if (requestCode == this.cameraRequestCode) {
                if (resultCode == RESULT_OK) {
                    Intent intent2 = new Intent(this, MyCollageActivity.class);
                    System.out.println("CAMERA IMAGE PATH" + this.cameraImagePath);
                    intent2.putExtra("selected_image_path", this.cameraImagePath);
                    startActivity(intent2);
                }
            } else if (resultCode == RESULT_OK && (requestCode == this.pickImageRequestCode)) {
                try {
                    this.imagePicker.handleResult(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes the clicked item's cross package to openPackage.
     */
    @Override
    public void onItemClick(CrossAppsModel model) {
        openPackage(model.getCrossPackage());
    }

    /**
     * Builds the capture target in app-private storage inside a folder named after the app,
     * creating the folder on first use. The file name is fixed, so each capture replaces the
     * previous one. FileProvider resolves the file under the package name plus .provider, and
     * cameraImagePath is set as a side effect.
     */
    public final Uri createCameraImageUri() {
        File file = new File(getFilesDir(), getResources().getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(file, "IMG_hello.jpg");
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".provider", file2);
        this.cameraImagePath = file2.getAbsolutePath();
        return uriForFile;
    }

    /**
     * True below API 23, for a null context or array, and for an empty array. Otherwise every
     * entry must be granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null || permissions == null)) {
            int length = permissions.length;
            // Stops at the first entry that is not granted.
            for (int i = 0; i < length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tapping outside cannot close it, so the user must choose Request or Cancel; Request asks for
     * all three permissions with permRequest, which decides the branch taken in
     * onRequestPermissionsResult.
     */
    public void showPermissionRationale(final int permRequest) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setTitle(getResources().getString(R.string.consent_header));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(getResources().getString(R.string.consent_content));
        alertDialogBuilder.setPositiveButton("Request", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                MainActivity activity = MainActivity.this;
                ActivityCompat.requestPermissions(activity, activity.permissions, permRequest);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new ConsentCancelListener());
        alertDialogBuilder.show();
    }

    /**
     * Rechecks all permissions with hasPermissions instead of reading grantResults, then resumes
     * the action tied to the request code or opens the settings dialog; codes not listed here do
     * nothing.
     */
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull   int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == collagePermRequestCode) {
            if (hasPermissions(this, this.permissions)) {
                openGallery(false,false);
            }else {
                showSettingsDialog();
            }
        } else if (requestCode == singleEditorPermRequestCode) {
            if (hasPermissions(this, this.permissions)) {
                openGallery(true,false);
            }else {
                showSettingsDialog();
            }
        }else if (requestCode == scrapbookPermRequestCode) {
            if (hasPermissions(this, this.permissions)) {
                openGallery(false,true);
            }
            else {
                showSettingsDialog();
            }
        } else if (requestCode == cameraPermRequestCode) {
            // Repeats the camera launch from onClick, including its fallback plain capture intent.
            if (hasPermissions(this, this.permissions)) {
                try {
                    Intent camIntent;
                    camIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (Build.VERSION.SDK_INT >= 22) {
                        camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        camIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        camIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        camIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);

                    }

                    camIntent.putExtra("output", createCameraImageUri());
                    startActivityForResult(camIntent, cameraRequestCode);

                } catch (Exception unused) {
                    unused.printStackTrace();
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent2.putExtra("output", createCameraImageUri());
                    startActivityForResult(intent2, cameraRequestCode);
                }
            } else {
                showSettingsDialog();
            }
        }
        else if (requestCode == albumsPermRequestCode) {
            if (hasPermissions(this, this.permissions)) {
                Intent intent = new Intent(MainActivity.this, AlbumsCollectionActivity.class);
                startActivity(intent);
            }else {
                showSettingsDialog();
            }
        }
    }
}
