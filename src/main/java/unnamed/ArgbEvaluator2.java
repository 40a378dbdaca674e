package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors channel by channel, truncating each step toward zero.
 */
public class ArgbEvaluator2 implements TypeEvaluator {
    public static final ArgbEvaluator2 sInstance = new ArgbEvaluator2();

    public static ArgbEvaluator2 getInstance() {
        return sInstance;
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        int startValue = (Integer) obj;
        int startA = startValue >> 24 & 0xff;
        int startR = startValue >> 16 & 0xff;
        int startG = startValue >> 8 & 0xff;
        int startB = startValue & 0xff;
        int endValue = (Integer) obj2;
        // Addition binds tighter than the shift, so each channel is computed and then moved into
        // place. Example: 0xFF000000 to 0xFFFFFFFF at 0.5 gives 0xFF7F7F7F.
        return startA + (int) (((endValue >> 24 & 0xff) - startA) * f) << 24
                | startR + (int) (((endValue >> 16 & 0xff) - startR) * f) << 16
                | startG + (int) (((endValue >> 8 & 0xff) - startG) * f) << 8
                | startB + (int) (f * ((endValue & 0xff) - startB));
    }
}
