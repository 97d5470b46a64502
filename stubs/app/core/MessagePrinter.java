package app.core;

import java.lang.reflect.Field;

/** Stands in for protobuf-lite's MessageLiteToString: one "name: value" line per field. */
public final class MessagePrinter {
    private MessagePrinter() {
    }

    public static void print(GeneratedMessage message, StringBuilder sb, int indent) {
        for (Field field : CodecRegistry.INSTANCE.codecFor(message.getClass()).fields) {
            // Unlike in protobuf, unset and default-valued fields are printed too.
            sb.append('\n').append(" ".repeat(indent)).append(field.getName()).append(": ").append(MessageCodec.get(field, message));
        }
    }
}
