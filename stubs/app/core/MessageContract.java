package app.core;

/** Stands in for protobuf-lite's MessageLite. */
public interface MessageContract extends MessageVisitor {
    MessageContract getDefaultInstanceForType();

    BuilderContract newBuilderForType();
}
