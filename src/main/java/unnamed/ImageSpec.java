/*
 * Parcelable media item of type PHOTO carrying an optional bitmap and image uri on top of
 * MediaItem's fields; it is built through its Builder or read back from a Parcel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo to share, given as a bitmap or an image URL.
 */
public final class ImageSpec extends MediaItem {
    public final Bitmap bitmap;
    public final Uri imageUrl;

    public ImageSpec(Builder builder) {
        super(builder);
        this.bitmap = builder.bitmap;
        this.imageUrl = builder.imageUrl;
    }

    public ImageSpec(Parcel in) {
        super(in);
        // Reads in writeToParcel's order: MediaItem's fields, then the bitmap, then the uri;
        // changing one order without the other breaks unparcelling.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Uri getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public Type getType() {
        // Fixed at PHOTO for every instance, whatever the builder held.
        return Type.PHOTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bitmap, 0);
        dest.writeParcelable(this.imageUrl, 0);
    }

    public static final Parcelable.Creator<ImageSpec> CREATOR = new MessageCreator();

    public static final class Builder extends MediaItem.Builder<ImageSpec, Builder> {
        public Bitmap bitmap;
        public Uri imageUrl;

        public Uri getImageUrl() {
            return this.imageUrl;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public Builder copyFrom(ImageSpec photo) {
            // A null source leaves the builder as it is.
            if (photo == null) {
                return this;
            }
            super.copyFrom(photo);
            this.bitmap = photo.getBitmap();
            this.imageUrl = photo.getImageUrl();
            return this;
        }

        public Builder readFromParcel(Parcel in) {
            // Reads a whole ImageSpec written as a nested parcelable and copies its fields; a null
            // entry changes nothing.
            return copyFrom((ImageSpec) in.readParcelable(ImageSpec.class.getClassLoader()));
        }

        public ImageSpec build() {
            return new ImageSpec(this);
        }
    }
}
