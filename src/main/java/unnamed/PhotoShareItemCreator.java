/*
 * Rebuilds PhotoShareItem objects from a Parcel for Android's Parcelable mechanism, and makes
 * typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of PhotoShareItem.
 */
public final class PhotoShareItemCreator implements Parcelable.Creator<PhotoShareItem> {
    @Override
    public PhotoShareItem createFromParcel(Parcel source) {
        return new PhotoShareItem(source);
    }

    @Override
    public PhotoShareItem[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new PhotoShareItem[size];
    }
}
