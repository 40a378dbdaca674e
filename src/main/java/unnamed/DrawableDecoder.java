/*
 * Glide decoder that accepts any Drawable and returns it wrapped as a resource, unchanged and
 * unscaled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

// Hands a drawable through as its own decoded resource.
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  @Nullable
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options) {
    // Width, height and options are ignored, so the requested size has no effect.
    return DrawableResources.of(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }
}
