/*
 * Integer ids for the picker dialog's scale and bottom-slide animation resources.
 */
package unnamed;

public final class PickerAnimResources {
    public static final int pickerview_dialog_scale_in = 2130772018;
    public static final int pickerview_dialog_scale_out = 2130772019;
    public static final int pickerview_slide_in_bottom = 2130772020;
    public static final int pickerview_slide_out_bottom = 2130772021;
}
