package app.core;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the short names ConfigMessage2 uses:
 * o registers the default instance, k parses, u is the generated dynamicMethod. One with GeneratedMessage.
 */
public abstract class ll2 extends GeneratedMessage {
    public static void o(Class cls, GeneratedMessage defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    public static GeneratedMessage k(GeneratedMessage defaultInstance, ByteSequence data, ExtensionLookup extensions) {
        return parseFromStream(defaultInstance, data, extensions);
    }

    public abstract Object u(int method, Object arg);

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return u(method, arg);
    }
}
