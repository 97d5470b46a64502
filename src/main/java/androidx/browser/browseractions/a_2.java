package androidx.browser.browseractions;

/**
 * Outlined string concatenation.
 */
public final class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
