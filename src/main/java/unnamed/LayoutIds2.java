/*
 * Holds a fixed set of named int identifiers, all distinct and rising in declaration order. Nine
 * are blank finals assigned in the static block; the rest carry their values inline.
 */
package unnamed;

public final class LayoutIds2 {

    /**
     * Blank finals are not constant variables, so code that uses them reads the field at run time
     * after class initialization; the inline-initialized fields are compile-time constants copied
     * into callers, so changing one of those needs the callers recompiled.
     */
    public static final int haha_popupwindow;
    public static final int keyboad_record_layout;
    public static final int keyboard_bar_layout;
    public static final int keyboard_emoticon_item;
    public static final int keyboard_emoticon_layout;
    public static final int keyboard_emoticon_tabbar;
    public static final int keyboard_emoticon_tabbar_item;
    public static final int keyboard_media_item = 2131493142;
    public static final int keyboard_media_layout = 2131493143;
    public static final int keyboard_media_page = 2131493144;
    public static final int keyboard_recording_layout;
    public static final int layout_keyboard;
    public static final int notification_action = 2131493259;
    public static final int notification_action_tombstone = 2131493260;
    public static final int notification_media_action = 2131493262;
    public static final int notification_media_cancel_action = 2131493263;
    public static final int notification_template_big_media = 2131493264;
    public static final int notification_template_big_media_custom = 2131493265;
    public static final int notification_template_big_media_narrow = 2131493266;
    public static final int notification_template_big_media_narrow_custom = 2131493267;
    public static final int notification_template_custom_big = 2131493268;
    public static final int notification_template_icon_group = 2131493269;
    public static final int notification_template_lines_media = 2131493270;
    public static final int notification_template_media = 2131493271;
    public static final int notification_template_media_custom = 2131493272;
    public static final int notification_template_part_chronometer = 2131493273;
    public static final int notification_template_part_time = 2131493274;
    public static final int quick_header = 2131493283;

    static {
        // Each blank final must be assigned exactly once here or the class does not compile. The
        // run from keyboad_record_layout through keyboard_recording_layout is consecutive,
        // 2131493136 to 2131493145, with the three inline keyboard_media values filling 2131493142
        // to 2131493144.
        haha_popupwindow = 2131493047;
        keyboad_record_layout = 2131493136;
        keyboard_bar_layout = 2131493137;
        keyboard_emoticon_item = 2131493138;
        keyboard_emoticon_layout = 2131493139;
        keyboard_emoticon_tabbar = 2131493140;
        keyboard_emoticon_tabbar_item = 2131493141;
        keyboard_recording_layout = 2131493145;
        layout_keyboard = 2131493174;
    }
}
