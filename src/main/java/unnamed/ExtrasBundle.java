/*
 * Holds a Bundle of extras for sharing, which is built through Builder and written to or read from
 * a Parcel as one bundle. Builder gathers entries by copying them with putAll from other
 * instances, and build hands over its own Bundle. The typed getters return a value only when it
 * has the expected type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Set;
import com.facebook.share.model.ShareModel;
import com.facebook.share.model.ShareModelBuilder;

/**
 * Parcelable holder for a bundle of extras.
 */

public class ExtrasBundle implements ShareModel {

  public final Bundle bundle;

  /**
   * The creator argument is ignored, so this builds the same instance as the single-argument form.
   */
  public ExtrasBundle(Builder builder, ExtrasBundleCreator creator) {
    this(builder);
  }

  public ExtrasBundle(Builder builder) {
    // Keeps the builder's Bundle itself, not a copy, so later readFrom on that builder also
    // change this instance.
    bundle = builder.bundle;
  }

  public static Bundle getBundle(ExtrasBundle extrasBundle) {
    return extrasBundle.bundle;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(bundle);
  }

  /**
   * Reads the bundle that writeToParcel wrote, using this class's loader so stored parcelables can
   * be rebuilt.
   */
  public ExtrasBundle(Parcel in) {
    bundle = in.readBundle(ExtrasBundle.class.getClassLoader());
  }


  public static final Parcelable.Creator<ExtrasBundle> CREATOR = new ExtrasBundleCreator();

  @Nullable
  public Bitmap getBitmap(String key) {
    Object object = this.bundle.get(key);
    // A missing key and a value of another type both give null.
    return object instanceof Bitmap ? (Bitmap) object : null;
  }

  @Nullable
  public Uri getUri(String key) {
    Object object = this.bundle.get(key);
    return object instanceof Uri ? (Uri) object : null;
  }

  public Set<String> keySet() {
    return this.bundle.keySet();
  }

  public static class Builder implements ShareModelBuilder<ExtrasBundle, Builder> {

    public Bundle bundle = new Bundle();

    public static Bundle getBuilderBundle(Builder builder) {
      return builder.bundle;
    }

    public Builder readFromParcel(Parcel in) {
      // Expects an ExtrasBundle parcelable next in the parcel; a null read adds nothing.
      return this.readFrom(in.readParcelable(ExtrasBundle.class.getClassLoader()));
    }

    public ExtrasBundle build() {
      return new ExtrasBundle(this, null);
    }

    public Builder readFrom(@Nullable ExtrasBundle extrasBundle) {
      if (extrasBundle != null) {
        this.bundle.putAll(ExtrasBundle.getBundle(extrasBundle));
      }

      return this;
    }

  }
}
