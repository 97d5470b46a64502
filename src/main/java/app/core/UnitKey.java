/*
 * Field-less key with a shared INSTANCE: every UnitKey hashes to 0, identical references are equal
 * and non-UnitKey objects never are.
 */
package app.core;

import androidx.annotation.Nullable;

public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitKey)) {
            return false;
        }
        return EqualityUtil.areEqual(null, null) && EqualityUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
