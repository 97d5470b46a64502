package app.core;

import java.lang.reflect.Field;
import java.nio.Buffer;

/** Stands in for protobuf-lite's UnsafeUtil: raw memory access through sun.misc.Unsafe. */
public final class UnsafeMemory {
    public static final sun.misc.Unsafe accessor;
    public static final long bufferAddressOffset;
    private static final long BYTE_ARRAY_BASE;

    static {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            accessor = (sun.misc.Unsafe) f.get(null);
            bufferAddressOffset = accessor.objectFieldOffset(Buffer.class.getDeclaredField("address"));
            BYTE_ARRAY_BASE = accessor.arrayBaseOffset(byte[].class);
        } catch (ReflectiveOperationException e) {
            // Protobuf's UnsafeUtil leaves Unsafe unset and falls back when it cannot reach it.
            // Here class loading fails instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeMemory() {
    }

    public static byte getByte(long address) {
        return accessor.getByte(address);
    }

    public static void copyMemory(long address, byte[] target, long offset, long length) {
        accessor.copyMemory(null, address, target, BYTE_ARRAY_BASE + offset, length);
    }

    public static Object allocateInstance(Class cls) {
        try {
            return accessor.allocateInstance(cls);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }
}
