package app.core;

/** Stands in for a generated Internal.EnumVerifier of ConfigMessage's format enum (its values are not in the code). */
public final class FormatVerifier {
    public static final FormatVerifier INSTANCE = new FormatVerifier();
}
