package app.core;

import java.util.List;

/** Stands in for protobuf-lite's Internal.ProtobufList: a list that can be frozen. */
public interface ProtoList extends List {
    boolean isModifiable();

    void makeImmutable();

    ProtoList copyWithCapacity(int capacity);
}
