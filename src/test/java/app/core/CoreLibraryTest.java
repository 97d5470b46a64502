/*
 * Exercises small library classes through their public behaviour. Covered are tasks that forward
 * to a callback, a numbering thread factory, a task wrapper that surfaces only its task's error,
 * and providers that assemble objects from suppliers. Also covered are key template lookup, a
 * reverse comparator, decoder buffer growth and a constant seek map. Each test builds the objects
 * directly with lambdas or empty anonymous implementations and checks which values reach which
 * fields.
 */
package app.core;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import com.google.common.util.concurrent.ListenableFuture;
import org.junit.Test;

public class CoreLibraryTest {
    @Test
    public void tasks() throws Exception {
        boolean[] done = {false};
        // The int argument picks how the target is called: 0 runs the request, and 1 hands the
        // collector a message and a count, which the lambda joins into one string.
        new SignalTimeoutTask((SignalRequest) () -> done[0] = true, 0).run();
        assertTrue(done[0]);
        List<Object> got = new ArrayList<>();
        new SignalTimeoutTask((SignalCollector) (m, c) -> got.add(m + c), 1).run();
        new IndexedCallbackTask((i, v) -> got.add(i + "," + v), 3, 7).run();
        assertEquals(Arrays.asList("Signal collection timeout.3", "3,7"), got);

        EventTime time = new EventTime();
        EventData data = new EventData();
        List<EventCallback> sent = new ArrayList<>();
        EventCollector collector = new EventCollector() {
            public EventTime currentEventTime() { return time; }
            // Only code 1007 sent with the collector's current time is recorded, so one entry
            // proves the dispatcher chain reached the collector with that event.
            public void sendEvent(EventTime t, int code, EventCallback cb) { if (code == 1007 && t == time) sent.add(cb); }
        };
        new ChannelTask(new EventDispatcher(new ComponentListener(new ComponentListener.Player(collector))), data).run();
        assertSame(data, sent.get(0).data);

        WorkerThreadFactory factory = new WorkerThreadFactory();
        // The first thread takes #1, so the second name shows the factory's counter at #2.
        factory.newThread(() -> { });
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #2", factory.newThread(() -> { }).getName());
    }

    @Test
    public void taskWrapperFailsOnlyWithTheTaskError() throws Exception {
        TaskWrapper ok = new TaskWrapper(() -> { });
        ok.run();
        // A task that returns normally leaves the wrapper not done. Only a thrown error completes
        // it, and get then wraps that same error in an ExecutionException.
        assertFalse(ok.isDone());
        assertTrue(ok.toString().contains("task=["));
        IllegalStateException boom = new IllegalStateException();
        TaskWrapper bad = new TaskWrapper(() -> { throw boom; });
        assertThrows(IllegalStateException.class, bad::run);
        ExecutionException e = assertThrows(ExecutionException.class, bad::get);
        assertSame(boom, e.getCause());
    }

    @Test
    public void providersBuildWhatTheySay() throws Exception {
        ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
        int[] asked = {0};
        // The third supplier backs timed.handle. It must not be called while building, and it is
        // called once on first get.
        TimedExecutor timed = new ExecutorProvider(() -> pool, new ContextProvider(new ContextModule(null)), () -> ++asked[0]).get();
        assertSame(pool, timed.executor);
        assertSame(DefaultClock.instance, timed.clock);
        assertEquals(0, asked[0]);
        assertEquals(1, timed.handle.get());
        // A second get still returns 1, so the handle reuses the first value instead of asking
        // again.
        assertEquals(1, timed.handle.get());
        pool.shutdown();

        ModuleListener module = new ModuleListener() { };
        // The int argument picks the shape: 0 gives a set holding one binding, and 1 gives a
        // single binding tied to SharedInstances.executor.
        Set<?> set = (Set<?>) new SingletonOrValueProvider(null, () -> module, 0).get();
        assertSame(module, ((ListenerBinding) set.iterator().next()).listener);
        ServiceListener service = new ServiceListener() { };
        ListenerBinding binding = (ListenerBinding) new SingletonOrValueProvider(null, () -> service, 1).get();
        assertSame(service, binding.listener);
        assertSame(SharedInstances.executor, binding.executor);

        StatsSource stats = new StatsSource() { };
        NameHolder name = new NameHolder() { };
        PolicyHolder policy = new PolicyHolder() { };
        DataSource source = new DataSource() { };
        // Each supplier's value lands in the Composite field of the same position.
        Composite c = (Composite) new CompositeFactory((UrlProvider) () -> "u", () -> "n", () -> name, () -> policy,
                (TimeSource) () -> stats, () -> source).get();
        assertEquals(Arrays.asList("u", "n", name, policy, stats, source),
                Arrays.asList(c.url, c.navId, c.nameHolder, c.policyHolder, c.statsSource, c.dataSource));

        Object session = new Object();
        assertSame(session, ((SessionHolder) new ScopedProvider(new SessionSource(session)).get()).session);
        // Converting null gives a future that is already complete and holds null. PriorityProvider
        // returns whatever its lookup yields for ResultKey.INSTANCE.
        ListenableFuture value = NullResultConverter.INSTANCE.convert(null);
        PriorityProvider priority = new PriorityProvider(key -> key == ResultKey.INSTANCE ? value : null);
        assertSame(value, priority.get());
        assertTrue(value.isDone());
        assertNull(value.get());
    }

