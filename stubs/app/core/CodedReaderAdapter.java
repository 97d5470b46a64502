package app.core;

/** Stands in for protobuf-lite's CodedInputStreamReader. */
public final class CodedReaderAdapter {
    public final CodedReader reader;

    private CodedReaderAdapter(CodedReader reader) {
        this.reader = reader;
    }

    /**
     * Always builds a new adapter, unlike protobuf, which reuses the one the stream holds.
     */
    public static CodedReaderAdapter forReader(CodedReader reader) {
        return new CodedReaderAdapter(reader);
    }
}
