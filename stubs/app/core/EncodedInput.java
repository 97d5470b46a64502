package app.core;

/** Stands in for protobuf-lite's ByteString under the name ConfigMessage2 uses: one with ByteSequence. */
public abstract class EncodedInput extends ByteSequence {
}
