/*
 * Parcelable creator that rebuilds ImageSpec objects through their Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator
        implements Parcelable.Creator<ImageSpec> {
    @Override
    public ImageSpec createFromParcel(Parcel source) {
        return new ImageSpec(source);
    }

    @Override
    public ImageSpec[] newArray(int size) {
        return new ImageSpec[size];
    }
}
