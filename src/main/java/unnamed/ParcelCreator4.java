/*
 * Parcelable creator that rebuilds a ParcelableItem from a Parcel and allocates empty
 * ParcelableItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator<ParcelableItem> {

    @Override
    public ParcelableItem createFromParcel(Parcel source) {
        return new ParcelableItem(source);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
