/*
 * Holds a fixed table of named int identifiers, one public static final constant per name, with no
 * methods, no instance state and nothing that reads or changes the values at run time. Callers
 * refer to an entry by its field name. Because every initializer is a literal, each field is a
 * compile-time constant that the compiler copies into any class naming it, so a changed literal
 * reaches those classes only when they are recompiled. Values rise strictly in declaration order
 * from 2131165192 to 2131166076, so no two names in the class share a number.
 */
package unnamed;

/** @noinspection ALL*/
public final class DimensionIds {
    /**
     * Starts a run of 17 constants whose values step by exactly one, from 2131165192 here to
     * 2131165208 at abc_alert_dialog_button_bar_height; nothing in the class checks that values
     * stay distinct, so editing one literal can silently collide with a neighbour.
     */
    public static final int abc_action_bar_content_inset_material = 2131165192;
    public static final int abc_action_bar_content_inset_with_nav = 2131165193;
    public static final int abc_action_bar_default_height_material = 2131165194;
    public static final int abc_action_bar_default_padding_end_material = 2131165195;
    public static final int abc_action_bar_default_padding_start_material = 2131165196;
    public static final int abc_action_bar_elevation_material = 2131165197;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165199;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165200;
    public static final int abc_action_bar_stacked_max_height = 2131165201;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165202;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165203;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165204;
    public static final int abc_action_button_min_height_material = 2131165205;
    public static final int abc_action_button_min_width_material = 2131165206;
    public static final int abc_action_button_min_width_overflow_material = 2131165207;
    public static final int abc_alert_dialog_button_bar_height = 2131165208;

    /**
     * The sequence resumes at 2131165210, so 2131165209 is held by no field in this class; the
     * nine values through abc_control_padding_material at 2131165218 are consecutive.
     */
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_cascading_menus_min_smallest_width = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165215;
    public static final int abc_control_corner_material = 2131165216;
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;

    /**
     * Twenty consecutive values follow, 2131165220 through 2131165239; as compile-time constants
     * they may serve as case labels, and because they are all distinct a switch over them has no
     * duplicate labels.
     */
    public static final int abc_dialog_fixed_height_major = 2131165220;
    public static final int abc_dialog_fixed_height_minor = 2131165221;
    public static final int abc_dialog_fixed_width_major = 2131165222;
    public static final int abc_dialog_fixed_width_minor = 2131165223;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
    public static final int abc_dialog_list_padding_top_no_title = 2131165225;
    public static final int abc_dialog_min_width_major = 2131165226;
    public static final int abc_dialog_min_width_minor = 2131165227;
    public static final int abc_dialog_padding_material = 2131165228;
    public static final int abc_dialog_padding_top_material = 2131165229;
    public static final int abc_dialog_title_divider_material = 2131165230;
    public static final int abc_disabled_alpha_material_dark = 2131165231;
    public static final int abc_disabled_alpha_material_light = 2131165232;
    public static final int abc_dropdownitem_icon_width = 2131165233;
    public static final int abc_dropdownitem_text_padding_left = 2131165234;
    public static final int abc_dropdownitem_text_padding_right = 2131165235;
    public static final int abc_edit_text_inset_bottom_material = 2131165236;
    public static final int abc_edit_text_inset_horizontal_material = 2131165237;
    public static final int abc_edit_text_inset_top_material = 2131165238;
    public static final int abc_floating_window_z = 2131165239;

    /**
     * Values jump by four here, from 2131165239 to 2131165243, then run consecutively for 27
     * entries up to 2131165269 at abc_text_size_title_material_toolbar.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165243;
    public static final int abc_panel_menu_list_width = 2131165244;
    public static final int abc_progress_bar_height_material = 2131165245;
    public static final int abc_search_view_preferred_height = 2131165246;
    public static final int abc_search_view_preferred_width = 2131165247;
    public static final int abc_seekbar_track_background_height_material = 2131165248;
    public static final int abc_seekbar_track_progress_height_material = 2131165249;
    public static final int abc_select_dialog_padding_start_material = 2131165250;
    public static final int abc_switch_padding = 2131165251;
    public static final int abc_text_size_body_1_material = 2131165252;
    public static final int abc_text_size_body_2_material = 2131165253;
    public static final int abc_text_size_button_material = 2131165254;
    public static final int abc_text_size_caption_material = 2131165255;
    public static final int abc_text_size_display_1_material = 2131165256;
    public static final int abc_text_size_display_2_material = 2131165257;
    public static final int abc_text_size_display_3_material = 2131165258;
    public static final int abc_text_size_display_4_material = 2131165259;
    public static final int abc_text_size_headline_material = 2131165260;
    public static final int abc_text_size_large_material = 2131165261;
    public static final int abc_text_size_medium_material = 2131165262;
    public static final int abc_text_size_menu_header_material = 2131165263;
    public static final int abc_text_size_menu_material = 2131165264;
    public static final int abc_text_size_small_material = 2131165265;
    public static final int abc_text_size_subhead_material = 2131165266;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165267;
    public static final int abc_text_size_title_material = 2131165268;
    public static final int abc_text_size_title_material_toolbar = 2131165269;
    /**
     * The three cardview names and the first three com_facebook names share one run of six
     * consecutive values, 2131165275 to 2131165280; the next field resumes at 2131165282.
     */
    public static final int cardview_compat_inset_shadow = 2131165275;
    public static final int cardview_default_elevation = 2131165276;
    public static final int cardview_default_radius = 2131165277;
    public static final int com_facebook_auth_dialog_corner_radius = 2131165278;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165279;
    public static final int com_facebook_button_corner_radius = 2131165280;

