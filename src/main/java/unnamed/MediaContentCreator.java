/*
 * Rebuilds a MediaContent through its Parcel constructor and makes MediaContent arrays of the size
 * the Parcelable framework asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of MediaContent.
 */
public final class MediaContentCreator implements Parcelable.Creator<MediaContent> {
    @Override
    public MediaContent createFromParcel(Parcel source) {
        return new MediaContent(source);
    }

    @Override
    public MediaContent[] newArray(int size) {
        return new MediaContent[size];
    }
}
