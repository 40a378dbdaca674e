/*
 * Parcelable.Creator that rebuilds a ParcelPayload through its Parcel constructor and allocates
 * arrays of null entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public ParcelPayload createFromParcel(Parcel source) {
        return new ParcelPayload(source);
    }

    @Override
    public ParcelPayload[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
