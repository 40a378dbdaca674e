/*
 * Named int string constants. preview_current_number_easy_photos is passed to Activity.getString
 * as a string resource id. Each entry is a static final int with a constant value, so callers
 * compile the number in and only see a changed value after they are rebuilt. Entries are listed in
 * ascending value order, which here is also alphabetical order.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringResourceIds2 {
    /**
     * The 27 abc_ entries from here through abc_toolbar_collapse_description take consecutive
     * values with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131820545;

    public static final int abc_action_bar_up_description = 2131820546;

    public static final int abc_action_menu_overflow_description = 2131820547;

    public static final int abc_action_mode_done = 2131820548;

    public static final int abc_activity_chooser_view_see_all = 2131820549;

    public static final int abc_activitychooserview_choose_application = 2131820550;

    public static final int abc_capital_off = 2131820551;

    public static final int abc_capital_on = 2131820552;

    public static final int abc_menu_alt_shortcut_label = 2131820553;

    public static final int abc_menu_ctrl_shortcut_label = 2131820554;

    public static final int abc_menu_delete_shortcut_label = 2131820555;

    public static final int abc_menu_enter_shortcut_label = 2131820556;

    public static final int abc_menu_function_shortcut_label = 2131820557;

    public static final int abc_menu_meta_shortcut_label = 2131820558;

    public static final int abc_menu_shift_shortcut_label = 2131820559;

    public static final int abc_menu_space_shortcut_label = 2131820560;

    public static final int abc_menu_sym_shortcut_label = 2131820561;

    public static final int abc_prepend_shortcut_label = 2131820562;

    public static final int abc_search_hint = 2131820563;

    public static final int abc_searchview_description_clear = 2131820564;

    public static final int abc_searchview_description_query = 2131820565;

    public static final int abc_searchview_description_search = 2131820566;

    public static final int abc_searchview_description_submit = 2131820567;

    public static final int abc_searchview_description_voice = 2131820568;

    public static final int abc_shareactionprovider_share_with = 2131820569;

    public static final int abc_shareactionprovider_share_with_application = 2131820570;

    public static final int abc_toolbar_collapse_description = 2131820571;

    /**
     * app_name and appbar_scrolling_view_behavior are adjacent to each other, but after the abc_
     * run the values jump, so they do not continue it.
     */
    public static final int app_name = 2131820590;

    public static final int appbar_scrolling_view_behavior = 2131820591;

    public static final int bottom_sheet_behavior = 2131820641;

    /**
     * From here on, entries ending in easy_photos are interleaved with other names in value order
     * rather than grouped together.
     */
    public static final int camera_temp_file_error_easy_photos = 2131820662;

    public static final int cancel_easy_photos = 2131820665;

    public static final int character_counter_content_description = 2131820670;

    public static final int character_counter_pattern = 2131820672;

    public static final int done_easy_photos = 2131820798;

    public static final int edit_easy_photos = 2131820800;

    public static final int empty_easy_photos = 2131820802;

    public static final int fab_transformation_scrim_behavior = 2131820816;

    public static final int fab_transformation_sheet_behavior = 2131820817;

    public static final int gif_easy_photos = 2131820868;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820897;

    public static final int msg_no_camera_easy_photos = 2131821056;

    public static final int mtrl_chip_close_icon_content_description = 2131821058;

    public static final int no_photos_easy_photos = 2131821117;

    public static final int original_easy_photos = 2131821152;

    public static final int password_toggle_content_description = 2131821155;

    /**
     * The four path_password_ entries take consecutive values, 2131821156 through 2131821159.
     */
    public static final int path_password_eye = 2131821156;

    public static final int path_password_eye_mask_strike_through = 2131821157;

    public static final int path_password_eye_mask_visible = 2131821158;

    public static final int path_password_strike_through = 2131821159;

    public static final int permissions_again_easy_photos = 2131821182;

    public static final int permissions_die_easy_photos = 2131821183;

    public static final int picture_selection_easy_photos = 2131821200;

    /**
     * Formatted by PreviewScrollListener with two arguments, the one-based current index and the
     * photo count, for example 3 and 12 for the third of twelve photos.
     */
    public static final int preview_current_number_easy_photos = 2131821222;

    public static final int puzzle_easy_photos = 2131821231;

    public static final int search_menu_title = 2131821329;

    public static final int select_puzzle_photos = 2131821334;

    /**
     * selector_action_done_easy_photos through selector_reach_max_video_hint_easy_photos form a
     * run of twelve consecutive values, 2131821335 through 2131821346.
     */
    public static final int selector_action_done_easy_photos = 2131821335;

    public static final int selector_easy_photos = 2131821336;

    public static final int selector_folder_all_easy_photos = 2131821337;

    public static final int selector_folder_all_video_photo_easy_photos = 2131821338;

    public static final int selector_folder_video_easy_photos = 2131821339;

    public static final int selector_image_size_error_easy_photos = 2131821340;

    public static final int selector_image_type_error_easy_photos = 2131821341;

    public static final int selector_permission_error_easy_photos = 2131821342;

    public static final int selector_preview_easy_photos = 2131821343;

    public static final int selector_reach_max_hint_easy_photos = 2131821344;

    public static final int selector_reach_max_image_hint_easy_photos = 2131821345;

    public static final int selector_reach_max_video_hint_easy_photos = 2131821346;

    public static final int status_bar_notification_info_overflow = 2131821365;

    public static final int template_easy_photos = 2131821381;

    /**
     * The four text_sticker_ entries take consecutive values, 2131821387 through 2131821390.
     */
    public static final int text_sticker_date_easy_photos = 2131821387;

    public static final int text_sticker_easy_photos = 2131821388;

    public static final int text_sticker_hint_easy_photos = 2131821389;

    public static final int text_sticker_hint_name_easy_photos = 2131821390;

    public static final int video_easy_photos = 2131821439;

    /**
     * Holds the largest value in the class.
     */
    public static final int video_selection_easy_photos = 2131821448;
}
