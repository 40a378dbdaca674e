package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that applies one or more {@link ResourceTransformation}s.
 *
 * @param <T> The type of data held by the {@link Resource}.
 */
public class MultiTransformation<T> implements ResourceTransformation<T> {
  public final Collection<? extends ResourceTransformation<T>> transformations;

  /**
   * Transformations will be applied in the order they are passed to the
   * {@link MultiTransformation}.
   *
   * @param transformations One or more {@link ResourceTransformation}s.
   */
  @SafeVarargs
  public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
    // An empty chain is rejected with IllegalArgumentException.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one"
          + " Transformation");
    }
    // Keeps the order the transformations were passed in. That order drives both transform and the
    // cache key.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) object;
      // Equal only when both lists hold equal transformations in the same order. hashCode follows
      // the same list.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                               int outHeight) {
    // previous starts as the input and is reassigned to each new result, so that any
    // intermediate result can be recycled as well.
    Resource<T> previous = resource;

    for (ResourceTransformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

      // Only intermediate results are recycled: never the caller's input, and never a result that
      // a transformation returned unchanged. Example: for A then B, A's output is recycled once B
      // returns a different result. B's output is returned.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Fed in chain order, so the same transformations in a different order give a different key.
    for (ResourceTransformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
