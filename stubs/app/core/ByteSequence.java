package app.core;

/** Stands in for protobuf-lite's ByteString. */
public abstract class ByteSequence {
    public static final ArrayByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    public abstract CodedReader newReader();

    public abstract byte[] toByteArray();
}
