package unnamed;

/**
 * How an alpha video is fitted into its view; each value has the int type the video's config
 * names it by.
 */
public enum OrientationSource {
    ScaleToFill(0),
    ScaleAspectFitCenter(1),
    ScaleAspectFill(2),
    TopFill(3),
    BottomFill(4),
    LeftFill(5),
    RightFill(6),
    TopFit(7),
    BottomFit(8),
    LeftFit(9),
    RightFit(10);

    public static final Companion Companion = new Companion();

    public final int type;

    OrientationSource(int type) {
        this.type = type;
    }

    public static final class Companion {
        /**
         * An unknown type falls back to ScaleToFill.
         */
        public final OrientationSource fromType(int type) {
            for (OrientationSource source : values()) {
                if (source.type == type) {
                    return source;
                }
            }
            return ScaleToFill;
        }
    }
}
