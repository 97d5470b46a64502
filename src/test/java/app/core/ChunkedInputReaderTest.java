/*
 * Checks that ChunkedInputReader decodes protobuf-style wire data the same way wherever its buffer
 * boundaries fall. The same bytes are split at chunk sizes 1, 3 and 100, so every multi-byte value
 * is read both whole and split across buffers. One test walks a message field by field through
 * tags, a pushed limit, skipped fields and the end of input. The other test checks the error text
 * that each malformed input raises, using the fails helper that GeneratedMessageTest also imports.
 */
package app.core;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ChunkedInputReaderTest {
    /**
     * Each int is narrowed to its low 8 bits, so test data can be written as unsigned values such
     * as 0xAC.
     */
    static byte[] b(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
        return out;
    }

    /** Direct buffers of at most chunk bytes, each starting at position 2, with an empty one second. */
    static ChunkedInputReader reader(byte[] data, int chunk) {
        List<ByteBuffer> chunks = new ArrayList<>();
        // Splits the data into runs of chunk bytes with a shorter last run; for example, 7 bytes
        // at chunk 3 become runs of 3, 3 and 1.
        for (int off = 0; off < data.length; off += chunk) {
            int n = Math.min(chunk, data.length - off);
            // Two spare leading bytes mean the reader must start at each buffer's position, not at
            // index 0.
            ByteBuffer buf = ByteBuffer.allocateDirect(n + 2);
            buf.position(2);
            // put leaves the position after the data, so it is reset to 2; the limit stays at
            // capacity, so exactly n bytes remain.
            buf.put(data, off, n).position(2);
            chunks.add(buf);
            // An empty buffer after the first chunk makes the reader step over zero-length chunks.
            if (off == 0) chunks.add(ByteBuffer.allocateDirect(0));
        }
        return new ChunkedInputReader(chunks, data.length);
    }

    @Test
    public void readsFieldsAcrossChunks() throws Exception {
        // Tag 0x08 is field 1 with wire type 0, and 0xAC 0x02 is 0x2C + 2*128 = 300. The zigzag
        // values work out as 5 -> -3 and 2^41-1 -> -2^40. Tags 0x6B and 0x6C open and close group
        // 13 around a varint.
        byte[] data = b(0x08, 0xAC, 0x02,                         // 1: varint 300
                0x10, 0x85, 0x80, 0x80, 0x80, 0x80, 0x20,             // 2: varint 2^40 + 5
                0x1D, 1, 2, 3, 4,                                     // 3: fixed32
                0x21, 1, 2, 3, 4, 5, 6, 7, 0x80,                      // 4: fixed64
                0x28, 5,                                              // 5: sint32 -3
                0x30, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x3F,             // 6: sint64 -2^40
                0x3A, 6, 'h', 0xC3, 0xA9, 'l', 'l', 'o',              // 7: string
                0x42, 3, 1, 2, 3,                                     // 8: bytes
                0x4A, 2, 0x08, 7,                                     // 9: nested {1: 7}
                0x50, 0x80, 0x01, 0x59, 1, 2, 3, 4, 5, 6, 7, 8,       // skipped: varint, fixed64,
                0x62, 2, 9, 9, 0x6B, 0x08, 1, 0x6C, 0x75, 1, 2, 3, 4, // bytes, group, fixed32
                0x7A, 3, 'a', 'b', 'c');                              // 15: string
        // Chunk size 1 splits every multi-byte read, size 3 splits some of them, and size 100
        // keeps the whole message in one buffer.
        for (int chunk : new int[] {1, 3, 100}) {
            ChunkedInputReader r = reader(data, chunk);
            assertEquals(0x08, r.readTag());
            assertEquals(300, r.readInt32());
            r.readTag();
            // The value is 5 plus 0x20 shifted left by 35 bits, which is 5 + 2^40.
            assertEquals((1L << 40) + 5, r.readUInt64Raw());
            r.readTag();
            assertEquals(0x04030201, r.readFixed32());
            r.readTag();
            assertEquals(0x8007060504030201L, r.readFixed64());
            r.readTag();
            assertEquals(-3, r.readSInt32());
            r.readTag();
            assertEquals(-(1L << 40), r.readSInt64());
            r.readTag();
            assertEquals("h\u00e9llo", r.readString());
            r.readTag();
            assertArrayEquals(b(1, 2, 3), r.readBytes().toByteArray());
            r.readTag();
            // pushLimit returns the previous limit. Inside the two-byte nested message, readTag
            // gives 0 at the limit, and setSizeLimit restores the outer bound.
            int old = r.pushLimit(r.readUInt32());
            assertEquals(0x08, r.readTag());
            assertEquals(7, r.readInt32());
            assertEquals(0, r.readTag());
            r.setSizeLimit(old);
            // skipField returns true for each of fields 10 to 14, including the whole group, until
            // the tag of field 15 comes up.
            for (int tag; (tag = r.readTag()) != 0x7A; ) assertTrue(r.skipField(tag));
            // Only the length byte and 'abc' are left unread, hence data.length - 4.
            assertEquals(data.length - 4, r.getTotalBytesRead());
            assertEquals("abc", r.readStringUtf8());
            assertTrue(r.isAtEnd());
            assertEquals(0, r.readTag());
        }
        // With chunk 3, the varint and the following tag share the first buffer, so readUInt64
        // must stop after two bytes.
        ChunkedInputReader r = reader(b(0xAC, 0x02, 0x08, 0x01), 3);
        assertEquals(300, r.readUInt64());
        assertEquals(0x08, r.readTag());
    }

    /**
     * fail throws an AssertionError, which is not an Exception, so a read that does not throw
     * escapes the catch and fails the test.
     */
    static void fails(String message, ThrowingRunnable read) {
        try {
            read.run();
            fail(message);
        } catch (Exception e) {
            assertTrue(e.getMessage(), e instanceof InvalidDataException && e.getMessage().contains(message));
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void rejectsBadInput() {
        // tenContinued has ten continuation bytes, one more than a valid varint allows. minusOne's
        // ten bytes decode to all 64 bits set, which is -1 when used as a size.
        byte[] tenContinued = b(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
        byte[] minusOne = b(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
        for (int chunk : new int[] {1, 100}) {
            fails("malformed varint", () -> reader(tenContinued, chunk).readUInt64Raw());
            fails("malformed varint", () -> reader(tenContinued, chunk).readInt32());
            // Tag 0 has wire type 0, so skipField has to skip the over-long varint.
            fails("malformed varint", () -> reader(tenContinued, chunk).skipField(0));
            fails("negative size", () -> reader(minusOne, chunk).readString());
            fails("negative size", () -> reader(minusOne, chunk).readBytes());
            fails("negative size", () -> reader(minusOne, chunk).pushLimit(-1));
            // A length of 4 is followed by only two bytes.
            fails("ended unexpectedly", () -> reader(b(4, 'a', 'b'), chunk).readString());
            fails("ended unexpectedly", () -> reader(b(4, 'a', 'b'), chunk).readBytes());
            fails("ended unexpectedly", () -> reader(b(1, 2, 3), chunk).readFixed32());
            // The inner limit of 3 reaches past the outer limit of 2, which counts as running off
            // the end.
            fails("ended unexpectedly", () -> {
                ChunkedInputReader r = reader(b(1, 2, 3), chunk);
                r.pushLimit(2);
                r.pushLimit(3);
            });
            // Tag 0x0A is a length-delimited field that declares 5 bytes but has only 1.
            fails("ended unexpectedly", () -> reader(b(5, 1), chunk).skipField(0x0A));
            // A literal zero tag byte is invalid, unlike the 0 that readTag returns at the end of
            // input.
            fails("invalid tag", () -> reader(b(0, 1), chunk).readTag());
            // 0x0E carries wire type 6, which no field uses.
            fails("invalid wire type", () -> reader(b(1), chunk).skipField(0x0E));
            // 0x1B opens group 3, but 0x24 closes field 4, so the end-group tag does not match.
            fails("end-group", () -> reader(b(0x08, 1, 0x24), chunk).skipField(0x1B));
        }
    }
}
