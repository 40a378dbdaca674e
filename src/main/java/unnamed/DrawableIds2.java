/*
 * Holds a second fixed table of named int identifiers, again as public static final literals with
 * no methods and no run-time logic. Its values rise strictly from 2131230729 to 2131231400, so
 * every name maps to a distinct number. The whole range lies above the 2131166076 ceiling of
 * DimensionIds, so no value appears in both classes. Being compile-time constants, the values are
 * copied into each class that names them, and a changed literal reaches those callers only when
 * they are recompiled.
 */
package unnamed;

/** @noinspection ALL*/
public final class DrawableIds2 {

    /**
     * The first four values are consecutive, 2131230729 to 2131230732;
     * abc_btn_check_to_on_mtrl_000 then takes 2131230734, so 2131230733 belongs to no field here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    /**
     * abc_btn_radio_material at 2131230738 is followed by 2131230740, another step of two; from
     * there 77 consecutive values run unbroken to 2131230816 at avd_show_password.
     */
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    /**
     * Each star shape is declared as three separate constants, one per size in its name, for
     * example 2131230762, 2131230763 and 2131230764 for the full star, so choosing a size means
     * choosing among distinct ints.
     */
    public static final int abc_ic_star_black_16dp = 2131230762;
    public static final int abc_ic_star_black_36dp = 2131230763;
    public static final int abc_ic_star_black_48dp = 2131230764;
    public static final int abc_ic_star_half_black_16dp = 2131230765;
    public static final int abc_ic_star_half_black_36dp = 2131230766;
    public static final int abc_ic_star_half_black_48dp = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_material = 2131230771;
    public static final int abc_list_divider_mtrl_alpha = 2131230772;
    public static final int abc_list_focused_holo = 2131230773;
    public static final int abc_list_longpressed_holo = 2131230774;
    public static final int abc_list_pressed_holo_dark = 2131230775;
    public static final int abc_list_pressed_holo_light = 2131230776;
    /**
     * Dark and light variants sit in adjacent slots with the dark one first, as in 2131230777 and
     * 2131230778, but each is its own constant and nothing in the class ties the two together.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
    public static final int abc_list_selector_background_transition_holo_light = 2131230778;
    public static final int abc_list_selector_disabled_holo_dark = 2131230779;
    public static final int abc_list_selector_disabled_holo_light = 2131230780;
    public static final int abc_list_selector_holo_dark = 2131230781;
    public static final int abc_list_selector_holo_light = 2131230782;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
    public static final int abc_popup_background_mtrl_mult = 2131230784;
    public static final int abc_ratingbar_indicator_material = 2131230785;
    public static final int abc_ratingbar_material = 2131230786;
    public static final int abc_ratingbar_small_material = 2131230787;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
    public static final int abc_seekbar_thumb_material = 2131230793;
    public static final int abc_seekbar_tick_mark_material = 2131230794;
    public static final int abc_seekbar_track_material = 2131230795;
    public static final int abc_spinner_mtrl_am_alpha = 2131230796;
    public static final int abc_spinner_textfield_background_material = 2131230797;
    public static final int abc_switch_thumb_material = 2131230798;
    public static final int abc_switch_track_mtrl_alpha = 2131230799;
    public static final int abc_tab_indicator_material = 2131230800;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230801;
    public static final int abc_text_cursor_material = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230808;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230812;
    public static final int abc_textfield_search_material = 2131230813;
    public static final int abc_vector_test = 2131230814;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;

    /**
     * After 2131230816 the values grow in larger steps; this field takes 2131230829, 13 above
     * avd_show_password, and bg_menu_done_easy_photos stands alone at 2131230866.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230829;

    public static final int bg_menu_done_easy_photos = 2131230866;

    /**
     * Seven consecutive values, 2131230897 to 2131230903; bg_select_false_easy_photos and
     * bg_select_true_easy_photos are two apart at 2131230899 and 2131230901, with
     * bg_select_false_unable_easy_photos between them.
     */
    public static final int bg_second_level_menu_easy_photos = 2131230897;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230898;
    public static final int bg_select_false_easy_photos = 2131230899;
    public static final int bg_select_false_unable_easy_photos = 2131230900;
    public static final int bg_select_true_easy_photos = 2131230901;
    public static final int bg_selected_frame_easy_photos = 2131230902;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230903;

    public static final int bg_text_sticker_editor_easy_photos = 2131230910;

