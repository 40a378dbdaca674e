package unnamed;

/**
 * Attribute sets of the app's custom views, as generated in R.styleable (res/values/attrs.xml).
 * The views read the entries by index.
 */
public final class StyleableRes {
    public static final int[] AbsRoundImageView = R.styleable.AbsRoundImageView;
    public static final int[] PileLayout = R.styleable.PileLayout;
    public static final int[] VideoChatKeyboardView = R.styleable.VideoChatKeyboardView;
    public static final int[] VideoLiveView = R.styleable.VideoLiveView;
    public static final int[] ViewLive = R.styleable.ViewLive;
    public static final int[] WaveView = R.styleable.WaveView;
}
