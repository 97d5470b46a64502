package app.core;

/** Stands in for a generated Internal.EnumVerifier of ConfigMessage's mode enum (its values are not in the code). */
public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
