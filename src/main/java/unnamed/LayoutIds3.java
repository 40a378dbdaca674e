/*
 * Holds named int id constants, declared in ascending value order and grouped by name prefix.
 */
package unnamed;

public final class LayoutIds3 {
    /**
     * Initialized inline, these are compile-time constants that the compiler copies into any class
     * using them, so changing a value requires recompiling those users.
     */
    public static final int abc_action_bar_title_item=0x7f0c000c;
    public static final int abc_action_bar_up_container=0x7f0c000d;
    public static final int abc_action_menu_item_layout=0x7f0c000e;
    public static final int abc_action_menu_layout=0x7f0c000f;
    public static final int abc_action_mode_bar=0x7f0c0010;
    public static final int abc_action_mode_close_item_material=0x7f0c0011;
    public static final int abc_activity_chooser_view=0x7f0c0012;
    public static final int abc_activity_chooser_view_list_item=0x7f0c0013;
    public static final int abc_alert_dialog_button_bar_material=0x7f0c0014;
    public static final int abc_alert_dialog_material=0x7f0c0015;
    public static final int abc_alert_dialog_title_material=0x7f0c0016;
    public static final int abc_dialog_title_material=0x7f0c0018;
    public static final int abc_expanded_menu_layout=0x7f0c0019;
    public static final int abc_list_menu_item_checkbox=0x7f0c001a;
    public static final int abc_list_menu_item_icon=0x7f0c001b;
    public static final int abc_list_menu_item_layout=0x7f0c001c;
    public static final int abc_list_menu_item_radio=0x7f0c001d;
    public static final int abc_popup_menu_header_item_layout=0x7f0c001e;
    public static final int abc_popup_menu_item_layout=0x7f0c001f;
    public static final int abc_screen_content_include=0x7f0c0020;
    public static final int abc_screen_simple=0x7f0c0021;
    public static final int abc_screen_simple_overlay_action_mode=0x7f0c0022;
    public static final int abc_screen_toolbar=0x7f0c0023;
    public static final int abc_search_dropdown_item_icons_2line=0x7f0c0024;
    public static final int abc_search_view=0x7f0c0025;
    public static final int abc_select_dialog_material=0x7f0c0026;
    /**
     * These four are blank finals assigned in the static block, so unlike the others they are not
     * compile-time constants. Other classes read them at run time instead of inlining them, and
     * they cannot appear as switch case labels.
     */
    public static final int com_facebook_activity_layout;
    public static final int com_facebook_device_auth_dialog_fragment;
    public static final int com_facebook_login_fragment;
    public static final int com_facebook_smart_device_dialog_fragment;
    public static final int notification_action=0x7f0c018b;
    public static final int notification_action_tombstone=0x7f0c018c;
    public static final int notification_media_action=0x7f0c018e;
    public static final int notification_media_cancel_action=0x7f0c018f;
    public static final int notification_template_big_media=0x7f0c0190;
    public static final int notification_template_big_media_custom=0x7f0c0191;
    public static final int notification_template_big_media_narrow=0x7f0c0192;
    public static final int notification_template_big_media_narrow_custom=0x7f0c0193;
    public static final int notification_template_custom_big=0x7f0c0194;
    public static final int notification_template_icon_group=0x7f0c0195;
    public static final int notification_template_lines_media=0x7f0c0196;
    public static final int notification_template_media=0x7f0c0197;
    public static final int notification_template_media_custom=0x7f0c0198;
    public static final int notification_template_part_chronometer=0x7f0c0199;
    public static final int notification_template_part_time=0x7f0c019a;
    public static final int select_dialog_item_material=0x7f0c01a7;
    public static final int select_dialog_multichoice_material=0x7f0c01a8;
    public static final int select_dialog_singlechoice_material=0x7f0c01a9;
    public static final int support_simple_spinner_dropdown_item=0x7f0c01ad;

    static {
        com_facebook_activity_layout=0x7f0c0067;
        com_facebook_device_auth_dialog_fragment=0x7f0c0068;
        com_facebook_login_fragment=0x7f0c0069;
        com_facebook_smart_device_dialog_fragment=0x7f0c006a;
    }
}
