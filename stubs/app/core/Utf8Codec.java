package app.core;

/** Stands in for protobuf-lite's Utf8 class and its processor. */
public final class Utf8Codec {
    public static final Utf8Decoder DECODER = new Utf8Decoder();

    private Utf8Codec() {
    }
}
