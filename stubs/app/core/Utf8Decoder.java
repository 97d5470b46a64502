package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

/** Stands in for protobuf-lite's Utf8.Processor: strict UTF-8 decoding. */
public final class Utf8Decoder {
    public final String decode(byte[] bytes, int offset, int size) throws InvalidDataException {
        try {
            return InternalUtil.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, offset, size)).toString();
        } catch (CharacterCodingException e) {
            throw new InvalidDataException("Protocol message had invalid UTF-8.");
        }
    }
}
