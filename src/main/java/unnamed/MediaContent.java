/*
 * Share content that carries a description, text, an optional image and a video, restored from a
 * Parcel and written back to one. The constructor reads the superclass data, the two strings, the
 * image and then the video. writeToParcel writes in that same order, so any field added must go at
 * the same position on both sides. Any getter may return null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareModel;

public final class MediaContent extends ShareContent implements ShareModel {
    @Nullable
    public String getContentDescription() {
        return contentDescription;
    }
    @Nullable
    public VideoItem getVideo() {
        return video;
    }
    @Nullable
    public String getText() {
        return text;
    }
    @Nullable
    public ImageSpec getImage() {
        return image;
    }

    public final String contentDescription;
    public final String text;
    public final ImageSpec image;
    public final VideoItem video;

    public MediaContent(Parcel in) {
        super(in);
        contentDescription = in.readString();
        text = in.readString();
        // An image with neither a URL nor a bitmap is dropped, so image becomes null rather than
        // an empty ImageSpec.
        ImageSpec.Builder imageBuilder = new ImageSpec.Builder()
                .readFromParcel(in);
        // Only keep an image that has either a URL or a bitmap
        if (imageBuilder.getImageUrl() != null || imageBuilder.getBitmap() != null) {
            image = imageBuilder.build();
        } else {
            image = null;
        }

        // Unlike the image, the video is always built, whatever the parcel held.
        video  = new VideoItem.VideoItemBuilder()
                .fromParcel(in)
                .build();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data is written first, because the constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(contentDescription);
        dest.writeString(text);
        dest.writeParcelable(image, 0);
        dest.writeParcelable(video, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaContent> CREATOR = new MediaContentCreator();
}
