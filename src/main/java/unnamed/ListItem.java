package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One emoticon of an emoticon set: its name, the uri of its icon and the text it puts into the
 * input box.
 */
public class ListItem implements Parcelable {

    public static final Parcelable.Creator<ListItem> CREATOR = new ParcelableCreatorTwo();

    public String name;
    public String iconUri;
    public String content;

    public ListItem(String name, String iconUri, String content) {
        this.name = name;
        this.iconUri = iconUri;
        this.content = content;
    }

    public ListItem(Parcel in) {
        this.name = in.readString();
        this.iconUri = in.readString();
        this.content = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(iconUri);
        dest.writeString(content);
    }
}