    /**
     * Nine consecutive values, 2131165282 to 2131165290, cover the likeboxcountview and likeview
     * names; the class offers no lookup from a number back to a name, so code holding one of these
     * ints can only compare it against the constants themselves.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131165282;
    public static final int com_facebook_likeboxcountview_border_width = 2131165283;
    public static final int com_facebook_likeboxcountview_caret_height = 2131165284;
    public static final int com_facebook_likeboxcountview_caret_width = 2131165285;
    public static final int com_facebook_likeboxcountview_text_padding = 2131165286;
    public static final int com_facebook_likeboxcountview_text_size = 2131165287;
    public static final int com_facebook_likeview_edge_padding = 2131165288;
    public static final int com_facebook_likeview_internal_padding = 2131165289;
    public static final int com_facebook_likeview_text_size = 2131165290;

    /**
     * Five consecutive values from 2131165294 to 2131165298; these compat_ fields are distinct
     * from the abc_ fields with matching suffixes, for example abc_control_corner_material is
     * 2131165216 while compat_control_corner_material is 2131165298.
     */
    public static final int compat_button_inset_horizontal_material = 2131165294;
    public static final int compat_button_inset_vertical_material = 2131165295;
    public static final int compat_button_padding_horizontal_material = 2131165296;
    public static final int compat_button_padding_vertical_material = 2131165297;
    public static final int compat_control_corner_material = 2131165298;

    /**
     * Values leap by 52 to 2131165350; this pair has different numbers from the
     * abc_disabled_alpha_material pair at 2131165231 and 2131165232, so the two pairs are not
     * interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131165350;
    public static final int disabled_alpha_material_light = 2131165351;

    /**
     * Seven consecutive values, 2131165741 to 2131165747, for the highlight and hint alpha names;
     * the jump of 390 from 2131165351 shows the numbers in this class are not densely packed.
     */
    public static final int highlight_alpha_material_colored = 2131165741;
    public static final int highlight_alpha_material_dark = 2131165742;
    public static final int highlight_alpha_material_light = 2131165743;
    public static final int hint_alpha_material_dark = 2131165744;
    public static final int hint_alpha_material_light = 2131165745;
    public static final int hint_pressed_alpha_material_dark = 2131165746;
    public static final int hint_pressed_alpha_material_light = 2131165747;
    /**
     * Fifteen consecutive values run from 2131165998 to 2131166012 for the notification_ names.
     */
    public static final int notification_action_icon_size = 2131165998;
    public static final int notification_action_text_size = 2131165999;
    public static final int notification_big_circle_margin = 2131166000;
    public static final int notification_content_margin_start = 2131166001;
    public static final int notification_large_icon_height = 2131166002;
    public static final int notification_large_icon_width = 2131166003;
    public static final int notification_main_column_padding_top = 2131166004;
    public static final int notification_media_narrow_margin = 2131166005;
    public static final int notification_right_icon_size = 2131166006;
    public static final int notification_right_side_padding_top = 2131166007;
    public static final int notification_small_icon_background_padding = 2131166008;
    public static final int notification_small_icon_size_as_large = 2131166009;
    public static final int notification_subtext_size = 2131166010;
    public static final int notification_top_pad = 2131166011;
    public static final int notification_top_pad_large_text = 2131166012;

    /**
     * The last eight values, 2131166069 to 2131166076, are the largest in the class; 2131166076
     * still sits 16317571 below Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int tooltip_corner_radius = 2131166069;
    public static final int tooltip_horizontal_padding = 2131166070;
    public static final int tooltip_margin = 2131166071;
    public static final int tooltip_precise_anchor_extra_offset = 2131166072;
    public static final int tooltip_precise_anchor_threshold = 2131166073;
    public static final int tooltip_vertical_padding = 2131166074;
    public static final int tooltip_y_offset_non_touch = 2131166075;
    public static final int tooltip_y_offset_touch = 2131166076;
}
