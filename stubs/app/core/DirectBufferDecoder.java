package app.core;

import java.nio.ByteBuffer;

/** Stands in for protobuf-lite's Utf8.decodeUtf8(ByteBuffer, ...) for direct buffers. */
public final class DirectBufferDecoder {
    private DirectBufferDecoder() {
    }

    /** index counts from the buffer's position. */
    public static String decode(ByteBuffer buffer, int index, int size) throws InvalidDataException {
        byte[] bytes = new byte[size];
        ByteBuffer view = buffer.duplicate();
        view.position(view.position() + index);
        view.get(bytes);
        return Utf8Codec.DECODER.decode(bytes, 0, size);
    }
}