    @Test
    public void smallValues() throws Exception {
        TemplateSpec spec = new TemplateSpec() { };
        synchronized (KeyRegistry.class) {
            // Registers a template under the name getKeyTemplate looks up; an unregistered name
            // throws GeneralSecurityException.
            KeyRegistry.keyTemplates.put("AES128_GCM", spec);
        }
        assertSame(spec, KeyTemplates.getKeyTemplate("AES128_GCM"));
        assertThrows(GeneralSecurityException.class, () -> KeyTemplates.getKeyTemplate("NONE"));

        assertEquals(UnitKey.INSTANCE, new UnitKey());
        assertNotEquals(UnitKey.INSTANCE, new Object());
        List<IndexedItem> items = new ArrayList<>(Arrays.asList(new IndexedItem(1), new IndexedItem(5), new IndexedItem(3)));
        // Sorts by descending index: 1, 5, 3 becomes 5, 3, 1.
        items.sort(new ReverseIndexComparator());
        assertEquals(Arrays.asList(5, 3, 1), Arrays.asList(items.get(0).index, items.get(1).index, items.get(2).index));
        SecureRandomLocal local = new SecureRandomLocal();
        assertTrue(local.get() instanceof java.security.SecureRandom);
    }

    @Test
    public void decoderBufferModesAndGrowth() {
        DecoderInputBuffer buffer = new DecoderInputBuffer(1);
        buffer.ensureSpaceFor(4);
        buffer.data.put(new byte[] {1, 2, 3});
        // Three bytes are already written, so growing for 10 more gives capacity 3 + 10 = 13.
        buffer.ensureSpaceFor(10);
        assertEquals(13, buffer.data.capacity());
        // After the flip, the buffer holds just the three written bytes. clear then resets flags
        // and frees the full capacity of 13.
        buffer.flipBuffers();
        assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), buffer.data);
        buffer.flags = 4;
        buffer.clear();
        assertEquals(0, buffer.flags);
        assertEquals(13, buffer.data.remaining());
        assertTrue(LibraryRegistry.modules.contains("media3.decoder"));

        DecoderInputBuffer direct = new DecoderInputBuffer(2);
        // Mode 2 grows into a direct buffer. Mode 0 refuses to grow and reports its capacity of 0
        // against the 8 bytes asked for.
        direct.ensureSpaceFor(8);
        assertTrue(direct.data.isDirect());
        BufferCapacityException e = assertThrows(BufferCapacityException.class, () -> new DecoderInputBuffer(0).ensureSpaceFor(8));
        assertEquals(0, e.currentCapacity);
        assertEquals(8, e.requiredCapacity);
    }

    @Test
    public void constantSeekMap() {
        // With these arguments, the first seek point is the shared START instance, and the second
        // one carries position 44.
        assertSame(SeekPosition.START, new ConstantSeekMap(5000, 0).getSeekPoints(100).first);
        SeekPointPair points = new ConstantSeekMap(1, 44).getSeekPoints(9);
        assertEquals(44, points.second.position);
    }
}
