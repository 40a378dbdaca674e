/*
 * Holds a three-entry int array and three constants, 0 to 2, that index its positions.
 */
package unnamed;

public final class AppAttrs {

    public static final int app_checked = 0x00000000;

    public static final int app_color_off = 0x00000001;

    public static final int app_color_on = 0x00000002;

    public static final int[] app = {0x7f04009a, 0x7f0400e1, 0x7f0400e2};
}
