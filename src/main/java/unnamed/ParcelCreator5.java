/*
 * Parcelable creator that rebuilds an ItemGroup from a parcel and allocates ItemGroup arrays whose
 * slots start out null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {
    @Override
    public ItemGroup createFromParcel(Parcel parcel) {
        return new ItemGroup(parcel);
    }

    @Override
    public ItemGroup[] newArray(int size) {
        return new ItemGroup[size];
    }
}
