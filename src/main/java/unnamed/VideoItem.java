/*
 * Media item of video type that adds a nullable Uri to the base fields, built through its builder
 * or restored from a Parcel. writeToParcel writes the base fields before the Uri, and the Parcel
 * constructor reads them in the same order, which must stay matched.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class VideoItem extends MediaItem {
    public final Uri uri;

    public VideoItem(VideoItemBuilder videoItemBuilder, VideoItemCreator creator) {
        this(videoItemBuilder);
    }

    public VideoItem(VideoItemBuilder videoItemBuilder) {
        super(videoItemBuilder);
        this.uri = VideoItemBuilder.extractUri(videoItemBuilder);
    }

    public VideoItem(Parcel parcel) {
        super(parcel);
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }

    @Nullable
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Flags 0 is passed for the Uri whatever flags came in.
        parcel.writeParcelable(this.uri, 0);
    }

    public static final class VideoItemBuilder extends MediaItem.Builder<VideoItem, VideoItemBuilder> {
        public Uri uri;

        public static Uri extractUri(VideoItemBuilder videoItemBuilder) {
            return videoItemBuilder.uri;
        }

        public VideoItemBuilder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        public VideoItemBuilder copyFrom(VideoItem videoItem) {
            // A null item leaves the builder unchanged and returns it.
            if (videoItem == null) {
                return this;
            }
            super.copyFrom((MediaItem) videoItem);
            setUri(videoItem.getUri());
            return this;
        }

        public VideoItem build() {
            return new VideoItem(this, (VideoItemCreator) null);
        }

        public VideoItemBuilder fromParcel(Parcel parcel) {
            // Reads a whole VideoItem from the parcel and copies its fields into this builder; a
            // null read leaves the builder as it was.
            return copyFrom((VideoItem) parcel.readParcelable(VideoItem.class.getClassLoader()));
        }
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new VideoItemCreator();
}
