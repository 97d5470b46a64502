package app.core;

/** Stands in for protobuf-lite's CodedInputStream: the reading contract its decoders fill in. */
public abstract class CodedReader {
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag();

    public abstract void checkLastTag(int tag) throws InvalidDataException;

    public abstract boolean skipField(int tag) throws InvalidDataException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readFixed64();

    public abstract int readUInt32();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readStringUtf8();

    public abstract String readString();

    public abstract ByteSequence readBytes();

    public abstract int readEnumValue();

    public abstract int readSFixed32();

    public abstract int readSInt32();

    public abstract long readSInt64Raw();

    public abstract long readUInt64Raw();

    public abstract long readSInt64();

    public abstract int readInt32();

    public abstract void setSizeLimit(int limit);

    public abstract int getTotalBytesRead();

    public abstract int pushLimit(int size) throws InvalidDataException;

    public abstract boolean isAtEnd();
}
