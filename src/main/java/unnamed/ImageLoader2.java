/*
 * Turns an ImageRequest into a Glide load: buildOptions maps its placeholders, size, priority,
 * cache flag and transformations to RequestOptions, and load picks the target. A bitmap target
 * gets a plain bitmap load. Otherwise a drawable load gets cross-fade, the request's listener and
 * a RetryListener, which reloads the same request through INSTANCE while its retry count lasts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads an ImageRequest through Glide: into its bitmap target when it has one, else into its
 * ImageView. Loads for a destroyed activity are dropped.
 */
public final class ImageLoader2 {
    public static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * loadImage and display are plain aliases of load.
     */
    public void loadImage(Context context, ImageRequest request) {
        load(context, request);
    }

    public void display(Context context, ImageRequest request) {
        load(context, request);
    }

    public void load(Context context, ImageRequest request) {
        // A null context or request, or an activity already destroyed, ends the call with nothing
        // loaded.
        if (context == null || request == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        RequestOptions options = buildOptions(request);
        // The bitmap path applies only the options; cross-fade, listeners and retries are never
        // added to it.
        if (request.target != null) {
            Glide.with(context).asBitmap().load(request.url).apply(options).into(request.target);
            return;
        }
        // Without a view or drawable target there is nothing to load into.
        if (request.imageView == null && request.drawableTarget == null) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(request.url).apply(options);
        // Cross-fade needs both flags; a duration of 0 or less uses Glide's default fade time.
        if (request.crossFade && request.fadeIn) {
            builder = builder.transition(request.duration > 0 ? DrawableTransitionOptions.withCrossFade(request.duration) : DrawableTransitionOptions.withCrossFade());
        }
        if (request.transition != null) {
            // listener sets the request's own listener; the retry listener below is added beside
            // it with addListener, so both hear each result.
            builder = builder.listener(request.transition);
        }
        if (request.retry > 0) {
            builder = builder.addListener(new RetryListener(context, request));
        }
        // A request with both a view and a drawable target loads into the view.
        if (request.imageView != null) {
            builder.into(request.imageView);
        } else {
            builder.into(request.drawableTarget);
        }
    }

    public static RequestOptions buildOptions(ImageRequest request) {
        RequestOptions options = new RequestOptions();
        // A resource id of 0 means unset, so Glide keeps its own behaviour for that state.
        if (request.placeholderResId != 0) {
            options = options.placeholder(request.placeholderResId);
        }
        if (request.errorResId != 0) {
            options = options.error(request.errorResId);
        }
        if (request.fallbackResId != 0) {
            options = options.fallback(request.fallbackResId);
        }
        // Size is overridden only when both sides are positive.
        if (request.width > 0 && request.height > 0) {
            options = options.override(request.width, request.height);
        }
        // priority indexes Priority.values(); 0 and out-of-range values leave Glide's default.
        if (request.priority > 0 && request.priority < Priority.values().length) {
            options = options.priority(Priority.values()[request.priority]);
        }
        options = options.skipMemoryCache(request.skipMemoryCache);
        // Crop or fit first, then the effects, then the outline.
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        // centerCrop wins over fitCenter when both are set.
        if (request.centerCrop) {
            transforms.add(new CenterCrop());
        } else if (request.fitCenter) {
            transforms.add(new FitCenter());
        }
        if (request.blur) {
            // A positive blurSampling is passed with the radius; otherwise only the radius.
            transforms.add(request.blurSampling > 0 ? new BlurTransformation(request.blurRadius, request.blurSampling) : new BlurTransformation(request.blurRadius));
        }
        if (request.grayscale) {
            transforms.add(new GrayscaleTransformation());
        }
        // Only one outline applies, checked in this order: circle (bordered if hasBorder), rounded
        // chosen corners, plain rounded radius, then a bordered circle when only hasBorder is set.
        if (request.circleCrop) {
            transforms.add(request.hasBorder ? new CropCircleWithBorderTransformation((int) request.borderWidth, request.strokeColor) : new CircleCrop());
        } else if (request.roundedCorners && request.cornerRadius > 0) {
            // A null corners value rounds all four corners; the margin is 0.
            transforms.add(new RoundedCornersTransformation(request.cornerRadius, 0, request.corners != null ? request.corners : RoundedCornersTransformation.CornerType.ALL));
        } else if (request.radius > 0) {
            transforms.add(new RoundedCorners(request.radius));
        } else if (request.hasBorder) {
            transforms.add(new CropCircleWithBorderTransformation((int) request.borderWidth, request.strokeColor));
        }
        if (!transforms.isEmpty()) {
            // MultiTransformation applies the list in order, e.g. crop, then blur, then grayscale,
            // then the circle.
            options = options.transform(new MultiTransformation<>(transforms));
        }
        return options;
    }

    /**
     * Loads the same request again after a failure, until its retries are used up.
     */
    public static final class RetryListener implements RequestListener<Drawable> {
        public final Context context;
        public final ImageRequest request;

        public RetryListener(Context context, ImageRequest request) {
            this.context = context;
            this.request = request;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The count drops before the reload, and load adds a new RetryListener only while it
            // is above 0: with retry 2, a failing image is loaded at most three times.
            request.retry--;
            if (request.imageView != null) {
                // The reload is posted to the view, so it runs after this callback returns;
                // requests without an ImageView are not reloaded.
                request.imageView.post(() -> INSTANCE.load(context, request));
            }
            // false lets Glide carry on with the failure, e.g. showing the error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
