/*
 * Holds layout resource ids as int constants, most written as fixed numbers and three taken from
 * the build's generated R class. Within each name group the fixed numbers rise by one, and between
 * groups they skip values. A field set from a number literal is a compile-time constant, so the
 * Java compiler copies its value into any class that reads it, and a changed value takes effect
 * there only after that class is recompiled.
 */
package unnamed;

public final class LayoutIds {
    /**
     * The xpopup group runs from 2131492864 to 2131492875 with no gaps, twelve ids in all.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_attach_impl_list = 2131492865;
    public static final int _xpopup_attach_popup_view = 2131492866;
    public static final int _xpopup_bottom_popup_view = 2131492867;
    public static final int _xpopup_center_impl_confirm = 2131492868;
    public static final int _xpopup_center_impl_list = 2131492869;
    public static final int _xpopup_center_impl_loading = 2131492870;
    public static final int _xpopup_center_popup_view = 2131492871;
    public static final int _xpopup_divider = 2131492872;
    public static final int _xpopup_drawer_popup_view = 2131492873;
    public static final int _xpopup_image_viewer_popup_view = 2131492874;
    public static final int _xpopup_part_shadow_popup_view = 2131492875;
    /**
     * This group carries straight on from the previous one: _xpopup_part_shadow_popup_view is
     * 2131492875 and abc_action_bar_title_item is 2131492876, and the run ends at abc_tooltip,
     * 2131492903.
     */
    public static final int abc_action_bar_title_item = 2131492876;
    public static final int abc_action_bar_up_container = 2131492877;
    public static final int abc_action_menu_item_layout = 2131492878;
    public static final int abc_action_menu_layout = 2131492879;
    public static final int abc_action_mode_bar = 2131492880;
    public static final int abc_action_mode_close_item_material = 2131492881;
    public static final int abc_activity_chooser_view = 2131492882;
    public static final int abc_activity_chooser_view_list_item = 2131492883;
    public static final int abc_alert_dialog_button_bar_material = 2131492884;
    public static final int abc_alert_dialog_material = 2131492885;
    public static final int abc_alert_dialog_title_material = 2131492886;
    public static final int abc_cascading_menu_item_layout = 2131492887;
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_header_item_layout = 2131492894;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    public static final int abc_tooltip = 2131492903;
    /**
     * The sign-in tooltip's bubble; its id is the one the build gives that layout.
     */
    public static final int com_facebook_tooltip_bubble = com.obnotro.seemeandroid.R.layout.com_facebook_tooltip_bubble;
    /**
     * After abc_tooltip at 2131492903 the fixed numbers resume at 2131492975, skipping 71 values,
     * and this group is again consecutive up to 2131492987.
     */
    public static final int design_bottom_navigation_item = 2131492975;
    public static final int design_bottom_sheet_dialog = 2131492976;
    public static final int design_layout_snackbar = 2131492977;
    public static final int design_layout_snackbar_include = 2131492978;
    public static final int design_layout_tab_icon = 2131492979;
    public static final int design_layout_tab_text = 2131492980;
    public static final int design_menu_item_action_area = 2131492981;
    public static final int design_navigation_item = 2131492982;
    public static final int design_navigation_item_header = 2131492983;
    public static final int design_navigation_item_separator = 2131492984;
    public static final int design_navigation_item_subheader = 2131492985;
    public static final int design_navigation_menu = 2131492986;
    public static final int design_navigation_menu_item = 2131492987;
    /**
     * The album's photo cells; their ids are the ones the build gives these layouts.
     */
    public static final int item_puzzle_selector_easy_photos = com.obnotro.seemeandroid.R.layout.item_puzzle_selector_easy_photos;
    /**
     * Because it reads R.layout, this entry has no number in this file to keep in line with the
     * others; only the literal entries need checking against the build.
     */
    public static final int item_puzzle_selector_preview_easy_photos = com.obnotro.seemeandroid.R.layout.item_puzzle_selector_preview_easy_photos;
    /**
     * The notification run starts at 2131493259 and is consecutive, except that 2131493261 is
     * absent between notification_action_tombstone and notification_media_action.
     */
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
    /**
     * After 2131493274 the numbers jump to 2131493287, and the three select dialog ids are
     * consecutive.
     */
    public static final int select_dialog_item_material = 2131493287;
    public static final int select_dialog_multichoice_material = 2131493288;
    public static final int select_dialog_singlechoice_material = 2131493289;
    /**
     * The last entry stands alone at 2131493293, six past select_dialog_singlechoice_material, so
     * the values in between are not in this class.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493293;
}
