/*
 * Writes an optional string into a Bundle that arrives as an untyped object, storing it under a
 * fixed key only when a value was supplied.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class BundleStringWriter implements BundleWriter {

    @Nullable
    public final String value;

    public BundleStringWriter(@Nullable String str) {
        this.value = str;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.value;
        // A null value leaves the bundle untouched, so any entry already under that key is kept
        // rather than cleared.
        if (str != null) {
            bundle.putString("arek", str);
        }
    }
}
