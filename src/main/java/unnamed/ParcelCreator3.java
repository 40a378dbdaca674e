/*
 * Parcelable.Creator for ParcelPayload: it rebuilds one from a Parcel through a two-argument
 * constructor with null as the second argument, and sizes arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator<ParcelPayload> {
    public ParcelPayload createFromParcel(Parcel parcel) {
        return new ParcelPayload(parcel, null);
    }

    public ParcelPayload[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
