package app.core;

/** Stands in for protobuf-lite's MessageLite.Builder. */
public interface BuilderContract extends MessageVisitor {
}
