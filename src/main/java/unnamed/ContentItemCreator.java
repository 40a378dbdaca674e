/*
 * Parcelable creator that rebuilds a ContentItem through its Parcel constructor and allocates
 * ContentItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final public class ContentItemCreator implements Parcelable.Creator<ContentItem> {
    @Override
    public ContentItem createFromParcel(Parcel source) {
        return new ContentItem(source);
    }

    @Override
    public ContentItem[] newArray(int size) {
        return new ContentItem[size];
    }
}
