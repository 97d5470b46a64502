package com.bumptech.glide.load;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import descriptor.FileDescriptorRewinder;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pool.ArrayPool;

@RunWith(RobolectricTestRunner.class)
public class HeaderUtilsTest {
    private final List<String> asked = new ArrayList<>();
    private final List<byte[]> returned = new ArrayList<>();
    private final ArrayPool pool = new ArrayPool() {
        public byte[] get(int size) { return new byte[size]; }
        public void put(byte[] array) { returned.add(array); }
    };

    /** Reads two bytes; answers only when they are its own signature. */
    private ImageHeaderParser parser(String name, int first, ImageType type, int orientation) {
        return new ImageHeaderParser() {
            public ImageType b(InputStream is) throws IOException { return read(is) == first ? type : ImageType.UNKNOWN; }
            public int c(InputStream is, ArrayPool p) throws IOException { return read(is) == first ? orientation : -1; }
            private int read(InputStream is) throws IOException {
                asked.add(name);
                int b = is.read();
                is.read();
                if (first < 0) throw new IOException("bad");
                return b;
            }
        };
    }

    private final List<ImageHeaderParser> parsers = Arrays.asList(parser("png", 0x89, ImageType.PNG, 1),
            parser("jpeg", 0xFF, ImageType.JPEG, 6), parser("gif", 0xFF, ImageType.GIF, 3));

    private InputStream jpeg() {
        return new FilterInputStream(new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, 0})) {
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void streamsAskParsersInOrderFromTheStart() throws IOException {
        assertEquals(ImageType.JPEG, c_2.c(parsers, jpeg(), pool));
        assertEquals(6, c_2.a(parsers, jpeg(), pool));
        assertEquals(Arrays.asList("png", "jpeg", "png", "jpeg"), asked);
        assertEquals(ImageType.UNKNOWN, c_2.c(parsers, null, pool));
        assertEquals(-1, c_2.a(parsers.subList(0, 1), jpeg(), pool));
    }

    @Test
    public void descriptorsAreRewoundForEachParser() throws IOException {
        File file = File.createTempFile("header", ".jpg");
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 0});
        // On the JVM, closing a stream on a descriptor closes it: each closed one is replaced, left at offset 2.
        // The wrapped descriptor is an invalid one, so finalizing the wrapper closes nothing (not the fork's stdin).
        FileDescriptorRewinder rewinder = new FileDescriptorRewinder(new ParcelFileDescriptor(new FileDescriptor()) {
            FileDescriptor current;

            @Override public FileDescriptor getFileDescriptor() {
                try {
                    if (current == null || !current.valid()) {
                        RandomAccessFile raf = new RandomAccessFile(file, "r");
                        raf.seek(2);
                        current = raf.getFD();
                    }
                    return current;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        assertEquals(ImageType.JPEG, c_2.d(parsers, new a_2(rewinder, pool)));
        assertEquals(6, c_2.b(parsers, new b_2(rewinder, pool)));
        assertEquals(Arrays.asList("png", "jpeg", "png", "jpeg"), asked);
        assertEquals(4, returned.size());
    }

    @Test
    public void parserErrorStopsTheSearchAfterRewinding() throws IOException {
        InputStream in = new ByteArrayInputStream(new byte[] {(byte) 0xFF, 0});
        List<ImageHeaderParser> failing = Arrays.asList(parser("bad", -1, ImageType.GIF, 0), parsers.get(1));
        assertThrows(IOException.class, () -> c_2.c(failing, in, pool));
        assertEquals(Collections.singletonList("bad"), asked);
        assertEquals(2, in.available());
    }
}
