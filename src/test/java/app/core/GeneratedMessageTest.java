/*
 * Round-trips generated messages through CodedWriter and the parse entry points. The tests check
 * exact bytes, cached serialized sizes, builder copy-on-write and equality after parsing.
 * ConfigMessage covers repeated items, a value and a format. AdIdRecord is filled the way
 * ContextTask fills it, and ConfigMessage2 covers a present but empty submessage. The second test
 * reuses ChunkedInputReaderTest's fails helper to check parse error texts.
 */
package app.core;

import static app.core.ChunkedInputReaderTest.b;
import static app.core.ChunkedInputReaderTest.fails;
import static org.junit.Assert.*;

import org.junit.Test;

public class GeneratedMessageTest {
    /**
     * Serializes the message with a fresh CodedWriter and returns all the bytes written.
     */
    static byte[] wire(GeneratedMessage m) {
        CodedWriter w = new CodedWriter();
        m.writeTo(w);
        return w.toByteArray();
    }

    static ConfigMessage parse(byte[] bytes, int length) {
        // length bounds how many bytes of the array are parsed.
        return (ConfigMessage) GeneratedMessage.parseFromBytes(ConfigMessage.getDefaultInstance(), bytes, length, null);
    }

    @Test
    public void messagesBuildWriteAndParseBack() {
        assertSame(ConfigMessage.getDefaultInstance(), GeneratedMessage.getDefaultInstance(ConfigMessage.class));
        assertEquals(0, ConfigMessage.getDefaultInstance().serializedSizeCached());

        ConfigMessageBuilder builder = ConfigMessage.newBuilder();
        builder.copyOnWrite();
        ConfigMessage draft = (ConfigMessage) builder.instance;
        ConfigMessage.addItem(draft, new ArrayByteSequence(b('x')));
        ConfigMessage.setFormat(draft, 3);
        // Item 'x' takes tag, length and one byte (3), and the format field takes 2, for 5 in all.
        assertEquals(5, draft.serializedSizeCached());
        ConfigMessage.addItem(draft, new ArrayByteSequence(b('y')));
        ConfigMessage.setValue(draft, new ArrayByteSequence(b('a', 'b')));
        // Two items (3 + 3), the value (tag, length, 'a', 'b' = 4) and the format (2) give 12.
        assertEquals(12, draft.serializedSizeCached());
        ConfigMessage built = (ConfigMessage) builder.build();
        assertEquals(12, built.serializedSizeCached());
        assertTrue(built.isInitializedImpl());

        byte[] bytes = wire(built);
        assertArrayEquals(b(0x0A, 1, 'x', 0x0A, 1, 'y', 0x12, 2, 'a', 'b', 0x20, 2), bytes);
        ConfigMessage parsed = parse(bytes, bytes.length);
        assertEquals(built, parsed);
        assertEquals(built.hashCode(), parsed.hashCode());
        assertEquals(built, GeneratedMessage.parseFromStream(ConfigMessage.getDefaultInstance(), new ArrayByteSequence(bytes), null));
        assertEquals(built, built.toBuilder().build());
        assertNotEquals(built, ConfigMessage.getDefaultInstance());

        // the builder copies a built message before changing it; a built message caches its size
        builder.copyOnWrite();
        ConfigMessage.addItem((ConfigMessage) builder.instance, ByteSequence.EMPTY);
        assertEquals(parsed, built);
        // The empty item adds a tag and a zero length, 2 bytes, so 12 becomes 14.
        assertEquals(14, builder.build().serializedSizeCached());
        // Changing built directly leaves its cached size at 12.
        ConfigMessage.setValue(built, ByteSequence.EMPTY);
        assertEquals(12, built.serializedSizeCached());

        // AdIdRecord filled the way ContextTask fills it
        AdIdRecordBuilder ad = AdIdRecord.newBuilder();
        ad.setId("id");
        ad.copyOnWrite();
        AdIdRecord.setLimitTracking((AdIdRecord) ad.instance, true);
        AdIdRecord.setDefaultSource((AdIdRecord) ad.instance);
        GeneratedMessage record = ad.build();
        bytes = wire(record);
        // Field 1 holds "id", field 2 is 1 because tracking is limited, and field 3 is the default
        // source, 0.
        assertArrayEquals(b(0x0A, 2, 'i', 'd', 0x10, 1, 0x18, 0), bytes);
        assertEquals(record, GeneratedMessage.parseFromBytes(AdIdRecord.getDefaultInstance(AdIdRecord.class), bytes, 8, null));

        assertFalse(ConfigMessage2.getDefaultInstance().hasSettings());
        assertSame(ConfigSettings.getInstance(), ConfigMessage2.getDefaultInstance().getSettings());
        // An empty field 1 still marks settings as present, and it is written back, so the bytes
        // match on output.
        bytes = b(0x0A, 0, 0x12, 1, 't');
        ConfigMessage2 message2 = ConfigMessage2.parseFrom(new ArrayByteSequence(bytes), null);
        assertTrue(message2.hasSettings());
        assertEquals("t", message2.getText());
        assertArrayEquals(bytes, wire(message2));
        assertEquals(message2, message2.toBuilder().build());
    }

    @Test
    public void parseRejectsBadMessages() {
        // The input stops right after the tag of field 2, with no length.
        fails("ended unexpectedly", () -> parse(b(0x0A, 1, 'x', 0x12), 5));
        // Field 2 declares 3 bytes, but only 'a' follows.
        fails("ended unexpectedly", () -> parse(b(0x12, 3, 'a'), 3));
        fails("malformed varint", () -> parse(b(0x20, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1), 12));
        // The length varint decodes to 0xFFFFFFFF, which is -1 as an int.
        fails("negative size", () -> ConfigMessage2.parseFrom(new ArrayByteSequence(b(0x0A, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F)), null));
        // 0x0C closes group 1 when no group is open.
        fails("end-group", () -> ConfigMessage2.parseFrom(new ArrayByteSequence(b(0x12, 1, 't', 0x0C)), null));
        // 0xFF is never valid in UTF-8, so the string field fails its check.
        fails("invalid UTF-8", () -> ConfigMessage2.parseFrom(new ArrayByteSequence(b(0x12, 1, 0xFF)), null));
    }
}
