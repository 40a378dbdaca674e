/*
 * Rebuilds a MediaMessage through its Parcel constructor and makes MediaMessage arrays of the size
 * the Parcelable framework asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of MediaMessage.
 */
public final class MediaMessageCreator implements Parcelable.Creator<MediaMessage> {
    @Override
    public MediaMessage createFromParcel(Parcel source) {
        return new MediaMessage(source);
    }

    @Override
    public MediaMessage[] newArray(int size) {
        return new MediaMessage[size];
    }
}
