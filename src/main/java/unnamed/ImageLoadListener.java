/*
 * Reacts to the result of a Glide load of an image file for a preview screen. On failure it hides
 * the plain ImageView and shows the fallback resource from PreviewSettings in the subsampling
 * view. On success it only hides the progress bar. Both callbacks return false, so Glide still
 * goes on to its usual handling of the target.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cc.shinichi.library.view.helper.ImageSource;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoadListener implements RequestListener<File> {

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

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        subsamplingImageView.setVisibility(View.VISIBLE);
        // The fallback is read from the PreviewSettings singleton when the failure happens, so it
        // reflects whatever resource is set there at that moment.
        subsamplingImageView.setImage(ImageSource.resource(PreviewSettings.getInstance().getResource()));
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

}
