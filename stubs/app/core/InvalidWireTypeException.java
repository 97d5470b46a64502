package app.core;

/** Stands in for protobuf-lite's InvalidProtocolBufferException.InvalidWireTypeException. */
public final class InvalidWireTypeException extends InvalidDataException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
