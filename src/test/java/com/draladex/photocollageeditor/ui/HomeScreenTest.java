/*
 * Runs the home screen's tiles through the real MainActivity. The static helpers start the
 * activity with a fake media provider and optional permissions, tap views and flush the main
 * looper, pick gallery photos by position, and take the intents the activity started;
 * GalleryRulesTest reuses them. Started activities are not launched, so each case reads the
 * recorded Intent, and where a second screen matters it builds that activity from the Intent.
 */
package com.draladex.photocollageeditor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.draladex.photocollagemakernew.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fragment.GalleryFragment;

/** The home screen's five tiles end to end; a ContentProvider plays the device's MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The order matters: the request is expected to list exactly this array, and index 2, the
     * camera permission, is the one later denied.
     */
    static final String[] PERMS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /** Three photos in two albums, newest first. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection and sort order and always returns the same three rows. Each
         * row is id, path and album, so the caller's projection must have exactly three columns in
         * that order or MatrixCursor rejects the row. As the editor cases show, album 0 is Camera
         * with a.jpg then c.jpg at positions 0 and 1, and album 1 is Download with b.jpg.
         */
        public Cursor query(Uri uri, String[] projection, String s, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "/sdcard/DCIM/a.jpg", "Camera"});
            cursor.addRow(new Object[]{2L, "/sdcard/Download/b.jpg", "Download"});
            cursor.addRow(new Object[]{3L, "/sdcard/DCIM/c.jpg", "Camera"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String s, String[] args) { return 0; }
    }

    static MainActivity start(boolean granted) {
        // "media" is MediaStore's authority, so the activity's MediaStore queries reach Media
        // instead of a real media database.
        Robolectric.setupContentProvider(Media.class, "media");
        // Permissions are granted before the activity is built, so its first permission check
        // already passes; with false, nothing is granted and the tiles go through the permission
        // prompt.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(View view) {
        view.performClick();
        // performClick runs the click handler at once. Idling then runs whatever it posted, such
        // as fragment transactions or dialogs, before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(GalleryFragment g, int album, int... images) {
        // The album is clicked with no view and id 0 to open its grid. Each image position is then
        // clicked in turn, so a repeated position picks the same photo again.
        g.albumList.performItemClick(null, album, 0);
        for (int i : images) g.gridView.performItemClick(null, i, 0);
    }

    static Intent next(Activity activity) {
        // Removes and returns the next recorded started intent, or null when none is left, so
        // every call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void permissionGateRequestsThenGoesOnOrOffersSettings() {
        MainActivity home = start(false);
        tap(home.collageLayout);
        // With nothing granted, the collage tile shows an explanation dialog first, and only its
        // positive button leads to the system request checked below.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(11, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        // The grant is made in the shadow before the callback. All-zero results are
        // PERMISSION_GRANTED for all three, after which the gallery fragment tagged myFragmentTag
        // is shown.
        home.onRequestPermissionsResult(11, PERMS, new int[3]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("myFragmentTag").isVisible());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMS[2]);
        // A result of -1 is PERMISSION_DENIED, for the camera only. The alert this brings up sends
        // the user, through its positive button, to the app's system details page.
        home.onRequestPermissionsResult(44, PERMS, new int[]{0, 0, -1});
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = next(home);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is chosen by a "package:" URI naming this app.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void galleryPicksGoToTheEditorAndSingleEditorStartsAfresh() {
        MainActivity home = start(true);
        tap(home.collageLayout);
        GalleryFragment g = home.galleryFragment;
        // Album 0, positions 0 and 1, picks a.jpg and c.jpg. Back returns to the album list, and
        // album 1, position 0, adds b.jpg, so the editor receives the paths in pick order.
        pick(g, 0, 0, 1);
        home.onBackPressed();
        pick(g, 1, 0);
        tap(g.getView().findViewById(R.id.buttonDone));
        Intent editor = next(home);
        assertEquals(MyCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertArrayEquals(new String[]{"/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg", "/sdcard/Download/b.jpg"},
                editor.getStringArrayExtra(MyCollageActivity.EXTRA_IMAGE_PATHS));
        // The fallback is true, so reading false shows the collage tile set the extra to false
        // itself.
        assertFalse(editor.getBooleanExtra(MyCollageActivity.EXTRA_SCRAPBOOK, true));
        assertFalse(g.isVisible());

        tap(home.singleEditorLayout);
        assertTrue(g.isVisible() && g.selectedIds.isEmpty());
        // In single mode one grid tap starts the editor at once, with no Done. The grid is still
        // album 1's, so position 0 is b.jpg.
        g.gridView.performItemClick(null, 0, 0);
        assertArrayEquals(new String[]{"/sdcard/Download/b.jpg"}, next(home).getStringArrayExtra(MyCollageActivity.EXTRA_IMAGE_PATHS));

        tap(home.scrapbookLayout);
        tap(g.getView().findViewById(R.id.buttonDone));
        // The fallback is false here, so true shows the scrapbook tile set the flag.
        assertTrue(next(home).getBooleanExtra(MyCollageActivity.EXTRA_SCRAPBOOK, false));
    }

    @Test
    public void cameraResultOpensTheEditorOnItsFileAndCancelDoesNothing() {
        MainActivity home = start(true);
        tap(home.cameraLayout);
        Intent capture = next(home);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra("output");
        // The camera writes through a content URI whose authority is the package name plus
        // ".provider", not through a raw file path.
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());
        // The target file is IMG_hello.jpg in a folder named after the app_name string, inside the
        // app's files directory.
        assertEquals(new File(home.getFilesDir(), home.getString(R.string.app_name) + "/IMG_hello.jpg").getPath(), home.cameraImagePath);
        // The same capture intent is replayed as canceled, which starts nothing. As OK, it opens
        // the editor on cameraImagePath.
        shadowOf(home).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(next(home));
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(home.cameraImagePath, next(home).getStringExtra("selected_image_path"));
    }

    @Test
    public void pickedImageBecomesAFileForTheEditorOrAnErrorToast() throws Exception {
        MainActivity home = start(true);
        File source = new File(home.getFilesDir(), "source.jpg");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        // A result for request code 3 carrying a file URI: the picked content is copied to a new
        // file, and its path goes to the editor. Matching bytes prove the copy is whole.
        home.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        Intent editor = next(home);
        assertEquals(MyCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(editor.getStringExtra("selected_image_path")).toPath()));

        // No provider answers this authority, so the content cannot be opened. No editor starts
        // and the not-found toast shows instead.
        home.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertNull(next(home));
        assertEquals(home.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumsListsSavedCollagesNewestFirstOrSaysNone() throws Exception {
        MainActivity home = start(true);
        tap(home.albumsLayout);
        Intent intent = next(home);
        // Built from the intent the tile recorded, because started activities are not launched
        // here.
        AlbumsCollectionActivity albums = Robolectric.buildActivity(AlbumsCollectionActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, albums.findViewById(R.id.emptyText).getVisibility());

        File dir = MyCollageActivity.savedCollagesDir(home);
        dir.mkdirs();
        File older = new File(dir, "a.jpg"), newer = new File(dir, "b.jpg");
        older.createNewFile();
        newer.createNewFile();
        // Setting the times after both files exist gives b.jpg the later time (2,000,000 ms
        // against 1,000,000 ms), whatever order the files were created in.
        older.setLastModified(1000000);
        newer.setLastModified(2000000);
        // Rebuilt because the list of saved files is read during setup, so the first instance
        // never sees the new files.
        albums = Robolectric.buildActivity(AlbumsCollectionActivity.class, intent).setup().get();
        assertEquals(View.GONE, albums.findViewById(R.id.emptyText).getVisibility());
        ((android.widget.GridView) albums.findViewById(R.id.collageGrid)).performItemClick(null, 0, 0);
        Intent opened = next(albums);
        assertEquals(FinalImageActivity.class.getName(), opened.getComponent().getClassName());
        // Grid position 0 holds the newest file, b.jpg, which FinalImageActivity receives under
        // imagePath.
        assertEquals(newer.getPath(), opened.getStringExtra("imagePath"));
    }
}
