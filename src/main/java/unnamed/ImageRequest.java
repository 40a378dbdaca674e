/*
 * Collects image-loading options for a Glide-based loader through a fluent builder and fixes them
 * into a request object. Callers chain setters on ImageRequestBuilder, or on its empty subclass
 * Builder; each setter changes the builder and returns it. Calling build() then runs a constructor
 * that copies every builder field into the request's own public fields. The request is a snapshot:
 * primitives are copied, so later builder changes do not reach a built request, while the
 * ImageView, targets and listener are shared by reference. Many builder methods are aliases that
 * forward to one underlying setter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Every option is a public, mutable field, so code holding a request can still change it after
 * build(); the getters below read these same fields.
 */
public class ImageRequest {
    /**
     * Holds the source passed to load() and its aliases, which can be any object, including an
     * Integer from resId(int); it stays null until one of them is called.
     */
    public Object url;
    public ImageView imageView;
    /**
     * These resource ids default to 0 when the matching builder method is never called.
     */
    public int placeholderResId;
    public int errorResId;
    public int fallbackResId;
    public boolean hasBorder = false;
    public boolean crossFade = false;
    public boolean useTransition = false;
    public boolean centerCrop = false;
    /**
     * Set by setDuration or setFadeDuration; only setFadeDuration also turns crossFade on.
     */
    public int duration;
    public boolean fitCenter = false;
    public boolean circleCrop = false;
    public int radius;
    public boolean skipMemoryCache = false;
    public boolean roundedCorners = false;
    public int cornerRadius;
    public int borderColor;
    public float borderWidth;
    public int strokeColor;
    public RoundedCornersTransformation.CornerType corners;
    /**
     * Holds the bitmap target from setTarget(Target), target or setCallback; drawableTarget below
     * has no builder setter and comes only from the builder's public field.
     */
    public Target<Bitmap> target;
    public Target<Drawable> drawableTarget;
    /**
     * Starts true; dontFadeIn is the only method that clears it.
     */
    public boolean fadeIn = true;
    /**
     * Holds the RequestListener given to listener(); it is the only final field, fixed at
     * construction.
     */
    public final RequestListener<Drawable> transition;

    public int width, height;
    public boolean blur, grayscale;
    /**
     * These stay 0 unless set: blur(radius, sampling) fills blurRadius and blurSampling,
     * setMaxRetry fills retry, and setPriority with its aliases fills priority.
     */
    public int blurRadius, blurSampling, retry, priority;

