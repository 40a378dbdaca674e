package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Holds the builder's values as they were at build() time. Later builder changes do not reach a
 * request that is already built, though its public fields stay writable.
 */
public class ImageRequest {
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
    public boolean fitCenter = false;
    public boolean circleCrop = false;
    public int radius;
    public boolean skipMemoryCache = false;
    public boolean roundedCorners = false;
    public int cornerRadius;
    public int borderColor;
    public float borderWidth;
    public int strokeColor;
    public Corners.Corner corners;
    public ImageTarget<Bitmap> target;
    public ImageTarget<Drawable> drawableTarget;
    public boolean fadeIn = true;
    public final ImageLoadListener<Drawable> transition;

    /**
     * Both stay 0 unless setWidth or setHeight was called on the builder.
     */
    public int width, height;

    /**
     * The builder has no setter for drawableTarget, transition or useTransition. They stay null or
     * false unless its public fields are assigned directly.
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
        // fadeIn defaults to true in both classes, and only dontFadeIn turns it off.
        fadeIn = ImageRequestBuilder.isFadeIn(builder);
        width = builder.width;
        height = builder.height;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean getFadeIn() {
        return fadeIn;
    }

    public ImageLoadListener<Drawable> getTransition() {
        return transition;
    }

    /**
     * Every setter returns this for chaining. Each build() call creates a new request, and
     * requests from one builder share the same ImageView and target references.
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
        public Corners.Corner corners;
        public ImageTarget<Bitmap> target;
        public ImageTarget<Drawable> drawableTarget;
        public boolean fadeIn = true;
        public int width;
        public int height;
        public ImageLoadListener<Drawable> transition;

        /**
         * These static accessors take the builder explicitly and exist for the ImageRequest
         * constructor to read its fields.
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

        public static ImageTarget<Bitmap> getTarget(ImageRequestBuilder builder) {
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

        public static ImageTarget<Drawable> getDrawableTarget(ImageRequestBuilder builder) {
            return builder.drawableTarget;
        }
        public static ImageLoadListener<Drawable> getTransition(ImageRequestBuilder builder){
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
        public static Corners.Corner getCorners(ImageRequestBuilder builder){
            return builder.corners;
        }

        public ImageRequestBuilder load(Object url) {
            this.url = url;
            return this;
        }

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
         * Only the flag is set; borderWidth and strokeColor keep their current values, which are 0
         * unless set earlier.
         */
        public ImageRequestBuilder enableBorder() {
            this.hasBorder = true;
            return this;
        }

        public ImageRequestBuilder setFitCenter(boolean fitCenter) {
            this.fitCenter = fitCenter;
            return this;
        }

        /**
         * Unlike setCenterCrop, this can only turn center crop on.
         */
        public ImageRequestBuilder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public ImageRequestBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public ImageRequestBuilder setRadius(int radius, int strokeWidth) {
            this.radius = radius;
            this.borderColor=strokeWidth;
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

        public ImageRequestBuilder skipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        /**
         * Setting corners also turns roundedCorners on, and no builder method turns it back off.
         */
        public ImageRequestBuilder setCorners(int cornerRadius, Corners.Corner corners) {
            this.roundedCorners = true;
            this.cornerRadius = cornerRadius;
            this.corners = corners;
            return this;
        }

        /**
         * Also enables hasBorder. The color passed here is stored in strokeColor, which the
         * request exposes only through its strokeColor field.
         */
        public ImageRequestBuilder setBorder(float borderWidth, int borderColor) {
            this.hasBorder = true;
            this.borderWidth = borderWidth;
            this.strokeColor = borderColor;
            return this;
        }

        public ImageRequestBuilder setTarget(ImageTarget<Bitmap> target) {
            this.target = target;
            return this;
        }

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
    }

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

    public ImageTarget<Bitmap> getTarget() {
        return target;
    }

    public ImageTarget<Drawable> getDrawableTarget() {
        return drawableTarget;
    }

    public Object getUrl() {
        return url;
    }

    public boolean getCenterCrop() {
        return crossFade;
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
