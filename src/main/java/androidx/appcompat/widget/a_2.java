package androidx.appcompat.widget;

/**
 * Outlined string concatenation.
 */
public final class a_2 {
    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
