package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.ResourceDecoder;

// Hands a drawable through as its own decoded resource.
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  @Nullable
  public DecodeResult<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull DecodeOptions options) {
    return DrawableResources.of(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull DecodeOptions options) {
    // Accepts every drawable; decode ignores width, height and options and never rescales.
    return true;
  }
}
