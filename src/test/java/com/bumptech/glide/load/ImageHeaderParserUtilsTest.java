/*
 * Checks that ImageHeaderParserUtils asks parsers in list order and that each parser sees the
 * input from its first byte. It does this for plain streams and for descriptor-backed readers. The
 * fake parsers log their names in asked and consume two bytes. A parser that ran without a rewind
 * before it would therefore misread the signature. The pool hands out fresh arrays and records
 * every array put back, so the test can count returns.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {
    private final List<String> asked = new ArrayList<>();
    /**
     * Arrays given back to the pool, counted after the descriptor reads.
     */
    private final List<byte[]> returned = new ArrayList<>();
    private final ArrayPool pool = new ArrayPool() {
        @SuppressWarnings("unchecked")
        public <T> T get(int size, Class<T> type) { return (T) new byte[size]; }
        public <T> T getExact(int size, Class<T> type) { return get(size, type); }
        public <T> void put(T array) { returned.add((byte[]) array); }
        public <T> void put(T array, Class<T> type) { put(array); }
        public void clearMemory() { }
        public void trimMemory(int level) { }
    };

    /** Reads two bytes; answers only when they are its own signature. */
    private ImageHeaderParser parser(String name, int first, ImageType type, int orientation) {
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException { return read(is) == first ? type : ImageType.UNKNOWN; }
            // The ByteBuffer overloads throw, so only the stream paths can pass.
            public ImageType getType(ByteBuffer buffer) { throw new UnsupportedOperationException(); }
            public int getOrientation(InputStream is, ArrayPool p) throws IOException { return read(is) == first ? orientation : -1; }
            public int getOrientation(ByteBuffer buffer, ArrayPool p) { throw new UnsupportedOperationException(); }
            private int read(InputStream is) throws IOException {
                asked.add(name);
                int b = is.read();
                // Consumes a second byte so that the next parser reads from the start only if the
                // input was rewound.
                is.read();
                // A negative signature makes the parser throw after it has already consumed two
                // bytes.
                if (first < 0) throw new IOException("bad");
                return b;
            }
        };
    }

    /**
     * JPEG and GIF share the first byte 0xFF, so list order makes JPEG win and GIF is never asked.
     */
    private final List<ImageHeaderParser> parsers = Arrays.asList(parser("png", 0x89, ImageType.PNG, 1),
            parser("jpeg", 0xFF, ImageType.JPEG, 6), parser("gif", 0xFF, ImageType.GIF, 3));

    private InputStream jpeg() {
        return new FilterInputStream(new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, 0})) {
            // The caller's stream cannot be marked, so the utilities must make it rewindable
            // themselves for the JPEG parser to see 0xFF.
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void streamsAskParsersInOrderFromTheStart() throws IOException {
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, jpeg(), pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, jpeg(), pool));
        // Each call asks PNG, which refuses, then JPEG, which answers; GIF is never reached.
        assertEquals(Arrays.asList("png", "jpeg", "png", "jpeg"), asked);
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null, pool));
        // With only the PNG parser, nothing matches and the orientation is -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers.subList(0, 1), jpeg(), pool));
    }

    @Test
    public void descriptorsAreOpenedAfreshForEachParser() throws IOException {
        File file = File.createTempFile("header", ".jpg");
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 0});
        // On the JVM, closing a stream on a descriptor closes it: each closed one is replaced by a fresh one (the
        // host's Os.lseek, which Glide's rewinder calls, only records an offset). The wrapped descriptor is an
        // invalid one, so finalizing the wrapper closes nothing (not the fork's stdin).
        ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(new ParcelFileDescriptor(new FileDescriptor()) {
            // The open descriptor, reused until a closed stream makes it invalid.
            FileDescriptor current;

            @Override public FileDescriptor getFileDescriptor() {
                try {
                    // A missing or closed descriptor is replaced by a newly opened file positioned
                    // at its start.
                    if (current == null || !current.valid()) {
                        RandomAccessFile raf = new RandomAccessFile(file, "r");
                        current = raf.getFD();
                    }
                    return current;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, new FileDescriptorTypeReader(rewinder, pool)));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new FileDescriptorOrientationReader(rewinder, pool)));
        assertEquals(Arrays.asList("png", "jpeg", "png", "jpeg"), asked);
        // Four arrays come back to the pool, matching the four parser calls across both reads.
        assertEquals(4, returned.size());
    }

    @Test
    public void parserErrorStopsTheSearchAfterRewinding() throws IOException {
        InputStream in = new ByteArrayInputStream(new byte[] {(byte) 0xFF, 0});
        // The failing parser comes first, so its error must end the search before JPEG is asked.
        List<ImageHeaderParser> failing = Arrays.asList(parser("bad", -1, ImageType.GIF, 0), parsers.get(1));
        assertThrows(IOException.class, () -> ImageHeaderParserUtils.getType(failing, in, pool));
        assertEquals(Collections.singletonList("bad"), asked);
        // Both bytes are still available, so the stream was rewound to its start after the error.
        assertEquals(2, in.available());
    }
}
