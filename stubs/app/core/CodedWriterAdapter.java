package app.core;

/** Stands in for protobuf-lite's CodedOutputStreamWriter; the writer keeps it for reuse. */
public final class CodedWriterAdapter {
    public final CodedWriter writer;

    public CodedWriterAdapter(CodedWriter writer) {
        this.writer = writer;
        writer.adapter = this;
    }
}