    /**
     * Six consecutive values from 2131230995 to 2131231000 for the design_ names;
     * design_ic_visibility and design_ic_visibility_off are adjacent at 2131230997 and 2131230998.
     */
    public static final int design_bottom_navigation_item_background = 2131230995;
    public static final int design_fab_background = 2131230996;
    public static final int design_ic_visibility = 2131230997;
    public static final int design_ic_visibility_off = 2131230998;
    public static final int design_password_eye = 2131230999;
    public static final int design_snackbar_background = 2131231000;

    /**
     * Seven consecutive values, 2131231113 to 2131231119, open the ic_ names; the colour-named
     * entries are spread over several short runs, from ic_black_easy_photos at 2131231118 to
     * ic_white_easy_photos at 2131231166.
     */
    public static final int ic_album_item_choose_easy_photos = 2131231113;
    public static final int ic_album_items_name_easy_photos = 2131231114;
    public static final int ic_arrow_back_easy_photos = 2131231115;
    public static final int ic_arrow_down_easy_photos = 2131231116;
    public static final int ic_arrow_up_easy_photos = 2131231117;
    public static final int ic_black_easy_photos = 2131231118;
    public static final int ic_blue_easy_photos = 2131231119;

    public static final int ic_camera_easy_photos = 2131231121;

    public static final int ic_clear_easy_photos = 2131231123;
    public static final int ic_cyan_easy_photos = 2131231124;
    public static final int ic_delete_easyy_photos = 2131231125;

    public static final int ic_edit_easy_photos = 2131231127;
    public static final int ic_gray_easy_photos = 2131231128;
    public static final int ic_green_easy_photos = 2131231129;

    public static final int ic_mtrl_chip_checked_black = 2131231140;
    public static final int ic_mtrl_chip_checked_circle = 2131231141;
    public static final int ic_mtrl_chip_close_circle = 2131231142;

    /**
     * Fourteen consecutive values, 2131231144 to 2131231157, run from ic_notifications_easy_photos
     * to ic_settings_easy_photos, including the six ic_puzzle_ entries at 2131231148 through
     * 2131231153.
     */
    public static final int ic_notifications_easy_photos = 2131231144;
    public static final int ic_orange_easy_photos = 2131231145;
    public static final int ic_play_easy_photos = 2131231146;
    public static final int ic_purple_easy_photos = 2131231147;
    public static final int ic_puzzle_corner_easy_photos = 2131231148;
    public static final int ic_puzzle_flip_easy_photos = 2131231149;
    public static final int ic_puzzle_mirror_easy_photos = 2131231150;
    public static final int ic_puzzle_padding_easy_photos = 2131231151;
    public static final int ic_puzzle_replace_easy_photos = 2131231152;
    public static final int ic_puzzle_rotate_easy_photos = 2131231153;
    public static final int ic_red_easy_photos = 2131231154;
    public static final int ic_selector_easy_photos = 2131231155;
    public static final int ic_selector_true_easy_photos = 2131231156;
    public static final int ic_settings_easy_photos = 2131231157;

    public static final int ic_white_easy_photos = 2131231166;
    public static final int ic_yelow_easy_photos = 2131231167;
    /**
     * mtrl_tabs_default_indicator at 2131231269 sits 102 above ic_yelow_easy_photos at 2131231167,
     * and navigation_empty_icon follows two higher at 2131231271.
     */
    public static final int mtrl_tabs_default_indicator = 2131231269;
    public static final int navigation_empty_icon = 2131231271;
    /**
     * Twelve consecutive values, 2131231273 to 2131231284, for the notification_ and notify_
     * names; notification_bg_low and its _normal and _pressed forms are three separate constants,
     * 2131231275 to 2131231277.
     */
    public static final int notification_action_background = 2131231273;
    public static final int notification_bg = 2131231274;
    public static final int notification_bg_low = 2131231275;
    public static final int notification_bg_low_normal = 2131231276;
    public static final int notification_bg_low_pressed = 2131231277;
    public static final int notification_bg_normal = 2131231278;
    public static final int notification_bg_normal_pressed = 2131231279;
    public static final int notification_icon_background = 2131231280;
    public static final int notification_template_icon_bg = 2131231281;
    public static final int notification_template_icon_low_bg = 2131231282;
    public static final int notification_tile_bg = 2131231283;
    public static final int notify_panel_notification_icon_bg = 2131231284;

    /**
     * The two seek_bar_alpha names are exactly 500 apart in value, 2131230898 for the bg_ one and
     * 2131231398 here, so related names need not have nearby numbers.
     */
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231398;

    /**
     * The two tooltip_frame values, 2131231399 and 2131231400, close the class; 2131231400 is the
     * largest value here and stays 16252247 below Integer.MAX_VALUE, so all values are positive
     * ints.
     */
    public static final int tooltip_frame_dark = 2131231399;
    public static final int tooltip_frame_light = 2131231400;
}
