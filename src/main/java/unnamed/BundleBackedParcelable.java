/*
 * A share model whose state is a Bundle, used with the builder that shares its type parameters.
 * The builder collects entries into its own Bundle, the model constructor clones it, getBundle
 * hands out another clone, and parcelling writes or reads only that bundle. Subclasses bind P to
 * the model and E to the builder, so chained builder calls return the concrete builder type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.Set;
import com.facebook.share.model.ShareModel;
import com.facebook.share.model.ShareModelBuilder;

public abstract class BundleBackedParcelable<P extends BundleBackedParcelable, E extends BundleBackedParcelable.BundleBuilder>
        implements ShareModel {
    public final Bundle bundle;

    public BundleBackedParcelable(BundleBuilder<P, E> builder) {
        // Cloning here means later puts on the builder do not change a model that is already
        // built.
        this.bundle = (Bundle) BundleBuilder.extractBundle(builder).clone();
    }

    @Nullable
    public Object get(String key) {
        return bundle.get(key);
    }

    public Bundle getBundle() {
        return (Bundle) this.bundle.clone();
    }

    @Nullable
    public String getString(String key) {
        return bundle.getString(key);
    }

    public Set<String> keySet() {
        return bundle.keySet();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }

    public BundleBackedParcelable(Parcel source) {
        // Must mirror writeToParcel, which writes nothing but the bundle; this class's loader is
        // used to unmarshal the bundle's values.
        this.bundle = source.readBundle(BundleBuilder.class.getClassLoader());
    }

    public static abstract class BundleBuilder<P extends BundleBackedParcelable,
            E extends BundleBackedParcelable.BundleBuilder> implements ShareModelBuilder<P, E> {

        public Bundle bundle = new Bundle();

        public static Bundle extractBundle(BundleBackedParcelable.BundleBuilder builder) {
            return builder.bundle;
        }


        public E putString(String key, @Nullable String value) {
            bundle.putString(key, value);
            return (E) this;
        }

        /**
         * A null src leaves the builder unchanged. Otherwise the entries from src's cloned bundle
         * are copied in, and any key already present is overwritten.
         */
        public E putAll(P src) {
            if (src != null) {
                bundle.putAll(src.getBundle());
            }
            return (E) this;

        }
    }
}
