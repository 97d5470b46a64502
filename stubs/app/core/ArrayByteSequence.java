package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

/** Stands in for protobuf-lite's LiteralByteString: bytes held in an array. */
public final class ArrayByteSequence extends ByteSequence {
    private final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A reader over bytes[offset, offset + length), copied into one direct buffer. */
    public static CodedReader reader(byte[] bytes, int offset, int length) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(length).put(bytes, offset, length);
        buffer.flip();
        return new ChunkedInputReader(Collections.singletonList(buffer), length);
    }

    @Override
    public CodedReader newReader() {
        return reader(bytes, 0, bytes.length);
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        // Equals only another ArrayByteSequence; protobuf's LiteralByteString equals any
        // ByteString holding the same bytes.
        return o instanceof ArrayByteSequence && Arrays.equals(bytes, ((ArrayByteSequence) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
