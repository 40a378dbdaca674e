/*
 * Parcelable.Creator for VideoItem: createFromParcel passes the parcel to VideoItem's Parcel
 * constructor, and newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of VideoItem.
 */
public final class VideoItemCreator implements Parcelable.Creator<VideoItem> {
    @Override
    public VideoItem createFromParcel(Parcel source) {
        return new VideoItem(source);
    }

    @Override
    public VideoItem[] newArray(int size) {
        return new VideoItem[size];
    }
}
