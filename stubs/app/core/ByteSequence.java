package app.core;

/** Stands in for protobuf-lite's ByteString (also named EncodedInput and ByteData by the fragments). */
public abstract class ByteSequence {
    public static final ArrayByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    public abstract CodedReader newReader();

    public abstract byte[] toByteArray();
}
