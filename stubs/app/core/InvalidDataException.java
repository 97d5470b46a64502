package app.core;

import java.io.IOException;

/** Stands in for protobuf-lite's InvalidProtocolBufferException. */
public class InvalidDataException extends IOException {
    public boolean thrownFromInput;

    public InvalidDataException(String message) {
        super(message);
    }

    public InvalidDataException(IOException e) {
        super(e.getMessage(), e);
    }

    public static InvalidDataException truncatedMessage() {
        // Protobuf's own text for this case goes on to say that the input may be truncated or that
        // an embedded message misreported its length.
        return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidDataException negativeSize() {
        return new InvalidDataException("Encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidDataException malformedVarint() {
        return new InvalidDataException("Encountered a malformed varint.");
    }

    public static InvalidDataException invalidTag() {
        return new InvalidDataException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidDataException invalidEndTag() {
        return new InvalidDataException("Protocol message end-group tag did not match expected tag.");
    }
}
