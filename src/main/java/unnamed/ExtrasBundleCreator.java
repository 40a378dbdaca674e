/*
 * Rebuilds ExtrasBundle objects from a Parcel through their Parcel constructor, and gives Android
 * arrays of the requested size whose slots are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of ExtrasBundle.
 */
public final class ExtrasBundleCreator implements Parcelable.Creator<ExtrasBundle> {
    @Override
    public ExtrasBundle createFromParcel(Parcel source) {
        return new ExtrasBundle(source);
    }

    @Override
    public ExtrasBundle[] newArray(int size) {
        return new ExtrasBundle[size];
    }
}
