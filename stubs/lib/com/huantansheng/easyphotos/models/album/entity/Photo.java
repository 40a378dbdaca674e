// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image or video.
 */
public class Photo implements Parcelable {
    public String name;
    public Uri uri;
    public String path;
    public long time;
    public long size;
    public String type;
    public long duration;
    public boolean selected;

    /**
     * The library's Photo also carries width, height and orientation and takes them in its
     * constructor; this stub has no such fields, so they are neither kept nor written to the
     * parcel.
     */
    public Photo(String name, Uri uri, String path, long time, long size, String type, long duration) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        time = in.readLong();
        size = in.readLong();
        type = in.readString();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeLong(size);
        dest.writeString(type);
        dest.writeLong(duration);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public String toString() {
        return "Photo{name='" + name + "', uri=" + uri + ", path='" + path + "', size=" + size + ", type='" + type + "', duration=" + duration + "}";
    }
}
