package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import app.base.Settings;
import com.google.common.collect.ImmutableList;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import services.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class CoreAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contextTaskKinds() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = context.getPackageName();
        info.requestedPermissions = new String[] {"p.GRANTED", "p.DENIED"};
        info.requestedPermissionsFlags = new int[] {2, 1};
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(Collections.singletonList("p.GRANTED"), new ContextTask(new PermissionsSource(context), 0).call());

        ServiceRegistry.instance.appState.getStore().settings = new Settings(System.currentTimeMillis() - 5000);
        long elapsed = ((ElapsedTimeResult) new ContextTask(null, 1).call()).elapsedMs;
        assertTrue(elapsed >= 5000 && elapsed < 60000);

        GeneratedMessage record = (GeneratedMessage) new ContextTask(new AdIdSource(context), 2).call();
        String id = context.getSharedPreferences("advertising_id", 0).getString("id", null);
        assertEquals(id, UUID.fromString(id).toString());
        // field 1: the stored id, field 2: tracking not limited, field 3: the source at its default
        byte[] expected = ("\n" + (char) id.length() + id + "\u0010\u0000\u0018\u0000").getBytes(StandardCharsets.ISO_8859_1);
        assertArrayEquals(expected, GeneratedMessageTest.wire(record));
        assertEquals(record, new ContextTask(new AdIdSource(context), 2).call());
    }

    @Test
    public void mainThreadExecutorRunsOnMainAndReportsFailures() throws Exception {
        MainThreadExecutor executor = new MainThreadExecutor();
        List<String> ran = new ArrayList<>();
        executor.execute(() -> ran.add("main"));
        Thread worker = new Thread(() -> executor.execute(() -> ran.add("posted")));
        worker.start();
        worker.join();
        assertEquals(Collections.singletonList("main"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("main", "posted"), ran);

        ServiceRegistry.instance.appState.context = context;
        RuntimeException boom = new RuntimeException("boom");
        assertSame(boom, assertThrows(RuntimeException.class, () -> executor.execute(() -> { throw boom; })));
        assertSame(boom, ShadowLog.getLogsForTag("CrashReporter").get(0).throwable);
    }

    @Test
    public void packageInfoProvider() {
        SharedInstances.context = context;
        PackageInfo info = new PackageInfo();
        StatsSource stats = new StatsSource() { };
        Settings settings = new Settings(1);
        PackageInfoHolder holder = (PackageInfoHolder) new PackageInfoProvider((TimeSource) () -> stats, () -> info,
                (SettingsFactory) () -> settings).get();
        assertEquals(Arrays.asList(context, stats, info, settings),
                Arrays.asList(holder.context, holder.statsSource, holder.packageInfo, holder.settings));
    }

    @Test
    public void parcelBundleAndFetchKey() {
        Parcel parcel = Parcel.obtain();
        new PairParcelable("k", "v").writeToParcel(parcel, 0);
        new PairParcelable("only", null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PairParcelable pair = PairParcelable.CREATOR.createFromParcel(parcel);
        PairParcelable single = PairParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList("k", "v", "only", null), Arrays.asList(pair.key, pair.value, single.key, single.value));

        Bundle bundle = new Bundle();
        new BundleStringWriter(null).write(bundle);
        assertFalse(bundle.containsKey("arek"));
        new BundleStringWriter("x").write(bundle);
        assertEquals("x", bundle.getString("arek"));

        Uri uri = Uri.parse("https://127.0.0.1/a");
        FetchKey key = new FetchKey(uri, Arrays.asList(1, 2), ImmutableList.of());
        FetchKey same = new FetchKey(Uri.parse("https://127.0.0.1/a"), Arrays.asList(1, 2), ImmutableList.of());
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new FetchKey(uri, Arrays.asList(2, 1), ImmutableList.of()));
        assertThrows(NullPointerException.class, () -> new FetchKey(uri, Arrays.asList(), ImmutableList.of(new ListItem() { })));
    }
}
