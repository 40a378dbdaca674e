/*
 * Index constants into the pickerview attribute array. Each value is the position of its
 * attribute, from dividerColor at 0 to textSize at 6.
 */
package unnamed;

public final class PickerWheelStyleable {
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;
    /**
     * Entries must stay in the same order as the index constants above, since each constant is
     * used as a position in this array.
     */
    public static final int[] pickerview = new int[]{2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592};
}
