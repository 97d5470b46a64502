package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for protobuf-lite's Internal constants. */
public final class InternalUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(new byte[0]);

    private InternalUtil() {
    }
}
