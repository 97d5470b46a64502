package app.core;

/** Stands in for protobuf-lite's UnknownFieldSetLite; unknown fields are skipped, so only the empty set exists. */
public final class UnknownFields {
    public static final UnknownFields DEFAULT = new UnknownFields();
}
