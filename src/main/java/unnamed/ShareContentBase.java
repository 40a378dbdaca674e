/*
 * Immutable base for shareable content. Subclasses are built from a fluent Builder or restored
 * from a Parcel, and writeToParcel writes the same six fields in the order the Parcel constructor
 * reads them. The generic parameters let Builder setters return the concrete builder type E and
 * let readFrom accept the concrete content type P. Tags are kept as unmodifiable lists.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareModel;
import com.facebook.share.model.ShareModelBuilder;

public abstract class ShareContentBase<P extends ShareContentBase, E extends ShareContentBase.Builder>
        implements ShareModel {
    public final List<String> tags;
    public final String contentTitle;
    public final String contentDescription;
    public final Uri imageUrl;
    public final String ref;
    public final ShareHashtag shareHashtag;

    /**
     * Copies the builder's fields by reference; the tags list is already unmodifiable when it was
     * set through setTags.
     */
    public ShareContentBase(Builder<P, E> builder) {
        this.imageUrl = builder.imageUrl;
        this.tags = builder.tags;
        this.contentTitle = builder.contentTitle;
        this.contentDescription = builder.contentDescription;
        this.ref = builder.ref;
        this.shareHashtag = builder.shareHashtag;
    }

    public ShareContentBase(Parcel in) {
        // Reads must follow writeToParcel's order exactly, image, tags, title, description, ref
        // and then hashtag; any mismatch misreads every later field.
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.tags = readStringList(in);
        this.contentTitle = in.readString();
        this.contentDescription = in.readString();
        this.ref = in.readString();
        // The hashtag is rebuilt through ShareHashtag.Builder, which reads its own part of the parcel.
        ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
        hashtagBuilder.readFrom((ShareHashtag) in.readParcelable(ShareHashtag.class.getClassLoader()));
        this.shareHashtag = hashtagBuilder.build();
    }

    public final List<String> readStringList(Parcel in) {
        List<String> tags = new ArrayList<String>();
        in.readStringList(tags);
        // An empty list is turned into null, so content with no tags reads back with getTags
        // returning null.
        return tags.size() == 0 ? null : Collections.unmodifiableList(tags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelables are written with flags 0, and this field order is the contract the Parcel
        // constructor relies on.
        dest.writeParcelable(this.imageUrl, 0);
        dest.writeStringList(this.tags);
        dest.writeString(this.contentTitle);
        dest.writeString(this.contentDescription);
        dest.writeString(this.ref);
        dest.writeParcelable(this.shareHashtag, 0);
    }

    @Nullable
    public Uri getImageUrl2() {
        return imageUrl;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public String getContentTitle() {
        return contentTitle;
    }

    @Nullable
    public String getContentDescription2() {
        return contentDescription;
    }

    @Nullable
    public String getRef() {
        return ref;
    }

    @Nullable
    public ShareHashtag getShareHashtag() {
        return shareHashtag;
    }

    /**
     * Self-typed builder: each setter casts this to E, so chained calls keep the subclass builder
     * type.
     */
    public abstract static class Builder<P extends ShareContentBase, E extends Builder>
            implements ShareModelBuilder<P, E> {
        public List<String> tags;
        public String contentTitle;
        public String contentDescription;
        public Uri imageUrl;
        public String ref;
        public ShareHashtag shareHashtag;

        public E setContentDescription(@Nullable String contentDescription) {
            this.contentDescription = contentDescription;
            return (E) this;
        }

        public E setTags(@Nullable List<String> tags) {
            // Wraps the caller's list in an unmodifiable view, so later changes to the original
            // list still show through.
            this.tags = tags == null ? null : Collections.unmodifiableList(tags);
            return (E) this;
        }

        public E setContentTitle(@Nullable String contentTitle) {
            this.contentTitle = contentTitle;
            return (E) this;
        }

        public E setImageUrl(@Nullable Uri imageUrl) {
            this.imageUrl = imageUrl;
            return (E) this;
        }

        public E setRef(@Nullable String ref) {
            this.ref = ref;
            return (E) this;
        }

        public E readFrom(P content) {
            // A null source leaves the builder unchanged.
            if (content == null) {
                return (E) this;
            }
            // Copies five fields; the hashtag is not copied here.
            setImageUrl(content.getImageUrl2());
            setTags(content.getTags());
            setContentTitle(content.getContentTitle());
            setContentDescription(content.getContentDescription2());
            setRef(content.getRef());
            return (E) this;
        }
    }
}
