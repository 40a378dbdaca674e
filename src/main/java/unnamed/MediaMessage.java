/*
 * Parcelable share content that holds a media type, a text, a media Uri and an action button. The
 * constructor restores these fields from a Parcel after the ShareContent base fields, in the same
 * order that writeToParcel writes them.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareMessengerActionButton;

public final class MediaMessage extends ShareContent {

    public static enum MediaType {
        IMAGE,
        VIDEO
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final MediaType mediaType;
    public final String text;
    public final Uri uri;
    public final ShareMessengerActionButton button;

    public static final Parcelable.Creator<MediaMessage> CREATOR = new MediaMessageCreator();

    public MediaMessage(Parcel in) {
        super(in);
        // The read order of type, text, Uri and button must match writeToParcel; changing one side
        // alone misaligns every field after it.
        mediaType = (MediaType) in.readSerializable();
        text = in.readString();
        // The class loaders of Uri and of the button type are needed to unparcel those objects.
        uri = in.readParcelable(Uri.class.getClassLoader());
        button = in.readParcelable(ShareMessengerActionButton.class.getClassLoader());
    }

    public ShareMessengerActionButton getButton() {
        return button;
    }

    public String getText() {
        return text;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The enum is written as Serializable, and the constructor reads it back with
        // readSerializable.
        dest.writeSerializable(this.mediaType);
        dest.writeString(this.text);
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.button, flags);
    }
}
