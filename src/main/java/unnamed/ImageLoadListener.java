package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cc.shinichi.library.view.helper.ImageSource;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

import com.bumptech.glide.load.engine.GlideException;

public class ImageLoadListener implements ImageRequestListener<ImageResource> {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final SubsamplingScaleImageViewDragClose subsamplingImageView;

    public final PreviewHost host;

    public ImageLoadListener(PreviewHost host, ImageView imageView, SubsamplingScaleImageViewDragClose subsamplingImageView, ProgressBar progressBar) {
        this.host = host;
        this.imageView = imageView;
        this.subsamplingImageView = subsamplingImageView;
        this.progressBar = progressBar;
    }

    /**
     * On failure the plain ImageView is hidden and the subsampling view shows the loader's
     * resource instead. The progress bar is left as it is here.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<ImageResource> target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        subsamplingImageView.setVisibility(View.VISIBLE);
        subsamplingImageView.setImage(ImageSource.resource(ImageLoader.getInstance().getResource()));
        // Returning false does not claim the event, so the target still gets its normal failure
        // callback.
        return false;
    }

    @Override
    public boolean onResourceReady(ImageResource resource, Object model, ImageTarget<ImageResource> target, ImageDataSource dataSource, boolean isFirstResource) {
        // The progress bar is hidden only on success.
        progressBar.setVisibility(View.GONE);
        return false;
    }

}
