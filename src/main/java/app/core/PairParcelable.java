/*
 * Parcelable that holds a key and a value string, read back through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParametersAreNonnullByDefault
public final class PairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new PairParcelableCreator();
    public final String key;
    public final String value;

    public PairParcelable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a start marker, and finishObject needs that marker to close the
        // object written between them.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The key is field 1 and the value is field 2, and reading must use the same numbers.
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObject(parcel, start);
    }
}
