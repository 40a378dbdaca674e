/*
 * Rebuilds a ParcelableRecord by passing the whole parcel to its constructor, and allocates record
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator<ParcelableRecord>
{
    @Override
    public ParcelableRecord createFromParcel(final Parcel parcel) {
        return new ParcelableRecord(parcel);
    }
    
    @Override
    public ParcelableRecord[] newArray(final int n) {
        // The elements start as null.
        return new ParcelableRecord[n];
    }
}
