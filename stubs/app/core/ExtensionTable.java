package app.core;

/** Stands in for protobuf-lite's ExtensionRegistryLite under ConfigMessage2's name: one with ExtensionLookup. */
public class ExtensionTable extends ExtensionLookup {
}
