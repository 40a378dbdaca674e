/*
 * Holds three fixed resource id constants named for a dialog and for picker animations.
 */
package unnamed;

public final class PickerResources {
    public static final int custom_dialog2 = 2131886832;
    public static final int picker_view_scale_anim = 2131886845;
    public static final int picker_view_slide_anim = 2131886846;
}
