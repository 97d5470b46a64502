// Stand-in for a library's Objects.equal helper.
package app.core;

import java.util.Objects;

public class EqualityUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
