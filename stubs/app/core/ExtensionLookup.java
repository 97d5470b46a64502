package app.core;

/** Stands in for protobuf-lite's ExtensionRegistryLite; no extensions are registered. */
public class ExtensionLookup {
}
