package app.core;

import java.io.ByteArrayOutputStream;

/** Stands in for protobuf-lite's CodedOutputStream, writing into a growing array. */
public class CodedWriter extends ByteArrayOutputStream {
    public CodedWriterAdapter adapter;

    public final void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public final void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    /** Length-delimited field body: size, then the bytes. */
    public final void writeSized(byte[] bytes) {
        writeVarint(bytes.length);
        write(bytes, 0, bytes.length);
    }
}
