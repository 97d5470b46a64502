package app.core;

/** Stands in for protobuf-lite's ArrayDecoders.Registers: what a parse of a byte array carries. */
public final class ParseContext {
    public final ExtensionLookup extensions;

    public ParseContext(ExtensionLookup extensions) {
        this.extensions = extensions;
    }
}
