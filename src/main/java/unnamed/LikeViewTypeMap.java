/*
 * Maps LikeView.ObjectType ordinals to switch case numbers; only PAGE gets case 1, and all other
 * slots stay 0.
 */
package unnamed;

import com.facebook.share.widget.LikeView;

public class LikeViewTypeMap {
    /**
     * Sized from values() at class load so that every ordinal indexes safely.
     */
    public static final int[] $SwitchMap$com$facebook$share$widget$LikeView$IlIIIIIIIIIIIlI = new int[LikeView.ObjectType.values().length];

    static {
        try {
            $SwitchMap$com$facebook$share$widget$LikeView$IlIIIIIIIIIIIlI[LikeView.ObjectType.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
    }
}
