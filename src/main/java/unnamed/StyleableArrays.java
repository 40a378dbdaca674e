package unnamed;

/**
 * Attribute sets of the app's progress and gradient views, as generated in R.styleable
 * (res/values/attrs.xml). The views read the entries by index.
 */
public final class StyleableArrays {
    public static final int[] CircleProgressView = R.styleable.CircleProgressView;
    public static final int[] GradientWaveView = R.styleable.GradientWaveView;
    public static final int[] TasksCompletedView = R.styleable.TasksCompletedView;
}
