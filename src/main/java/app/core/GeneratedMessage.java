/*
 * Base type for generated messages: parsing, equality, hashing, sizing and writing all go through
 * the MessageCodec that CodecRegistry.INSTANCE returns for the concrete class, while per-class
 * hooks are reached through numbered calls to dynamicMethod. Default instances live in a static
 * ConcurrentHashMap filled by registerDefaultInstance or, on a miss, by getDefaultInstance.
 * memoizedSize packs a flag into its sign bit and a cached serialized size into its low 31 bits;
 * makeImmutable clears the flag, after which size and hash are cached instead of recomputed.
 * Parsing builds a new mutable instance, merges input into it, seals it and maps failures onto
 * InvalidDataException.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
    private static final Map defaultInstanceMap = new ConcurrentHashMap();
    /**
     * Starts as -1: flag bit set, so sizes are recomputed on every call, and low bits
     * Integer.MAX_VALUE, meaning no cached size.
     */
    private int memoizedSize = -1;
    public UnknownFields unknownFields = UnknownFields.DEFAULT;

    public static GeneratedMessage parseFromStream(GeneratedMessage defaultInstance, ByteSequence data, ExtensionLookup extensions) {
        try {
            CodedReader reader = data.newReader();
            GeneratedMessage message = defaultInstance.newMutableInstance();
            try {
                MessageCodec codec = CodecRegistry.INSTANCE.codecFor(message.getClass());
                codec.mergeFromReader(message, CodedReaderAdapter.forReader(reader), extensions);
                codec.seal(message);
            } catch (InvalidDataException e) {
                // An exception flagged thrownFromInput is wrapped in a new InvalidDataException
                // rather than rethrown as is.
                throw (e.thrownFromInput ? new InvalidDataException(e) : e);
            } catch (UninitializedException e2) {
                throw e2.asInvalidDataException();
            } catch (IOException e3) {
                // IOException and RuntimeException are unwrapped when their cause is an
                // InvalidDataException, so callers see that one type for bad input.
                if (e3.getCause() instanceof InvalidDataException) {
                    throw ((InvalidDataException) e3.getCause());
                }
                throw new InvalidDataException(e3);
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof InvalidDataException) {
                    throw ((InvalidDataException) e4.getCause());
                }
                throw e4;
            }
            // checkLastTag(0) requires the last tag read to be 0, the value
            // ChunkedInputReader.readTag stores at end of input, so a leftover end-group tag fails
            // here; then a message whose isInitializedImpl is false is rejected.
            reader.checkLastTag(0);
            checkInitialized(message);
            return message;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static GeneratedMessage parseFromBytes(GeneratedMessage defaultInstance, byte[] bytes, int length, ExtensionLookup extensions) {
        try {
            GeneratedMessage message = defaultInstance.newMutableInstance();
            try {
                MessageCodec codec = CodecRegistry.INSTANCE.codecFor(message.getClass());
                // Decodes bytes[0, length) directly, with a ParseContext carrying the extension
                // lookup.
                codec.mergeFromBytes(message, bytes, 0, length, new ParseContext(extensions));
                codec.seal(message);
                return message;
            } catch (InvalidDataException e) {
                throw (e.thrownFromInput ? new InvalidDataException(e) : e);
            } catch (UninitializedException e2) {
                throw e2.asInvalidDataException();
            } catch (IOException e3) {
                if (e3.getCause() instanceof InvalidDataException) {
                    throw ((InvalidDataException) e3.getCause());
                }
                throw new InvalidDataException(e3);
            } catch (IndexOutOfBoundsException e4) {
                throw InvalidDataException.truncatedMessage();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static ProtoList growList(ProtoList list) {
        int size = list.size();
        // Doubles capacity, starting at 10 for an empty list. Example: size 10 grows to 20.
        return list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    public static Object invokeMethod(Method method, Object obj, Object... objArr) {
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            // The accessor's own exception is surfaced: unchecked exceptions and errors unchanged,
            // checked ones wrapped.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static void registerDefaultInstance(Class cls, GeneratedMessage generatedMessage) {
        // Made immutable before publication, so the shared default caches its size and hash.
        generatedMessage.makeImmutable();
        defaultInstanceMap.put(cls, generatedMessage);
    }

    public static GeneratedMessage checkInitialized(GeneratedMessage generatedMessage) throws InvalidDataException {
        if (!generatedMessage.isInitializedImpl()) {
            throw new UninitializedException().asInvalidDataException();
        }
        return generatedMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Messages of different concrete classes are never equal; same-class messages are compared
        // field by field by the codec.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return CodecRegistry.INSTANCE.codecFor(getClass()).messagesEqual(this, (GeneratedMessage) obj);
    }

    @Override
    public final int getSerializedSize(MessageCodec codec) {
        int size;
        // Flag bit set: size is computed on each call. Flag clear: low 31 bits cache it, with
        // Integer.MAX_VALUE meaning not yet computed. Example: after makeImmutable, 0x7FFFFFFF
        // becomes 42 once a size of 42 is computed, and later calls return 42 directly.
        if (isMemoized()) {
            size = serializedSizeWith(codec);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
        } else {
            size = this.memoizedSize & Integer.MAX_VALUE;
            if (size == Integer.MAX_VALUE) {
                size = serializedSizeWith(codec);
                if (size < 0) {
                    throw new IllegalStateException("serialized size must be non-negative, was " + size);
                }
                // Stores the size while keeping the flag bit.
                this.memoizedSize = size | (this.memoizedSize & Integer.MIN_VALUE);
            }
        }
        return size;
    }

    @Override
    public final int hashCode() {
        // Instances with the flag set recompute their hash every time; otherwise memoizedHashCode
        // caches it, with 0 meaning not computed, so a hash of 0 is recomputed on each call.
        if (isMemoized()) {
            return CodecRegistry.INSTANCE.codecFor(getClass()).hashCodeOf(this);
        }
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int computed = CodecRegistry.INSTANCE.codecFor(getClass()).hashCodeOf(this);
        this.memoizedHashCode = computed;
        return computed;
    }

    public final void writeTo(CodedWriter writer) {
        MessageCodec codec = CodecRegistry.INSTANCE.codecFor(getClass());
        CodedWriterAdapter adapter = writer.adapter;
        // Reuses the writer's adapter when it has one, otherwise wraps the writer in a new
        // adapter.
        if (adapter == null) {
            adapter = new CodedWriterAdapter(writer);
        }
        codec.writeMessage(this, adapter);
    }

    public final boolean isInitializedImpl() {
        // dynamicMethod(1) yields the cached state: 1 initialized, 0 not, anything else unknown.
        // An unknown state is computed by the codec and stored through dynamicMethod(2), passing
        // this for true and null for false.
        byte byteValue = ((Byte) dynamicMethod(1, null)).byteValue();
        if (byteValue == 1) {
            return true;
        }
        if (byteValue == 0) {
            return false;
        }
        boolean initialized = CodecRegistry.INSTANCE.codecFor(getClass()).isFullyInitialized(this);
        dynamicMethod(2, initialized ? this : null);
        return initialized;
    }

    @Override
    public final int serializedSizeCached() {
        int size;
        // Same caching as getSerializedSize, with the codec looked up in CodecRegistry by
        // serializedSizeWith.
        if (isMemoized()) {
            size = serializedSizeWith(null);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
        } else {
            size = this.memoizedSize & Integer.MAX_VALUE;
            if (size == Integer.MAX_VALUE) {
                size = serializedSizeWith(null);
                if (size < 0) {
                    throw new IllegalStateException("serialized size must be non-negative, was " + size);
                }
                this.memoizedSize = size | (this.memoizedSize & Integer.MIN_VALUE);
            }
        }
        return size;
    }

    public static GeneratedMessage getDefaultInstance(Class cls) {
        Map map = defaultInstanceMap;
        GeneratedMessage generatedMessage = (GeneratedMessage) map.get(cls);
        if (generatedMessage == null) {
            try {
                // Initializing the class runs its static initializers, which may register the
                // default, so the map is read again afterwards.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            generatedMessage = (GeneratedMessage) map.get(cls);
        }
        if (generatedMessage == null) {
            // Last resort: an instance created without running a constructor is asked for the
            // default through dynamicMethod(6), and the answer is cached.
            generatedMessage = (GeneratedMessage) ((GeneratedMessage) UnsafeMemory.allocateInstance(cls)).dynamicMethod(6, null);
            if (generatedMessage == null) {
                throw new IllegalStateException();
            }
            map.put(cls, generatedMessage);
        }
        return generatedMessage;
    }

    public final MessageBuilder toBuilder() {
        MessageBuilder builder = (MessageBuilder) dynamicMethod(5, null);
        // Starts from a fresh builder and merges this message's fields into it.
        builder.mergeFrom(this);
        return builder;
    }

    public final int serializedSizeWith(MessageCodec codec) {
        if (codec == null) {
            return CodecRegistry.INSTANCE.codecFor(getClass()).computeSize(this);
        }
        return codec.computeSize(this);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null);
    }

    public abstract Object dynamicMethod(int method, Object arg);

    public final GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) dynamicMethod(4, null);
    }

    public final void makeImmutable() {
        // Clears only the flag bit; a cached size stays in place.
        this.memoizedSize &= Integer.MAX_VALUE;
    }

    public final void markMemoized() {
        // Keeps the flag bit and sets the size bits to Integer.MAX_VALUE, dropping any cached
        // size.
        this.memoizedSize = (this.memoizedSize & Integer.MIN_VALUE) | Integer.MAX_VALUE;
    }

    public final boolean isMemoized() {
        // True while the sign bit of memoizedSize is set, the state in which sizes and hashes are
        // not cached.
        return (this.memoizedSize & Integer.MIN_VALUE) != 0;
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null);
    }

    @Override
    public final BuilderContract newBuilderForType() {
        return (MessageBuilder) dynamicMethod(5, null);
    }

    @Override
    public final String toString() {
        // The output starts with "# " and the super.toString() text, followed by whatever
        // MessagePrinter appends.
        String string = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(string);
        MessagePrinter.print(this, sb, 0);
        return sb.toString();
    }
}