    /**
     * Copies each builder field in turn; the static accessor calls and the direct field reads give
     * the same values, since the accessors only return the fields.
     */
    public ImageRequest(ImageRequestBuilder builder) {
        url = ImageRequestBuilder.getUrl(builder);
        imageView = ImageRequestBuilder.getImageView(builder);
        placeholderResId = ImageRequestBuilder.getPlaceholderResId(builder);
        errorResId = ImageRequestBuilder.getErrorResId(builder);
        hasBorder = ImageRequestBuilder.hasBorder(builder);
        target = ImageRequestBuilder.getTarget(builder);
        drawableTarget = ImageRequestBuilder.getDrawableTarget(builder);
        crossFade = ImageRequestBuilder.isCrossFade(builder);
        useTransition = ImageRequestBuilder.getUseTransition(builder);
        duration = ImageRequestBuilder.getDuration(builder);
        fallbackResId = ImageRequestBuilder.getFallbackResId(builder);
        fitCenter = ImageRequestBuilder.isFitCenter(builder);
        centerCrop = ImageRequestBuilder.isCenterCrop(builder);
        radius = builder.radius;
        circleCrop = builder.circleCrop;
        skipMemoryCache = builder.skipMemoryCache;
        roundedCorners = builder.roundedCorners;
        cornerRadius = builder.cornerRadius;
        radius = builder.radius;
        borderColor = ImageRequestBuilder.getBorderColor(builder);
        transition = ImageRequestBuilder.getTransition(builder);
        corners = ImageRequestBuilder.getCorners(builder);
        borderWidth = ImageRequestBuilder.getBorderWidth(builder);
        strokeColor = ImageRequestBuilder.getStrokeColor(builder);
        fadeIn = ImageRequestBuilder.isFadeIn(builder);
        width = builder.width;
        height = builder.height;
        blur = builder.blur;
        blurRadius = builder.blurRadius;
        blurSampling = builder.blurSampling;
        grayscale = builder.grayscale;
        retry = builder.retry;
        priority = builder.priority;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean getFadeIn() {
        return fadeIn;
    }

    public RequestListener<Drawable> getTransition() {
        return transition;
    }

    /**
     * Every flag starts false and every number 0, except fadeIn, which starts true. Setters can be
     * called in any order, except where a method reads another field, and the last write to a
     * field wins.
     */
    public static class ImageRequestBuilder {
        public Object url;
        public ImageView imageView;
        public int placeholderResId;
        public int errorResId;
        public int fallbackResId;
        public boolean hasBorder = false;
        public boolean crossFade = false;
        public boolean useTransition = false;
        public boolean centerCrop = false;
        public int duration;
        public boolean fitCenter;
        public boolean circleCrop;
        public int radius;
        public boolean skipMemoryCache;
        public boolean roundedCorners;
        public int cornerRadius;
        public int borderColor;
        public float borderWidth;
        public int strokeColor;
        public RoundedCornersTransformation.CornerType corners;
        public Target<Bitmap> target;
        public Target<Drawable> drawableTarget;
        public boolean fadeIn = true;
        public int width;
        public int height;
        public RequestListener<Drawable> transition;
        public boolean blur, grayscale;
        public int blurRadius, blurSampling, retry, priority;

        /**
         * These static accessors take the builder as an argument and read its fields; the
         * ImageRequest constructor uses them for part of its copying.
         */
        public static Object getUrl(ImageRequestBuilder builder) {
            return builder.url;
        }

        public static ImageView getImageView(ImageRequestBuilder builder) {
            return builder.imageView;
        }

        public static int getPlaceholderResId(ImageRequestBuilder builder) {
            return builder.placeholderResId;
        }

        public static int getErrorResId(ImageRequestBuilder builder) {
            return builder.errorResId;
        }

        public static boolean hasBorder(ImageRequestBuilder builder) {
            return builder.hasBorder;
        }

        public static Target<Bitmap> getTarget(ImageRequestBuilder builder) {
            return builder.target;
        }

        public static boolean isCrossFade(ImageRequestBuilder builder) {
            return builder.crossFade;
        }

        public static boolean getUseTransition(ImageRequestBuilder builder) {
            return builder.useTransition;
        }

        public static int getDuration(ImageRequestBuilder builder) {
            return builder.duration;
        }

        public static int getFallbackResId(ImageRequestBuilder builder) {
            return builder.fallbackResId;
        }

        public static boolean isCenterCrop(ImageRequestBuilder builder) {
            return builder.centerCrop;
        }

        public static boolean isFitCenter(ImageRequestBuilder builder) {
            return builder.fitCenter;
        }

        public static Target<Drawable> getDrawableTarget(ImageRequestBuilder builder) {
            return builder.drawableTarget;
        }
        public static RequestListener<Drawable> getTransition(ImageRequestBuilder builder){
            return builder.transition;
        }
        public static boolean isFadeIn(ImageRequestBuilder builder){
            return builder.fadeIn;
        }
        public static int getBorderColor(ImageRequestBuilder builder){
            return builder.borderColor;
        }
        public static float getBorderWidth(ImageRequestBuilder builder){
            return builder.borderWidth;
        }
        public static int getStrokeColor(ImageRequestBuilder builder){
            return builder.strokeColor;
        }
        public static RoundedCornersTransformation.CornerType getCorners(ImageRequestBuilder builder){
            return builder.corners;
        }

        /**
         * Stores the source without checking it; setUrl, url, setSource and resId all end up here.
         */
        public ImageRequestBuilder load(Object url) {
            this.url = url;
            return this;
        }

        /**
         * Each call makes a new request from the current settings, so one builder can produce
         * several requests that differ only in what changed between calls.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }

        public ImageRequestBuilder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public ImageRequestBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public ImageRequestBuilder setFallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }

        /**
         * Sets only the flag; the width and color stay as they were, unlike with setBorder.
         */
        public ImageRequestBuilder enableBorder() {
            this.hasBorder = true;
            return this;
        }

        public ImageRequestBuilder setFitCenter(boolean fitCenter) {
            this.fitCenter = fitCenter;
            return this;
        }

        public ImageRequestBuilder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        /**
         * Unlike centerCrop(), this can also turn the flag back off.
         */
        public ImageRequestBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * Besides setting radius, this overwrites borderWidth with strokeWidth as a float, so
         * whichever of setRadius or setBorder runs last decides the width; for example,
         * setRadius(8, 2) leaves radius 8 and borderWidth 2.0.
         */
        public ImageRequestBuilder setRadius(int radius, int strokeWidth) {
            this.radius = radius;
            this.borderWidth=strokeWidth;
            return this;
        }

        public ImageRequestBuilder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        public ImageRequestBuilder crossFade() {
            this.crossFade = true;
            return this;
        }

        /**
         * Acts as a one-way switch here; cacheable(true) or enableCache() turns it back off.
         */
        public ImageRequestBuilder skipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        /**
         * Turns roundedCorners on and records the radius and which corners; this method, called
         * directly or through roundedCorners(...), is the only one that sets roundedCorners or
         * cornerRadius.
         */
        public ImageRequestBuilder setCorners(int cornerRadius, RoundedCornersTransformation.CornerType corners) {
            this.roundedCorners = true;
            this.cornerRadius = cornerRadius;
            this.corners = corners;
            return this;
        }

        /**
         * Turns the border on and stores the width, but the color goes into strokeColor;
         * borderColor keeps its previous value, and that is what getBorderColor returns.
         */
        public ImageRequestBuilder setBorder(float borderWidth, int borderColor) {
            this.hasBorder = true;
            this.borderWidth = borderWidth;
            this.strokeColor = borderColor;
            return this;
        }

        /**
         * Overload resolution picks this method for a Target argument; the setTarget(ImageView)
         * overload further down sets imageView instead.
         */
        public ImageRequestBuilder setTarget(Target<Bitmap> target) {
            this.target = target;
            return this;
        }

        /**
         * Width and height are stored as given and stay 0 unless set.
         */
        public ImageRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageRequestBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public ImageRequestBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }
        public ImageRequestBuilder dontFadeIn(){
            this.fadeIn=false;
            return this;
        }

        // The same settings under the names the callers use.
        public ImageRequestBuilder setUrl(Object url) { return load(url); }
        public ImageRequestBuilder url(Object url) { return load(url); }
        public ImageRequestBuilder setSource(Object source) { return load(source); }
        /**
         * Autoboxes the int, so the request's url becomes an Integer rather than a string.
         */
        public ImageRequestBuilder resId(int resId) { return load(resId); }
        public ImageRequestBuilder into(ImageView imageView) { return setImageView(imageView); }
        public ImageRequestBuilder imageView(ImageView imageView) { return setImageView(imageView); }
        public ImageRequestBuilder setView(ImageView imageView) { return setImageView(imageView); }
        /**
         * Takes an ImageView, so it sets imageView and leaves the bitmap target unchanged.
         */
        public ImageRequestBuilder setTarget(ImageView imageView) { return setImageView(imageView); }
        public ImageRequestBuilder target(Target<Bitmap> target) { return setTarget(target); }
        public ImageRequestBuilder setCallback(Target<Bitmap> target) { return setTarget(target); }
        /**
         * Returns the builder unchanged; no field records a bitmap request.
         */
        public ImageRequestBuilder asBitmap() { return this; }
        public ImageRequestBuilder setCircle() { return circleCrop(); }
        public ImageRequestBuilder setCircleCrop() { return circleCrop(); }
        public ImageRequestBuilder circle() { return circleCrop(); }
        public ImageRequestBuilder placeholder(int resId) { return setPlaceholderResId(resId); }
        public ImageRequestBuilder setPlaceholder(int resId) { return setPlaceholderResId(resId); }
        /**
         * Stores the id as the placeholder, the same as placeholder(int).
         */
        public ImageRequestBuilder setBadge(int resId) { return setPlaceholderResId(resId); }

        /**
         * The placeholder also stands in when the load fails.
         */
        public ImageRequestBuilder setPlaceholder() { return error(placeholderResId); }
        /**
         * Copies the placeholder id as it is at the time of the call, so order matters:
         * placeholder(5).applyDefaults() gives errorResId 5, while applyDefaults().placeholder(5)
         * leaves errorResId at its earlier value, which is 0 if it was never set.
         */
        public ImageRequestBuilder applyDefaults() { return setPlaceholder(); }
        public ImageRequestBuilder applyDefaultSourceAndError() { return setPlaceholder(); }
        /**
         * Turns crossFade on as well as setting the duration; for example, setFadeDuration(300)
         * gives crossFade true and duration 300.
         */
        public ImageRequestBuilder setFadeDuration(int duration) { crossFade = true; return setDuration(duration); }
        public ImageRequestBuilder roundedCorners(int cornerRadius, RoundedCornersTransformation.CornerType corners) { return setCorners(cornerRadius, corners); }
        public ImageRequestBuilder setCenterCrop() { return centerCrop(); }
        public ImageRequestBuilder fitCenter() { return setFitCenter(true); }
        /**
         * Fills both blur values before setting the flag; enableBlur or applyBlur alone set only
         * the flag, leaving radius and sampling at 0 unless they were set earlier.
         */
        public ImageRequestBuilder blur(int radius, int sampling) { blurRadius = radius; blurSampling = sampling; return enableBlur(); }
        public ImageRequestBuilder setBlur(int radius, int sampling) { return blur(radius, sampling); }
        public ImageRequestBuilder enableBlur() { blur = true; return this; }
        public ImageRequestBuilder applyBlur() { return enableBlur(); }
        /**
         * Unlike the blur methods, this can turn grayscale off again.
         */
        public ImageRequestBuilder setGrayscale(boolean grayscale) { this.grayscale = grayscale; return this; }
        public ImageRequestBuilder setMaxRetry(int retry) { this.retry = retry; return this; }
        public ImageRequestBuilder setRetry(int retry) { return setMaxRetry(retry); }
        /**
         * Inverts its argument: cacheable(false) sets skipMemoryCache to true, and cacheable(true)
         * clears it.
         */
        public ImageRequestBuilder cacheable(boolean cacheable) { skipMemoryCache = !cacheable; return this; }
        public ImageRequestBuilder enableCache() { return cacheable(true); }
        /**
         * Stored under transition, which the request exposes through getTransition.
         */
        public ImageRequestBuilder listener(RequestListener<Drawable> listener) { transition = listener; return this; }
        /**
         * Writes only radius; borderWidth changes only through setRadius(int, int) and setBorder,
         * and setCornerRadius below also ends up here rather than in cornerRadius.
         */
        public ImageRequestBuilder radius(int radius) { this.radius = radius; return this; }
        public ImageRequestBuilder setCornerRadius(int radius) { return radius(radius); }

        /**
         * Load priority by Glide's order: 0 immediate, 1 high, 2 normal, 3 low.
         */
        public ImageRequestBuilder setPriority(int priority) { this.priority = priority; return this; }
        /**
         * setPriority and every alias below store the raw int in priority with no range check;
         * type, scaleType, setMode, setCornerType and the rest change nothing else.
         */
        public ImageRequestBuilder priority(int priority) { return setPriority(priority); }
        public ImageRequestBuilder type(int priority) { return setPriority(priority); }
        public ImageRequestBuilder setType(int priority) { return setPriority(priority); }
        public ImageRequestBuilder transformType(int priority) { return setPriority(priority); }
        public ImageRequestBuilder scaleType(int priority) { return setPriority(priority); }
        public ImageRequestBuilder setMode(int priority) { return setPriority(priority); }
        public ImageRequestBuilder setCornerType(int priority) { return setPriority(priority); }
    }

    /**
     * Adds nothing, but lets callers write new ImageRequest.Builder() and still get the full
     * builder API.
     */
    public static class Builder extends ImageRequestBuilder {
    }

    /**
     * These getters read the request's own copied fields, so they return build-time values unless
     * a field was reassigned afterwards.
     */
    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public boolean getHasBorder() {
        return hasBorder;
    }

    public Target<Bitmap> getTarget() {
        return target;
    }

    public Target<Drawable> getDrawableTarget() {
        return drawableTarget;
    }

    public Object getUrl() {
        return url;
    }

    /**
     * Reads the same field as isCenterCrop; both names return centerCrop.
     */
    public boolean getCenterCrop() {
        return centerCrop;
    }

    public boolean getSkipMemoryCache() {
        return skipMemoryCache;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getFitCenter() {
        return fitCenter;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean getCircleCrop() {
        return circleCrop;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isUseTransition() {
        return useTransition;
    }

    public int getBorderColor() {
        return borderColor;
    }
}
