package app.core;

/** Stands in for protobuf-lite's AbstractMessageLite. */
public abstract class AbstractMessage<MessageType, BuilderType> implements MessageContract {
    public int memoizedHashCode;

    public abstract int getSerializedSize(MessageCodec codec);

    public abstract int serializedSizeCached();
}
