/*
 * Runs MainActivity under Robolectric against a local HttpServer on the port of R.string.sync_url,
 * which serves files from stubs/promo and counts requests for that URL's path. Each test seeds the
 * saved response and the "prev_sync_time" preference with cache(). It then launches the activity
 * with start(), which waits for SyncManager.syncThread to end. Finally it checks the stored
 * response, the sync time, the request count or the dialog that Back raises. JUnit makes a new
 * instance per test, so hits starts at 0 and status at 200 each time.
 */
package com.draladex.photocollageeditor.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draladex.photocollagemakernew.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import util.ResponseStore;
import util.SyncManager;
import util.SyncThread;

/** Cross-promotion sync and exit dialog, against stubs/promo's files served where R.string.sync_url points. */
@RunWith(RobolectricTestRunner.class)
public class SyncExitTest {

    /**
     * One hour in milliseconds, for the cache ages in syncStartsOnlyWhenOnlineDueAndIdle: a cache
     * 23 hours old brings no request and one 25 hours old brings one, so the due age lies between
     * them.
     */
    private static final long HOUR = 3600000;
    /**
     * Counts only requests for the sync URL's path; requests for any other path are served but not
     * counted.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * volatile because the server's handler thread reads it while the test thread sets it; any
     * value but 200 makes the handler send no body.
     */
    private volatile int status = 200;
    private HttpServer server;
    private Context app;
    private SharedPreferences prefs;
    private String promo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // cache() writes prev_sync_time here, so this must be the file the sync reads and updates.
        prefs = app.getSharedPreferences("nagole_preferences", 0);
        // The path is relative to the working directory, so the tests must run from the folder
        // that holds stubs/; syncStoresResponseAndTime expects the stored response to equal this
        // text exactly.
        promo = new String(Files.readAllBytes(Paths.get("stubs/promo/promotion.json")), "UTF-8");
        URI uri = URI.create(app.getString(R.string.sync_url));
        // Only the port of sync_url is used, so the URL must name an explicit port; getPort()
        // gives -1 without one, and InetSocketAddress rejects -1 with IllegalArgumentException. A
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            if (path.equals(uri.getPath())) hits.incrementAndGet();
            // With status 200 the body is the file at stubs/promo plus the request path, so a
            // request for /a/b.png reads stubs/promo/a/b.png.
            byte[] body = status == 200 ? Files.readAllBytes(Paths.get("stubs/promo", path)) : new byte[0];
            // A length of -1 tells HttpExchange that no body follows, while 0 would mean chunked
            // streaming, so an empty body, including an empty file sent with 200, must map to -1.
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The field is static and outlives a test, and a thread left in it counts as a sync in
        // progress, as syncStartsOnlyWhenOnlineDueAndIdle shows; clearing it lets start() begin a
        // fresh sync.
        SyncManager.syncThread = null;
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port at once, since the next test binds the same one.
        server.stop(0);
    }

    /**
     * Reads syncThread right after setup(), so it must be set during the activity's launch. join
     * waits at most 10 s, after which the test goes on and may see an unfinished sync. Joining a
     * SyncThread that was never started returns at once.
     */
    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread sync = SyncManager.syncThread;
        if (sync != null) sync.join(10000);
        return activity;
    }

    /**
     * Seeds what the activity reads at launch: the saved response and a last sync time age
     * milliseconds ago. A null body leads to a request even at age 0. commit() writes
     * synchronously, so the value is in place before start().
     */
    private void cache(String body, long age) {
        ResponseStore.saveResponse(app, body);
        prefs.edit().putLong("prev_sync_time", System.currentTimeMillis() - age).commit();
    }

    @Test
    public void syncStoresResponseAndTime() throws Exception {
        long before = System.currentTimeMillis();
        start();
        assertEquals(promo, ResponseStore.getResponse(app));
        // A successful sync must store a time no earlier than the test's start.
        assertTrue(prefs.getLong("prev_sync_time", 0) >= before);
        // null shows the finished sync cleared the static field after start()'s join.
        assertNull(SyncManager.syncThread);
    }

    @Test
    public void backListsAppsAndTapOpensStorePage() throws Exception {
        // A fresh cache (age 0) means no sync is due, so the dialog is built from promo as read
        // from disk.
        cache(promo, 0);
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Draining the main looper lets the dialog lay out its list, so getChildAt returns rows.
        shadowOf(getMainLooper()).idle();
        ListView list = dialog.findViewById(R.id.crossAppsList);
        // The count and the first label must match the apps listed in stubs/promo/promotion.json.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Red Circle Demo", ((TextView) list.getChildAt(0).findViewById(R.id.crossLabel)).getText().toString());
        ImageView icon = list.getChildAt(0).findViewById(R.id.crossImage);
        // The icon arrives asynchronously, so the loop sleeps and drains the main looper up to 50
        // times, 5 seconds in all, until the drawable is set.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        list.getChildAt(0).performClick();
        // checkActivities is off here, so Robolectric records the market intent even though
        // nothing resolves it.
        assertEquals("market://details?id=org.example.redcircle", shadowOf(activity).getNextStartedActivity().getDataString());
        // No store app: the web store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, the unresolvable market intent throws
        // ActivityNotFoundException, so the click passes only if the app then opens this https
        // page. The resolve info added for exactly this intent is what lets that page start.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.example.redcircle"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, ShadowResolveInfo.newResolveInfo("web", "org.example.browser"));
        list.getChildAt(0).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // The negative button only closes the dialog; Back then raises a new dialog, whose
        // positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void syncStartsOnlyWhenOnlineDueAndIdle() throws Exception {
        // A cache 23 hours old is not due, so no request is made.
        cache(promo, 23 * HOUR);
        start();
        assertEquals(0, hits.get());
        // At 25 hours old the sync is due and makes one request.
        cache(promo, 25 * HOUR);
        start();
        assertEquals(1, hits.get());
        // With no saved response a sync runs even at age 0.
        cache(null, 0);
        start();
        assertEquals(2, hits.get());

        // A SyncThread that was never started stands for a sync in progress; start() must keep it
        // rather than replace it.
        SyncThread running = new SyncThread(app);
        SyncManager.syncThread = running;
        cache(null, 0);
        start();
        assertSame(running, SyncManager.syncThread);
        SyncManager.syncThread = null;
        // Clearing the active network makes the device offline. The cache is still empty from the
        // step above and a sync would otherwise run, yet the count stays at 2.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        assertEquals(2, hits.get());
    }

    @Test
    public void failedSyncKeepsCacheAndTime() throws Exception {
        status = 500;
        // A stale "old" body at 25 hours makes a sync due, so the failing request is actually
        // made.
        cache("old", 25 * HOUR);
        long time = prefs.getLong("prev_sync_time", 0);
        start();
        assertEquals(1, hits.get());
        assertEquals("old", ResponseStore.getResponse(app));
        // The 500 reply must leave both the saved body and the stored time as they were.
        assertEquals(time, prefs.getLong("prev_sync_time", 0));
        assertNull(SyncManager.syncThread);
    }

    @Test
    public void badEmptyOrOfflineResponseGivesNoDialog() throws Exception {
        // Each body is tried in turn. body == promo is true only for the element taken from promo
        // itself, since the literals are other objects. So only the valid promotion is tried
        // offline, and it too must give no dialog.
        for (String body : new String[] {"", "not json", "{}", promo}) {
            cache(body, 0);
            if (body == promo) {
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            start().onBackPressed();
            // The body is the assertion message, so a failure names the case.
            assertNull(body, ShadowDialog.getLatestDialog());
        }
    }
}
