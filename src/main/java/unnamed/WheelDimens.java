/*
 * Holds seven fixed int constants named after wheel sizes, spacing, margins and text sizes; the
 * class has no methods or state.
 */
package unnamed;

public final class WheelDimens {
    public static final int WheelIndicatorSize = 2131165185;
    public static final int WheelItemHeightSpace = 2131165186;
    public static final int WheelItemSpace = 2131165187;
    public static final int WheelItemTextSize = 2131165188;
    public static final int WheelItemWidthSpace = 2131165189;
    public static final int WheelMargins = 2131165190;
    public static final int WheelSelectedItemTextSize = 2131165191;
}
