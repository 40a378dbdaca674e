/*
 * Holds a flat table of named int constants for other code to reference by name instead of by
 * literal value. The class keeps no state and has no behavior; its only member besides the fields
 * is an empty public constructor.
 */
package unnamed;

public final class ColorResources
{

    /**
     * Every field is static final and set from a literal, so the Java compiler treats it as a
     * constant and copies the value into each class that reads it. After changing a value here,
     * recompile every user, or it keeps the old number. Fields are listed in alphabetical order of
     * name, with the underscore-prefixed names first, and the values climb in that same order.
     */
    public final static int _xpopup_content_color = 2131099648;
    public final static int _xpopup_list_divider = 2131099649;
    public final static int _xpopup_title_color = 2131099650;
    /**
     * Values rise by one within a run, but the table skips some: the entry after 2131099655 is
     * 2131099658. Code must not derive one field from another by adding an offset, or assume the
     * range has no holes.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131099651;
    public final static int abc_background_cache_hint_selector_material_light = 2131099652;
    public final static int abc_btn_colored_borderless_text_material = 2131099653;
    public final static int abc_btn_colored_text_material = 2131099654;
    public final static int abc_color_highlight_material = 2131099655;
    public final static int abc_hint_foreground_material_dark = 2131099658;
    public final static int abc_hint_foreground_material_light = 2131099659;
    public final static int abc_primary_text_disable_only_material_dark = 2131099660;
    public final static int abc_primary_text_disable_only_material_light = 2131099661;
    public final static int abc_primary_text_material_dark = 2131099662;
    public final static int abc_primary_text_material_light = 2131099663;
    public final static int abc_search_url_text = 2131099664;
    public final static int abc_search_url_text_normal = 2131099665;
    public final static int abc_search_url_text_pressed = 2131099666;
    public final static int abc_search_url_text_selected = 2131099667;
    public final static int abc_secondary_text_material_dark = 2131099668;
    public final static int abc_secondary_text_material_light = 2131099669;
    public final static int abc_tint_btn_checkable = 2131099670;
    public final static int abc_tint_default = 2131099671;
    public final static int abc_tint_edittext = 2131099672;
    public final static int abc_tint_seek_thumb = 2131099673;
    public final static int abc_tint_spinner = 2131099674;
    public final static int abc_tint_switch_track = 2131099675;
    /**
     * Many names come in _dark and _light pairs whose values differ by one, such as 2131099676 and
     * 2131099677 here. That is only how this table is laid out, not a rule other code can rely on.
     */
    public final static int accent_material_dark = 2131099676;
    public final static int accent_material_light = 2131099677;
    /**
     * Here the value jumps from 2131099677 to 2131099684, so the six numbers between these two
     * runs belong to no field.
     */
    public final static int background_floating_material_dark = 2131099684;
    public final static int background_floating_material_light = 2131099685;
    public final static int background_material_dark = 2131099686;
    public final static int background_material_light = 2131099687;
    public final static int bright_foreground_disabled_material_dark = 2131099693;
    public final static int bright_foreground_disabled_material_light = 2131099694;
    public final static int bright_foreground_inverse_material_dark = 2131099695;
    public final static int bright_foreground_inverse_material_light = 2131099696;
    public final static int bright_foreground_material_dark = 2131099697;
    public final static int bright_foreground_material_light = 2131099698;
    public final static int button_material_dark = 2131099703;
    public final static int button_material_light = 2131099704;
    public final static int cardview_dark_background = 2131099706;
    public final static int cardview_light_background = 2131099707;
    public final static int cardview_shadow_end_color = 2131099708;
    public final static int cardview_shadow_start_color = 2131099709;
    /**
     * The jump from 2131099709 to 2131099754 is the widest so far. A lookup by value, such as a
     * switch over these constants, must list each field it handles and cannot use a range check.
     */
    public final static int design_bottom_navigation_shadow_color = 2131099754;
    public final static int design_default_color_primary = 2131099776;
    public final static int design_default_color_primary_dark = 2131099777;
    public final static int design_error = 2131099782;
    public final static int design_fab_shadow_end_color = 2131099783;
    public final static int design_fab_shadow_mid_color = 2131099784;
    public final static int design_fab_shadow_start_color = 2131099785;
    public final static int design_fab_stroke_end_inner_color = 2131099786;
    public final static int design_fab_stroke_end_outer_color = 2131099787;
    public final static int design_fab_stroke_top_inner_color = 2131099788;
    public final static int design_fab_stroke_top_outer_color = 2131099789;
    public final static int design_snackbar_background_color = 2131099791;
    public final static int dim_foreground_disabled_material_dark = 2131099792;
    public final static int dim_foreground_disabled_material_light = 2131099793;
    public final static int dim_foreground_material_dark = 2131099794;
    public final static int dim_foreground_material_light = 2131099795;
    public final static int error_color_material_dark = 2131099806;
    public final static int error_color_material_light = 2131099807;
    public final static int foreground_material_dark = 2131099809;
    public final static int foreground_material_light = 2131099810;
    public final static int highlighted_text_material_dark = 2131099813;
    public final static int highlighted_text_material_light = 2131099814;
    /**
     * The values follow the text order of the names, not the numeric suffixes. material_grey_50
     * (2131099831) therefore sits after material_grey_300 (2131099830), because "50" sorts after
     * "300" as text.
     */
    public final static int material_blue_grey_800 = 2131099824;
    public final static int material_blue_grey_900 = 2131099825;
    public final static int material_blue_grey_950 = 2131099826;
    public final static int material_deep_teal_200 = 2131099827;
    public final static int material_deep_teal_500 = 2131099828;
    public final static int material_grey_100 = 2131099829;
    public final static int material_grey_300 = 2131099830;
    public final static int material_grey_50 = 2131099831;
    public final static int material_grey_600 = 2131099832;
    public final static int material_grey_800 = 2131099833;
    public final static int material_grey_850 = 2131099834;
    public final static int material_grey_900 = 2131099835;
    /**
     * The mtrl_ run also skips single values, for example 2131099895 to 2131099897 and 2131099906
     * to 2131099911. Even neighbours inside one prefix group are not always consecutive.
     */
    public final static int mtrl_bottom_nav_colored_item_tint = 2131099895;
    public final static int mtrl_bottom_nav_item_tint = 2131099897;
    public final static int mtrl_btn_bg_color_selector = 2131099899;
    public final static int mtrl_btn_ripple_color = 2131099900;
    public final static int mtrl_btn_stroke_color_selector = 2131099901;
    public final static int mtrl_btn_text_btn_ripple_color = 2131099903;
    public final static int mtrl_btn_text_color_disabled = 2131099904;
    public final static int mtrl_btn_text_color_selector = 2131099905;
    public final static int mtrl_btn_transparent_bg_color = 2131099906;
    public final static int mtrl_chip_background_color = 2131099911;
    public final static int mtrl_chip_close_icon_tint = 2131099912;
    public final static int mtrl_chip_ripple_color = 2131099913;
    public final static int mtrl_chip_text_color = 2131099915;
    public final static int mtrl_fab_ripple_color = 2131099923;
    public final static int mtrl_scrim_color = 2131099935;
    public final static int mtrl_tabs_colored_ripple_color = 2131099936;
    public final static int mtrl_tabs_icon_color_selector = 2131099937;
    public final static int mtrl_tabs_icon_color_selector_colored = 2131099938;
    public final static int mtrl_tabs_legacy_text_color_selector = 2131099939;
    public final static int mtrl_tabs_ripple_color = 2131099940;
    public final static int mtrl_text_btn_text_color_selector = 2131099941;
    public final static int mtrl_textinput_default_box_stroke_color = 2131099942;
    public final static int mtrl_textinput_disabled_color = 2131099943;
    public final static int mtrl_textinput_filled_box_default_background_color = 2131099944;
    public final static int mtrl_textinput_hovered_box_stroke_color = 2131099946;
    /**
     * The three notification_ entries are consecutive, 2131099947 to 2131099949. A gap of eleven
     * values follows before the primary_ run.
     */
    public final static int notification_action_color_filter = 2131099947;
    public final static int notification_icon_bg_color = 2131099948;
    public final static int notification_material_background_media_default_color = 2131099949;
    public final static int primary_dark_material_dark = 2131099961;
    public final static int primary_dark_material_light = 2131099962;
    public final static int primary_material_dark = 2131099963;
    public final static int primary_material_light = 2131099964;
    public final static int primary_text_default_material_dark = 2131099965;
    public final static int primary_text_default_material_light = 2131099966;
    public final static int primary_text_disabled_material_dark = 2131099967;
    public final static int primary_text_disabled_material_light = 2131099968;
    /**
     * The ripple_ pair starts two past 2131099968. Each of these fields is a distinct value, so
     * two names never share a number in this table.
     */
    public final static int ripple_material_dark = 2131099971;
    public final static int ripple_material_light = 2131099972;
    public final static int secondary_text_default_material_dark = 2131099973;
    public final static int secondary_text_default_material_light = 2131099974;
    public final static int secondary_text_disabled_material_dark = 2131099975;
    public final static int secondary_text_disabled_material_light = 2131099976;
    /**
     * Another gap of three values, 2131099977 to 2131099979, separates the secondary_ run from the
     * switch_thumb_ run.
     */
    public final static int switch_thumb_disabled_material_dark = 2131099980;
    public final static int switch_thumb_disabled_material_light = 2131099981;
    public final static int switch_thumb_material_dark = 2131099982;
    public final static int switch_thumb_material_light = 2131099983;
    public final static int switch_thumb_normal_material_dark = 2131099984;
    public final static int switch_thumb_normal_material_light = 2131099985;
    /**
     * The table ends at 2131100005, its largest value, after a final gap from 2131099985. Every
     * value stays below Integer.MAX_VALUE (2147483647), so each fits an int without wrapping to a
     * negative; any value added must do the same.
     */
    public final static int tooltip_background_dark = 2131100004;
    public final static int tooltip_background_light = 2131100005;
    
    /**
     * The constructor does nothing. All fields are static, so an instance carries no data, and
     * callers read the constants through the class name.
     */
    public ColorResources()
    {
    }
}
