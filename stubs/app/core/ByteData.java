package app.core;

/** Stands in for protobuf-lite's ByteString under the name ConfigMessage uses: one with ByteSequence. */
public abstract class ByteData extends EncodedInput {
}
