/*
 * A share item keeps its extra parameters in one Bundle, which it fills from a builder or reads
 * back from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.share.model.ShareModel;

/**
 * A photo or video to share, with its extra parameters.
 */
public abstract class MediaItem implements ShareModel {
    public enum Type {
        PHOTO,
        VIDEO
    }

    public final Bundle params;

    public MediaItem(Builder builder) {
        // The builder's mappings are copied into a new Bundle, so later puts on the builder do not
        // reach this item.
        this.params = new Bundle(builder.params);
    }

    public MediaItem(Parcel in) {
        // Reads back the Bundle that writeToParcel wrote.
        this.params = in.readBundle(MediaItem.class.getClassLoader());
    }

    public abstract Type getType();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.params);
    }

    public abstract static class Builder<M extends MediaItem, B extends Builder> {
        public Bundle params = new Bundle();

        /**
         * Passing null changes nothing. Otherwise keys already set on the builder are overwritten
         * by the item's values.
         */
        public B copyFrom(MediaItem media) {
            if (media != null) {
                this.params.putAll(media.params);
            }
            return (B) this;
        }
    }
}
