package app.core;

/** Stands in for protobuf-lite's RawMessageInfo under ConfigMessage2's name: one with MessageInfo. */
public class FieldLayout extends MessageInfo {
    public FieldLayout(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
