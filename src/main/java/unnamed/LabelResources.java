/*
 * Holds one resource id constant for the default label background.
 */
package unnamed;

public final class LabelResources {
    public static final int default_label_bg = 2131230992;
}
