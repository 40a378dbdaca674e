/*
 * Glide cache key that wraps any non-null object. Equality and hash follow the wrapped object,
 * while the disk cache key is built from the bytes of its toString in Key.CHARSET. Two keys can
 * therefore match in memory yet give different disk keys if toString differs between equal
 * objects.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public final class ObjectKey
implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // A null object throws at construction, so the other methods can dereference object
        // without checks.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            object = (ObjectKey)object;
            // Only another ObjectKey can be equal, and only when the wrapped objects are equal.
            return this.object.equals(((ObjectKey)object).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
