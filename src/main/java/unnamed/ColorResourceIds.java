/*
 * Named int color constants; each is a static final int with a constant value, so callers compile
 * the number in and only see a changed value after they are rebuilt.
 */
package unnamed;

public final class ColorResourceIds {

    /**
     * keyboard_black through mandy take consecutive values, while the notification and material
     * entries further down sit in separate runs.
     */
    public static final int keyboard_black = 2131099817;

    public static final int keyboard_edit_text_hint = 2131099818;

    public static final int keyboard_emoticons_bar_item_normal = 2131099819;

    public static final int keyboard_emoticons_bar_item_select = 2131099820;

    public static final int keyboard_split_line = 2131099821;

    public static final int keyboard_white = 2131099822;

    public static final int mandy = 2131099823;

    public static final int notification_action_color_filter = 2131099947;

    public static final int notification_icon_bg_color = 2131099948;

    public static final int notification_material_background_media_default_color = 2131099949;

    public static final int primary_text_default_material_dark = 2131099965;

    public static final int ripple_material_light = 2131099972;

    public static final int secondary_text_default_material_dark = 2131099973;

    public static final int secondary_text_default_material_light = 2131099974;
}
