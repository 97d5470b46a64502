// Stand-in for the SafeParcelable creator generated for PairParcelable: reads what ParcelWriter wrote
// (an object header 20293 with its size, then fields as id/size headers).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelableCreator implements Parcelable.Creator<PairParcelable> {
    @Override
    public PairParcelable createFromParcel(Parcel parcel) {
        // A header id other than 20293, or a read that overruns end, goes unchecked here.
        // SafeParcelReader throws ParseException in both cases.
        int size = size(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = size(parcel, header);
            int next = parcel.dataPosition() + fieldSize;
            if ((header & 0xFFFF) == 1) {
                key = parcel.readString();
            } else if ((header & 0xFFFF) == 2) {
                value = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new PairParcelable(key, value);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    @Override
    public PairParcelable[] newArray(int size) {
        return new PairParcelable[size];
    }
}
