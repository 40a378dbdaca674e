/*
 * Strategies for how much to shrink a decoded image. Each one returns a scale factor from source
 * size to requested size, and a rounding mode of MEMORY or QUALITY. Shared instances are exposed
 * as constants, and DEFAULT is FILL. DOWNSAMPLE_STRATEGY is a memory-only Glide Option that
 * carries the chosen instance. CenterInside is built on FitCenter, and before KitKat FitCenter
 * switches to power-of-two integer math.
 */
package unnamed;

import android.os.Build;
import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy AT_LEAST = new AtLeast();
    public static final DownsampleStrategy AT_MOST = new AtMost();
    public static final DownsampleStrategy FIT_CENTER = new FitCenter();
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInside();
    public static final DownsampleStrategy FILL = new Fill();
    public static final DownsampleStrategy NONE = new NoScale();
    /**
     * DEFAULT is the same instance as FILL, so comparing the two by identity holds.
     */
    public static final DownsampleStrategy DEFAULT = FILL;
    /**
     * Option.memory keeps this value out of disk cache keys; when no value is set, DEFAULT is
     * used.
     */
    public static final Option<DownsampleStrategy> DOWNSAMPLE_STRATEGY =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    /**
     * This is evaluated once at class load and picks between the exact and power-of-two paths in
     * FitCenter.
     */
    public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Returns the factor that multiplies both source dimensions; for example, 0.5 halves the width
     * and the height.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                         int requestedHeight);

    public abstract SampleSizeRounding getSampleSizeRounding(
            int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public enum SampleSizeRounding {

        MEMORY,

        QUALITY
    }


    /**
     * Same result as FitCenter, except that it never enlarges: the factor is capped at 1.
     */
    private static class CenterInside extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float scaleFactor =
                    getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            // A factor of exactly 1 means no scaling, for example a 100x100 source into a 200x200
            // request gives min(1, 2) = 1; any other factor falls back to FitCenter's rounding.
            if (scaleFactor == 1f) {
                return SampleSizeRounding.QUALITY;
            } else {
                return FIT_CENTER.getSampleSizeRounding(
                        sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            }
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Example: a 400x200 source into a 100x100 request gives FitCenter 0.25, so the result
            // is 0.25; a 50x50 source gives 2, which is capped to 1.
            return Math.min(1f,
                    FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }


    /**
     * Keeps the source size whatever size is requested.
     */
    private static class NoScale extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                                        int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            return 1F;
        }
    }


    /**
     * Fits the whole image inside the request by taking the smaller of the two ratios.
     */
    private static class FitCenter extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (IS_KITKAT_OR_LATER) {
                return SampleSizeRounding.QUALITY;
            } else {
                return SampleSizeRounding.MEMORY;
            }
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            if (IS_KITKAT_OR_LATER) {
                // Example: a 400x200 source into a 100x100 request gives min(0.25, 0.5) = 0.25,
                // which is 100x50; a requested side of 0 gives a factor of 0.
                return Math.min(
                        requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
            } else {
                // Force integer math to compute a floor.
                int widthToHeightRatio = (sourceWidth / requestedWidth);
                int heightToWidthRatio = (sourceHeight / requestedHeight);
                // With integer division, a request side of 0 throws ArithmeticException; otherwise
                // the larger floor ratio is used, so a 400x200 source into 100x100 gives 4 and 2,
                // and 4 is kept.
                int maxIntegerFactor = Math.max(widthToHeightRatio, heightToWidthRatio);
        /*
          The sample size is rounded down to a power of two.
         */
                int sampleSize = maxIntegerFactor == 0 ? 1 : Integer.highestOneBit(maxIntegerFactor);
                return sampleSize == 0 ? 1F : 1F / sampleSize;
            }
        }
    }


    /**
     * Covers the whole request by taking the larger ratio, so one side may end up beyond the
     * request.
     */
    private static class Fill extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                                                        int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Example: a 400x200 source into a 100x100 request gives max(0.25, 0.5) = 0.5, which
            // is 200x100 and overfills the width.
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    }


    /**
     * Shrinks by a power of two so that both sides end at or below the request, and always uses
     * MEMORY rounding.
     */
    private static class AtMost extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.MEMORY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // The ratios are rounded up, for example a 500x300 source into a 100x100 request gives
            // max(3, 5) = 5; a request larger than the source gives a ceiling of 1.
            int maxIntegerFactor = (int) Math.ceil(
                    Math.max(sourceHeight / (float) requestedHeight, sourceWidth / (float) requestedWidth));
            int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
            // Round up to the next power of two when the lower one is too small.
            int greaterOrEqualSampleSize =
                    lesserOrEqualSampleSize << (lesserOrEqualSampleSize >= maxIntegerFactor ? 0 : 1);
            // For 5, highestOneBit gives 4, which is below 5, so it shifts to 8 and the result is
            // 0.125 (62x37); for exactly 4 there is no shift and the result is 0.25.
            return 1f / greaterOrEqualSampleSize;
        }
    }


    /**
     * Shrinks by a power of two while keeping both sides at or above the request.
     */
    private static class AtLeast extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Force integer math to compute a floor.
            int widthToHeightRatio = (sourceWidth / requestedWidth);
            int heightToWidthRatio = (sourceHeight / requestedHeight);
            // Example: a 500x300 source into a 100x100 request gives 5 and 3, and the smaller, 3,
            // is kept; a request side of 0 throws ArithmeticException here.
            int minIntegerFactor = Math.min(heightToWidthRatio, widthToHeightRatio);
      /*
        The sample size is rounded down to a power of two.
       */
            int sampleSize = minIntegerFactor == 0 ? 1 : Integer.highestOneBit(minIntegerFactor);
            return sampleSize == 0 ? 1f : 1f / sampleSize;
        }
    }
}
