package app.core;

import java.util.ArrayList;

/** Stands in for protobuf-lite's ProtobufArrayList. */
public final class ProtoArrayList extends ArrayList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(0);
    /**
     * Mutators ignore this flag. Protobuf's list throws UnsupportedOperationException once it is
     * frozen.
     */
    private boolean modifiable = true;

    static {
        EMPTY.makeImmutable();
    }

    public ProtoArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtoList copyWithCapacity(int capacity) {
        ProtoArrayList copy = new ProtoArrayList(capacity);
        copy.addAll(this);
        return copy;
    }
}
