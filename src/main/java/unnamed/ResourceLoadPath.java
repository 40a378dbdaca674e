/*
 * Tries a list of decode paths in order for one data type and returns the first non-null resource.
 * A path that throws GlideException has its exception recorded and is skipped. load borrows an
 * error list from a pool and returns it in a finally block. If no path gives a resource, a
 * GlideException is thrown with a message naming the data, resource and transcode classes, along
 * with the collected causes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Loads a resource from request that runs resulting data through a series of decoders and transformations. */
public class ResourceLoadPath<Data, ResourceType, Transcode> {
  public final Class<Data> dataClass;
  public final Pools.Pool<List<Throwable>> listPool;
  public final List<? extends LoaderEntry<Data, ResourceType, Transcode>> decodePaths;
  public final String failureMessage;

  public ResourceLoadPath(
      Class<Data> dataClass,
      Class<ResourceType> resourceClass,
      Class<Transcode> transcodeClass,
      List<LoaderEntry<Data, ResourceType, Transcode>> decodePaths,
      Pools.Pool<List<Throwable>> listPool) {
    this.dataClass = dataClass;
    this.listPool = listPool;
    // An empty path list is rejected when the object is built, so loadWithErrors always tries at
    // least one path.
    Preconditions.checkNotEmpty(decodePaths);
    this.decodePaths = (List<? extends LoaderEntry<Data, ResourceType, Transcode>>) decodePaths;
    // For example, InputStream, Bitmap and Drawable classes give "Failed
    // LoadPath{InputStream->Bitmap->Drawable}".
    this.failureMessage =
        "Failed LoadPath{"
            + dataClass.getSimpleName()
            + "->"
            + resourceClass.getSimpleName()
            + "->"
            + transcodeClass.getSimpleName()
            + "}";
  }

  public Resource<Transcode> load(
      DataRewinder<Data> rewinder,
      @NonNull Options options,
      int width,
      int height,
      LoaderEntry.ResourceCallback<ResourceType> decodeCallback) throws GlideException {
    // checkNotNull throws if the pool's acquire returns null.
    List<Throwable> exceptions = Preconditions.checkNotNull(listPool.acquire());
    try {
      return loadWithErrors(rewinder, options, width, height, decodeCallback, exceptions);
    } finally {
      // Running in finally, the list goes back to the pool even when the GlideException for total
      // failure escapes.
      listPool.release(exceptions);
    }
  }

  public final Resource<Transcode> loadWithErrors(
      DataRewinder<Data> rewinder,
      @NonNull Options options,
      int width,
      int height,
      LoaderEntry.ResourceCallback<ResourceType> decodeCallback,
      List<Throwable> throwables)
      throws GlideException {
    Resource<Transcode> result = null;
    for (int i = 0, size = decodePaths.size(); i < size; i++) {
      LoaderEntry<Data, ResourceType, Transcode> path = decodePaths.get(i);
      try {
        result = path.load(rewinder, width, height, options, decodeCallback);
      } catch (GlideException e) {
        // A path that returns null without throwing adds nothing to the list.
        throwables.add(e);
      }
      // The result is checked after each path, so later paths are skipped once one succeeds; with
      // three paths where the first throws and the second succeeds, the third never runs.
      if (result != null) {
        break;
      }
    }

    if (result == null) {
      // The causes are copied because the pooled list goes back to the pool in load's finally
      // block.
      throw new GlideException(failureMessage, new ArrayList<>(throwables));
    }

    return result;
  }

  @Override
  public String toString() {
    return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
  }
}
