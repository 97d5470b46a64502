package app.core;

/** Stands in for protobuf-lite's UninitializedMessageException. */
public final class UninitializedException extends RuntimeException {
    public UninitializedException() {
        // Protobuf-lite's text adds that the lite runtime could not tell which fields were
        // missing.
        super("Message was missing required fields.");
    }

    public InvalidDataException asInvalidDataException() {
        return new InvalidDataException(getMessage());
    }
}
