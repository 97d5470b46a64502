package app.core;

/** Stands in for protobuf-lite's MessageLiteOrBuilder: what messages and their builders share. */
public interface MessageVisitor {
}
