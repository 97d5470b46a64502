package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for protobuf-lite's Protobuf schema registry: one reflective codec per message class. */
public final class CodecRegistry {
    public static final CodecRegistry INSTANCE = new CodecRegistry();
    private final Map<Class, MessageCodec> codecs = new ConcurrentHashMap<>();

    public MessageCodec codecFor(Class cls) {
        return codecs.computeIfAbsent(cls, MessageCodec::new);
    }
}
