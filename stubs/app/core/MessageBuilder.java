package app.core;

/** Stands in for protobuf-lite's GeneratedMessageLite.Builder: edits a private copy until build(). */
public class MessageBuilder<MessageType, BuilderType> implements BuilderContract {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /** A built (immutable) instance is copied before it is changed. */
    public final void copyOnWrite() {
        if (!instance.isMemoized()) {
            GeneratedMessage copy = defaultInstance.newMutableInstance();
            CodecRegistry.INSTANCE.codecFor(copy.getClass()).mergeFrom(copy, instance);
            instance = copy;
        }
    }

    /**
     * Unlike protobuf-lite's Builder, which returns at once when the message equals the default
     * instance, this stub always copies on write and merges.
     */
    public final MessageBuilder mergeFrom(GeneratedMessage message) {
        copyOnWrite();
        CodecRegistry.INSTANCE.codecFor(instance.getClass()).mergeFrom(instance, message);
        return this;
    }

    public final GeneratedMessage build() {
        if (instance.isMemoized()) {
            CodecRegistry.INSTANCE.codecFor(instance.getClass()).seal(instance);
        }
        if (!instance.isInitializedImpl()) {
            throw new UninitializedException();
        }
        return instance;
    }
}
