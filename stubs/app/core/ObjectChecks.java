// Stand-in for a library's Objects.equal helper: one with EqualityUtil.
package app.core;

public final class ObjectChecks extends EqualityUtil {
}
