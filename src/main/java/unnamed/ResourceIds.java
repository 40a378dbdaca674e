package unnamed;

/**
 * Holds only static final int constants, with no methods and no instance state, so it works purely
 * as a table of names for numbers. The 185 values run from 2131165192 to 2131166012 in strictly
 * ascending declaration order, so no two names share a value. Each field is a compile-time
 * constant, so javac copies the literal into every class that reads it. Changing a number here
 * therefore has no effect on already compiled callers until they are recompiled as well.
 */
public final class ResourceIds {
    /**
     * These fields are constant expressions, so they can serve as case labels in a switch or as
     * annotation arguments, which a non-final or computed int could not. Keeping every value below
     * a plain literal preserves that for all members.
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
    /**
     * The sequence is not contiguous. This field is 2131165208 and the next one jumps to
     * 2131165210, so no name maps to 2131165209, and code must not derive a neighbouring constant
     * by adding one to an existing value.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165208;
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
     * Another one-value hole sits just before this field: abc_control_padding_material is
     * 2131165218 while this one is 2131165220. Any reverse lookup from number to name has to
     * tolerate missing entries rather than index an array by offset from the first value.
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
    /**
     * The same disabled_alpha suffixes appear again later without the abc_ prefix, at 2131165350
     * and 2131165351 instead of 2131165231 and 2131165232. Matching suffixes therefore do not
     * imply matching numbers.
     */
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
     * The gap here is wider. abc_floating_window_z is 2131165239 and this field is 2131165243,
     * which leaves the three numbers 2131165240 through 2131165242 unnamed.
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
    /**
     * The text size names from here to the end of the abc_ group form one unbroken run from
     * 2131165252 to 2131165269, so inside this block the value rises by exactly one per
     * declaration. That step of one holds only locally, not across the class.
     */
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
     * The design_ names start at 2131165304, which is 35 above the last abc_ value of 2131165269,
     * so the prefix groups are separated by numbers that no field here names.
     */
    public static final int design_appbar_elevation = 2131165304;
    public static final int design_bottom_navigation_active_item_max_width = 2131165305;
    /**
     * The design_ group still skips numbers: 2131165306, 2131165310, 2131165316, 2131165324,
     * 2131165329, 2131165330 and 2131165335 have no field. Its 38 names therefore cover a span of
     * 45 values, from 2131165304 to 2131165348, so counting names does not give the numeric width
     * of a group.
     */
    public static final int design_bottom_navigation_active_text_size = 2131165307;
    public static final int design_bottom_navigation_elevation = 2131165308;
    public static final int design_bottom_navigation_height = 2131165309;
    public static final int design_bottom_navigation_item_max_width = 2131165311;
    public static final int design_bottom_navigation_item_min_width = 2131165312;
    public static final int design_bottom_navigation_margin = 2131165313;
    public static final int design_bottom_navigation_shadow_height = 2131165314;
    public static final int design_bottom_navigation_text_size = 2131165315;
    public static final int design_bottom_sheet_modal_elevation = 2131165317;
    public static final int design_bottom_sheet_peek_height_min = 2131165318;
    public static final int design_fab_border_width = 2131165319;
    public static final int design_fab_elevation = 2131165320;
    public static final int design_fab_image_size = 2131165321;
    public static final int design_fab_size_mini = 2131165322;
    public static final int design_fab_size_normal = 2131165323;
    public static final int design_fab_translation_z_pressed = 2131165325;
    public static final int design_navigation_elevation = 2131165326;
    public static final int design_navigation_icon_padding = 2131165327;
    public static final int design_navigation_icon_size = 2131165328;
    public static final int design_navigation_max_width = 2131165331;
    public static final int design_navigation_padding_bottom = 2131165332;
    public static final int design_navigation_separator_vertical_padding = 2131165333;
    public static final int design_snackbar_action_inline_max_width = 2131165334;
    public static final int design_snackbar_background_corner_radius = 2131165336;
    public static final int design_snackbar_elevation = 2131165337;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165338;
    public static final int design_snackbar_max_width = 2131165339;
    public static final int design_snackbar_min_width = 2131165340;
    public static final int design_snackbar_padding_horizontal = 2131165341;
    public static final int design_snackbar_padding_vertical = 2131165342;
    public static final int design_snackbar_padding_vertical_2lines = 2131165343;
    public static final int design_snackbar_text_size = 2131165344;
    public static final int design_tab_max_width = 2131165345;
    public static final int design_tab_scrollable_min_width = 2131165346;
    public static final int design_tab_text_size = 2131165347;
    public static final int design_tab_text_size_2line = 2131165348;
    /**
     * These two unprefixed names use 2131165350 and 2131165351, skipping 2131165349. The next
     * field then jumps by 390 to 2131165741, the largest gap between neighbouring values in the
     * class.
     */
    public static final int disabled_alpha_material_dark = 2131165350;
    public static final int disabled_alpha_material_light = 2131165351;
    public static final int highlight_alpha_material_colored = 2131165741;
    public static final int highlight_alpha_material_dark = 2131165742;
    public static final int highlight_alpha_material_light = 2131165743;
    public static final int hint_alpha_material_dark = 2131165744;
    public static final int hint_alpha_material_light = 2131165745;
    public static final int hint_pressed_alpha_material_dark = 2131165746;
    public static final int hint_pressed_alpha_material_light = 2131165747;
    /**
     * These three values, 2131165748 to 2131165750, directly follow the hint_ group that ends at
     * 2131165747. Together, the highlight_, hint_ and item_touch_helper_ names fill one unbroken
     * range of ten numbers.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165748;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165749;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165750;
    /**
     * The mdtp_ block starts 56 above the previous field, at 2131165806, and runs without holes
     * through 2131165852, giving 47 consecutive values for its 47 names.
     */
    public static final int mdtp_ampm_label_size = 2131165806;
    public static final int mdtp_ampm_left_padding = 2131165807;
    public static final int mdtp_date_picker_component_width = 2131165808;
    public static final int mdtp_date_picker_header_height = 2131165809;
    public static final int mdtp_date_picker_header_text_size = 2131165810;
    public static final int mdtp_date_picker_header_width = 2131165811;
    public static final int mdtp_date_picker_title_height = 2131165812;
    public static final int mdtp_date_picker_title_padding = 2131165813;
    public static final int mdtp_date_picker_view_animator_height = 2131165814;
    public static final int mdtp_datepicker_selection_text_size = 2131165815;
    public static final int mdtp_datepicker_year_selection_text_size = 2131165816;
    /**
     * Within this block the names are in alphabetical order and the values rise with them. That is
     * why a radius sits between a year selection text size and a day number size rather than
     * beside other radii.
     */
    public static final int mdtp_day_number_select_circle_radius = 2131165817;
    public static final int mdtp_day_number_size = 2131165818;
    public static final int mdtp_dialog_height = 2131165819;
    public static final int mdtp_done_button_height = 2131165820;
    public static final int mdtp_done_label_size = 2131165821;
    public static final int mdtp_extra_time_label_margin = 2131165822;
    public static final int mdtp_footer_height = 2131165823;
    public static final int mdtp_header_height = 2131165824;
    public static final int mdtp_left_side_width = 2131165825;
    public static final int mdtp_material_button_height = 2131165826;
    public static final int mdtp_material_button_minwidth = 2131165827;
    public static final int mdtp_material_button_textpadding_horizontal = 2131165828;
    public static final int mdtp_material_button_textsize = 2131165829;
    public static final int mdtp_minimum_margin_sides = 2131165830;
    public static final int mdtp_minimum_margin_top_bottom = 2131165831;
    public static final int mdtp_month_day_label_text_size = 2131165832;
    public static final int mdtp_month_label_size = 2131165833;
    public static final int mdtp_month_list_item_header_height = 2131165834;
    public static final int mdtp_month_list_item_padding = 2131165835;
    public static final int mdtp_month_list_item_size = 2131165836;
    public static final int mdtp_month_select_circle_radius = 2131165837;
    /**
     * This field sits in the middle of a gapless run, so a new name inserted here with a
     * hand-picked value would collide with 2131165839 on the next field unless every later value
     * moved up. Because callers hold inlined copies, such a shift would silently mismatch compiled
     * code until all of it is rebuilt.
     */
    public static final int mdtp_picker_dimen = 2131165838;
    public static final int mdtp_selected_calendar_layout_height = 2131165839;
    public static final int mdtp_selected_date_day_size = 2131165840;
    public static final int mdtp_selected_date_height = 2131165841;
    public static final int mdtp_selected_date_month_size = 2131165842;
    public static final int mdtp_selected_date_year_size = 2131165843;
    public static final int mdtp_separator_padding = 2131165844;
    public static final int mdtp_time_label_right_padding = 2131165845;
    public static final int mdtp_time_label_shift = 2131165846;
    public static final int mdtp_time_label_size = 2131165847;
    public static final int mdtp_time_label_subscript_size = 2131165848;
    public static final int mdtp_time_picker_header_text_size = 2131165849;
    public static final int mdtp_time_picker_height = 2131165850;
    public static final int mdtp_year_label_height = 2131165851;
    public static final int mdtp_year_label_text_size = 2131165852;
    /**
     * The notification_ group begins 146 above the last mdtp_ value and covers 2131165998 to
     * 2131166012, which is fifteen consecutive numbers for fifteen names.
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
    /**
     * This is the highest value in the class, 2131166012, which is 820 above the lowest at
     * 2131165192. All 185 values are positive and 16317635 or more below Integer.MAX_VALUE of
     * 2147483647, so adding any offset smaller than that to a constant keeps the sum within int
     * range.
     */
    public static final int notification_top_pad_large_text = 2131166012;
}
